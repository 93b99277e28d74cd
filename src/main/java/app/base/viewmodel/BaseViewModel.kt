package app.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the scene pages' view models. */
abstract class BaseViewModel : ViewModel()
