package app.core.storage

import android.content.Context
import app.storage.util.AppContext
import io.reactivex.rxjava3.core.Single

/** A key-value store whose writes are Rx sources (kept in the app's preferences). */
class ObservableEngine private constructor() {

    private val prefs by lazy { AppContext.context.getSharedPreferences(NAME, Context.MODE_PRIVATE) }

    /** Keeps [value] under [key] when subscribed; answers what was written. */
    fun put(key: String, value: String?): Single<Disposer> = Single.fromCallable {
        prefs.edit().putString(key, value).commit()
        Disposer(key, value)
    }

    companion object {
        private const val NAME = "observable_engine"
        private val shared by lazy { ObservableEngine() }

        @JvmStatic
        fun getInstance(): ObservableEngine = shared
    }
}
