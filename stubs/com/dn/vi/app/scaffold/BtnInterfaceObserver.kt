/* Stand-in for com.dn.vi.app.scaffold (the vendor's scaffold library, not served): result observer of a button dialog. */
package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment

class BtnInterfaceObserver(val fragment: DialogFragment) : ReactiveFragmentResultObserver<Int>()
