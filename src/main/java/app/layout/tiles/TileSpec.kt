package app.layout.tiles

/** A float reward tile: its index on the page ([width]), its kind ([height]) and when its ten-minute countdown began ([offset], ms). */
class TileSpec(val width: Int, val height: Int, var offset: Long = 0L)
