/*
 * Immutable scene record; as a data class, equality and copy cover all seven properties.
 */
package app.db.dao

import android.graphics.drawable.Drawable

data class SceneInfo(
    val title: String,
    val subtitle: String,
    val actionUrl: String,
    val startTime: Long,
    val icon: Drawable?,
    val endTime: Long,
    val tag: String
)
