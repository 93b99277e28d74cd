package com.mc.cpyr.lib_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** View model of the game pages: holds their subscriptions until it is cleared. */
open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Messages the page shows as toasts. */
    val toastEvent = MutableLiveData<ToastEvent>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
