/*
 * Keys a scene by timestamp and position, with a mutable badge count carried alongside.
 */
package app.db.dao

data class SceneKey(
    val timestamp: Long,
    val position: Int
) {
    // 默认为null，表示未设置；不参与equals/hashCode
    var badgeCount: Int? = null
}
