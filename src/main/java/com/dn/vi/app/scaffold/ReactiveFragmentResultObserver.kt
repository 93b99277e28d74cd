package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Shows a dialog and hands out the values it submits while it is open. */
open class ReactiveFragmentResultObserver<T> {
    private val results = PublishSubject.create<T>()

    fun submit(value: T) {
        if (value != null) results.onNext(value)
    }

    fun observe(fm: FragmentManager, tag: String?, fragment: DialogFragment): Observable<T> {
        fragment.show(fm, tag)
        return results
    }
}
