package core.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
abstract class AbstractViewModel : ViewModel()
