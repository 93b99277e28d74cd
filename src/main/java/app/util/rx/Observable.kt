package app.util.rx

/** The app's name for the RxJava Observable the dialogs hand out. */
typealias Observable<T> = io.reactivex.Observable<T>
