package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment

/** The result of a dialog's buttons: the index of the button pressed. */
class BtnInterfaceObserver(val fragment: DialogFragment) : ReactiveFragmentResultObserver<Int>() {
    /** Hands the page's result (a button index, or a negative end code) to the observer. */
    fun notifyResult(result: Int) = submit(result)
}
