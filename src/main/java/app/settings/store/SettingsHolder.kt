package app.settings.store

import app.layout.tiles.TileSpec

/** Settings the float reward views share while the app runs: their tiles. */
class SettingsHolder private constructor() {
    private val tiles = Tiles()

    fun tiles(): Tiles = tiles

    /** The float tiles placed so far, one per index. */
    class Tiles {
        val list: MutableList<TileSpec> = mutableListOf()
    }

    companion object {
        @JvmStatic
        val instance: SettingsHolder by lazy { SettingsHolder() }
    }
}
