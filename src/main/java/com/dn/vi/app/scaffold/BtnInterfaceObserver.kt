package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment

/** The result of a dialog's buttons: the index of the button pressed. */
class BtnInterfaceObserver(val fragment: DialogFragment) : ReactiveFragmentResultObserver<Int>()
