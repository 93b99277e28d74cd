package app.base.ui

import androidx.lifecycle.ViewModel

/** Plain view model for pages that keep no state of their own. */
class AppViewModel : ViewModel()
