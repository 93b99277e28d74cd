/*
 * Walks external storage for files whose names end with a decoded extension and turns each match
 * into a SceneInfo. findApps seeds a list, collectFiles recurses through directories and appends
 * to it, and ExtensionFilter decides which children are visited. Package label, icon and name are
 * then looked up from each file's path.
 */
package app.storage.scan2

import android.content.Context
import android.os.Environment
import app.core.di.AppComponentHolder
import app.base.common.core.util.apk.FileSizeUtils
import app.base.common.core.util.apk.getAppInfo
import app.crash.report.DebugLog
import app.db.dao.SceneInfo
import app.secure.text.codec.impl.StringCipher
import guard.strings.TextCipher
import java.io.File
import java.io.FileFilter

object FileScanner {

    init {
        // The decode runs once, on first access to FileScanner, and its result is discarded.
        TextCipher.decode(byteArrayOf(), 250)
    }

    fun findApps(): List<SceneInfo> {
        val files = mutableListOf<File>()
        // When storage is not mounted, the root is built from an empty path, and collectFiles adds
        // nothing if that path does not exist.
        collectFiles(files, File(
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                ""
            }
        ), ExtensionFilter(TextCipher.decode(byteArrayOf(), 101)))

        return files.map {
            DebugLog.logDebug(
                StringCipher.decode(byteArrayOf(), 159),
                StringCipher.decode(byteArrayOf(), 181) + it.path
            )
            val path = it.path
            val labelContext = AppComponentHolder.baseAppComponent.application
            // getAppInfo is called separately for each field on the same path. A null result
            // leaves the name and package empty and the icon null.
            val name = getAppInfo(labelContext, path)?.let { info ->
                labelContext.packageManager.getApplicationLabel(info).toString()
            } ?: ""
            val iconContext = AppComponentHolder.baseAppComponent.application
            val icon = getAppInfo(iconContext, path)?.let { info ->
                iconContext.packageManager.getApplicationIcon(info)
            }
            val packageName = getAppInfo(AppComponentHolder.baseAppComponent.application, path)?.packageName ?: ""
            // startTime holds the last-modified time in milliseconds and endTime holds the length
            // in bytes, so a 2048-byte file gets endTime 2048.
            SceneInfo(
                title = name,
                subtitle = packageName,
                actionUrl = path,
                startTime = it.lastModified(),
                icon = icon,
                endTime = it.length(),
                tag = FileSizeUtils.getFileSize(it.length())
            )
        }
    }

    /**
     * The caller owns files, which accumulates across every recursive call. A null or missing
     * parent contributes nothing.
     */
    fun collectFiles(files: MutableList<File>, parent: File?, fileFilter: FileFilter) {
        if (parent == null || !parent.exists()) {
            return
        }
        // A file passed in directly is added without consulting the filter. Only children listed
        // from a directory are filtered.
        if (parent.isFile) {
            files.add(parent)
        } else {
            val listFiles = parent.listFiles(fileFilter)
            // listFiles gives null when the directory cannot be read, and the return then skips
            // that directory.
            for (childFile in listFiles ?: return) {
                collectFiles(files, childFile, fileFilter)
            }
        }
    }

    // Accepts directories and files whose name ends with the extension, ignoring case
    class ExtensionFilter(val extension: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return if (pathname == null) {
                false
            } else {
                // Directories pass whatever their name, so the recursion can descend into them.
                pathname.isDirectory || pathname.name.endsWith(extension, true)
            }
        }
    }

    // Does nothing
    fun delete(context: Context, path: String) {
    }
}
