package core.app.main.viewmodel

import ui.base.binding.BaseViewModel

/** View model of the home screen. */
class MainViewModel : BaseViewModel()
