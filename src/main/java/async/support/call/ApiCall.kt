package async.support.call

import io.reactivex.rxjava3.core.Observable

/** The config API's call type: an RxJava Observable. */
typealias ApiCall<T> = Observable<T>
