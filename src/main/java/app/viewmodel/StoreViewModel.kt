package app.viewmodel

import ui.base.binding.BaseViewModel

/**
 * 页面级 ViewModel
 */
class StoreViewModel : BaseViewModel()
