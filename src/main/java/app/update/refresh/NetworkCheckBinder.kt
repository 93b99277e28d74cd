/*
 * Reruns the switch check with currentTime 0, reusing the stored elapsed flag, whenever
 * ArgMap.matches accepts the observed value.
 */
package app.update.refresh

import androidx.lifecycle.Observer
import app.util.args.core.ArgMap

object NetworkCheckBinder : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (ArgMap.matches(byteArrayOf(), 15, value)) AdCallbackBase.refresh(0L)
    }
}
