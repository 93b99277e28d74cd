package app.base.ui


/** Plain view model for pages that keep no state of their own. */
class AppViewModel : BaseViewModel()
