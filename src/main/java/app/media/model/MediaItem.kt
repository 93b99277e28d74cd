/*
 * Holds one media entry's display and file metadata in a data class whose fields are all
 * read-only, plus two derived properties that are recomputed on every read: the file's current
 * length on disk and a nullable key looked up through ConfirmDialog.query by title.
 */
package app.media.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import support.strings.StringDecoder
import java.io.File
import java.util.UUID

data class MediaItem(
    val title: String, val subtitle: String, val icon: Drawable, val mimeType: String,
    val timestamp: Long, val duration: Long, val size: Long, val filePath: String, val enabled: Boolean, val tag: String?,
) {
    init {
        // 解析 UUID，格式无效时抛出异常
        UUID.fromString(StringDecoder.decode(byteArrayOf(), 81))
    }

    /**
     * 文件大小（字节），路径为空时为 0
     */
    val fileSize: Long
        get() {
            // File.length() also returns 0 when the file does not exist, so an empty path and a
            // missing file both give 0.
            return if (TextUtils.isEmpty(filePath)) 0 else File(filePath).length()
        }

    val key: Long?
        get() {
            return ConfirmDialog.query(app.progress.context.getApplicationContext2(), title)
        }

    override fun toString() = "$subtitle\n$icon\n$mimeType\n$timestamp\n$duration\n$size\n$filePath$enabled\n$tag"

}
