/*
 * Builds the Wi-Fi home layout from lists kept in shared preferences and brings it in line with
 * the scenes ScenesManager now has registered. loadHome reads the saved cells through Store, drops
 * cells whose type is no longer registered and adds a DefaultConfig for each registered type that
 * has no cell. It then packs the cells with the saved right and left lists into a LayoutSpec.
 * Store keeps each list as JSON under its own key.
 */
package app.wifi.data

import android.content.Context
import app.core.di.AppComponentHolder
import app.layout.tiles.LayoutSpec
import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus
import com.google.gson.reflect.TypeToken
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The Wi-Fi home's repository: loads its layout and keeps it ([store]). */
class WifiComponent {

    val store = Store()

    /** The kept layout; cells of scenes registered since are added, cells of scenes no longer registered dropped. */
    suspend fun loadHome(): LayoutSpec {
        // Only the keys of the scenes map are used; a cell is kept when its type is one of them.
        val registered = ScenesManager.getInstance().scenes.keys
        // With nothing saved yet, kept is empty and every registered type gets a new cell below.
        // For example, saved types [a, c] with registered {a, b} keep a, drop c and add b.
        val kept = store.cells()?.filter { it.type in registered } ?: emptyList()
        val cells = kept.toMutableList()
        // New cells go after the kept ones, so the saved order holds and new types follow in the
        // key set's iteration order.
        registered.filter { type -> kept.none { it.type == type } }.forEach { cells.add(DefaultConfig(it)) }
        // Side lists that were never saved become empty mutable lists, not null.
        return LayoutSpec(cells, store.rightItems() ?: mutableListOf(), store.leftItems() ?: mutableListOf())
    }

    /** Keeps the home's lists (as JSON in the app's preferences). */
    class Store {
        /**
         * Lazy, so the app component's context is only looked up on the first read or save.
         */
        private val prefs by lazy {
            AppComponentHolder.baseAppComponent.context.getSharedPreferences("home_layout", Context.MODE_PRIVATE)
        }
        /**
         * A getter, so the Gson instance is fetched from the app component on each use.
         */
        private val gson get() = AppComponentHolder.baseAppComponent.gson()

        /**
         * apply writes to disk in the background, but the in-memory value changes at once, so a
         * read right after sees the new list.
         */
        private fun save(key: String, list: List<SceneStatus>) = prefs.edit().putString(key, gson.toJson(list)).apply()
        /**
         * Returns null when the key was never written. The anonymous TypeToken subclasses below
         * keep the element type so Gson builds a list of the right class.
         */
        private fun <T> read(key: String, token: TypeToken<MutableList<T>>): MutableList<T>? =
            prefs.getString(key, null)?.let { gson.fromJson(it, token.type) }

        fun saveCells(list: List<DefaultConfig>) = save("cells", list)
        fun saveRightItems(list: List<RequestConfig>) = save("right", list)
        fun saveLeftItems(list: List<SceneStatus>) = save("left", list)
        fun cells() = read("cells", object : TypeToken<MutableList<DefaultConfig>>() {})
        fun rightItems() = read("right", object : TypeToken<MutableList<RequestConfig>>() {})
        fun leftItems() = read("left", object : TypeToken<MutableList<SceneStatus>>() {})
    }
}
