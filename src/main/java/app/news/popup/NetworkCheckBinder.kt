package app.news.popup

import app.db.dao.CacheItem
import app.db.dao.SceneInfo
import common.observable.ObservableValue
import java.util.concurrent.atomic.AtomicReference

/** The unused-APK popup's state: the APK files left unused, the ones to clear, and the texts its pages show. */
class NetworkCheckBinder {
    /** APK files of apps left unused, newest first ([UnusedAppReminder]). */
    val unusedApps = AtomicReference<List<SceneInfo>>()

    /** The files to clear; emptied once cleared ([AdCallbackHolder]). */
    val cacheRef = AtomicReference<List<CacheItem>?>()

    /** The result page's title and text. */
    val pages = PageTexts()

    private val summary = ObservableValue<CharSequence>()

    fun currentApps(): List<SceneInfo>? = unusedApps.get()

    fun sceneInfos(): List<CacheItem>? = cacheRef.get()

    /** The line that says how many unused APKs there are. */
    fun summary(): ObservableValue<CharSequence> = summary

    class PageTexts {
        val title = ObservableValue<String>()
        val source = ObservableValue<CharSequence>()

        fun setTitle(text: String) = title.postValue(text)

        fun setSource(text: CharSequence) = source.postValue(text)
    }
}
