package ad.render.model

/**
 * 位置 ID 参数类
 *
 * The ID type class for an ad placement.
 */
data class PlacementId(val value: String)
