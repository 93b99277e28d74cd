package app.feature.common.ui.binding

import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel
import app.main.base.mvvm.ui.BaseActivity

/** Bound hot page: the bound pages' base with the app's view model. */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity<B, BaseViewModel>()
