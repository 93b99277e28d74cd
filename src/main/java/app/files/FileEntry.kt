package app.files

import android.net.Uri

/** A file found in a document tree: where it is, its name, date, type and total size. */
class FileEntry {
    var path: String = ""
    var title: String? = null
    var lastModified: Long = 0
    var mimeType: String? = null
    var uri: Uri? = null
    var size: Long = 0
}
