/* Stand-in for com.dn.vi.app.scaffold (the vendor's scaffold library, not served): shows a dialog and hands back the results it submits. */
package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class ReactiveFragmentResultObserver<T> {
    private val results = PublishSubject.create<T>()

    fun submit(value: T) = results.onNext(value!!)

    fun observe(fm: FragmentManager, tag: String?, fragment: DialogFragment): Observable<T> {
        fragment.show(fm, tag)
        return results
    }
}
