package app.base.data.store.prefs

import android.content.Context
import android.content.SharedPreferences
import app.storage.util.AppContext

/** Opens a named key-value store of the app (its shared preferences under that name). */
object StoreFactory {
    fun open(name: String): SharedPreferences = AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
