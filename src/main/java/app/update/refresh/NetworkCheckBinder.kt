package app.update.refresh

import androidx.lifecycle.Observer as LiveDataObserver
import app.util.args.core.ArgMap

object NetworkCheckBinder : LiveDataObserver<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (ArgMap.matches(byteArrayOf(), 15, value)) AdCallbackBase.refresh(0L)
    }
}
