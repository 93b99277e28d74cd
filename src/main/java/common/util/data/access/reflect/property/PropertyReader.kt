package common.util.data.access.reflect.property

import com.base.android.app.common.store.SettingsHolder

/** Reads the value kept in the shared settings under a name. */
object PropertyReader {
    @JvmStatic
    fun read(settings: SettingsHolder, name: String): Any? = settings[name]
}
