/*
 * Exposes a mutable folder name that also serves as the logger tag.
 */
package app.storage.util

import app.logging.android.Logger
import strings.codec.StringDecoder

/**
 * 默认文件夹的名称
 */
object DefaultFolderName: Logger() {
    var folderName = StringDecoder.decode(byteArrayOf(),0x53)

    override val tag: String
        get() = folderName
}
