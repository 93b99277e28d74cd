package app.layout.tiles

/** One step of a Wi-Fi connection in the connecting dialog; [state]: 0 waiting, 2 running, 3 done. */
class WifiItemModel(val type: Int, val name: String) {
    val id: Int get() = type
    var state: Int = 0
    var position: Int = 0
}
