package lib.ext.rx

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Follows a dialog's result: [doOnConfirm] gets it when the dialog was confirmed (RESULT_OK). */
fun Observable<Int>.observe(doOnConfirm: (Int) -> Unit): Disposable =
    subscribe { if (it == Activity.RESULT_OK) doOnConfirm(it) }
