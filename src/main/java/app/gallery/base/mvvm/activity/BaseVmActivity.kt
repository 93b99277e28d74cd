package app.gallery.base.mvvm.activity

import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseBindingActivity
import ui.base.binding.BaseViewModel

/** The gallery's bound page base: view model first, then binding (BaseBindingActivity with its type arguments the other way round). */
abstract class BaseVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseBindingActivity<DB, VM>()
