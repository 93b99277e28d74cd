package app.ui.dialog.binding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class NetworkCheckBinder : BindingDialogFragment<Int>() {

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /** Hands the dialog's result code (the pressed button, -1 confirmed, -2 dismissed) to its observer. */
    fun setResultCode(code: Int) = submitValue(code)
}
