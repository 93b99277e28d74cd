/*
 * Queries the MediaStore files table and turns each row's display name, path and size into a
 * Section via createItem. Non-null Sections are passed to the consumer one at a time. createItem
 * reads the archive's package info, checks whether an installed app with the same package is
 * enabled, and builds one DownloadInfo item holding a version-and-state subtitle, the size and the
 * path. Rows with a non-positive size or an unreadable archive are dropped. Deleting a Section
 * removes the files named by its items.
 */
package apk.scan

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.core.di.baseAppComponent
import app.storage.util.FileUtils2 as FileHelper
import app.cleaner.task.CleanTask
import java.util.function.Consumer
import app.crypto.codec.XorBase64Decoder
import app.storage.util.FileUtils2
import strings.codec.StringDecoder

class ApkScanner : CleanTask() {
    companion object {
        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    /**
     * 创建一个安装包的列表项
     */
    fun createItem(title: String, size: Long, path: String): Section? {
        var oSection: Section? = null
        // Zero or negative sizes are rejected before any file access. For example, a row reporting
        // size 0 yields null and never reaches the consumer.
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 214), XorBase64Decoder.decode(byteArrayOf(), 223))
            return null
        }
        val context = baseAppComponent.context
        var packageInfo: PackageInfo? = null
        val file = FileHelper.toFileOrNull(path)
        // getPackageArchiveInfo is tried only for an existing regular file. Its exceptions are
        // printed and treated as null, so a damaged archive is skipped just like a missing one.
        if (file != null && file.exists() && file.isFile) {
            packageInfo = try {
                context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (packageInfo == null) {
            Log.d(XorBase64Decoder.decode(byteArrayOf(), 82), XorBase64Decoder.decode(byteArrayOf(), 39))
            return null
        } else {
            var icon: Drawable? = null
            // The subtitle starts as 'v' plus versionName plus a space. For example, versionName
            // 1.2 gives "v1.2 ", and a null versionName appends the text null.
            val builder = StringBuilder().append('v').append(packageInfo.versionName).append(' ')
            // getApplicationInfo throws when no installed package has this name. That case counts
            // as not enabled, so the second state text is appended.
            val enabled = try {
                baseAppComponent.context.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            val state = builder.append(
                if (enabled) StringDecoder.decode(byteArrayOf(), 45) else StringDecoder.decode(byteArrayOf(), 8)
            ).toString()
            val items = arrayListOf<DownloadInfo>()
            items.add(
                DownloadInfo(
                    count = 0,
                    index = 6,
                    title = XorBase64Decoder.decode(byteArrayOf(), 165),
                    subtitle = state,
                    size = size,
                    path = path
                )
            )
            val packageName = packageInfo.packageName
            // Only NameNotFoundException is caught here. In that case the Section is still built,
            // with a null icon.
            val applicationIcon: Drawable? = try {
                val packageManager = baseAppComponent.context.packageManager
                packageInfo.applicationInfo.loadIcon(packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            icon = applicationIcon
            // The single DownloadInfo built above is the only item in this Section.
            oSection = Section(5, title, packageName, icon, size, items = items)
        }
        return oSection
    }

    override fun deleteItem(section: Section): Boolean {
        return try {
            // Returns true when items is null. The first failing delete returns false, and files
            // removed before it stay removed.
            section.items?.forEach { FileUtils2.delete(it.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        var cs:Cursor? = null

        try {
            val uri = MediaStore.Files.getContentUri(XorBase64Decoder.decode(byteArrayOf(), 216))
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 98)
            val selectionArgs = arrayOf<String>()
            val sortOrder: String? = null
            cs = baseAppComponent.context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            // A null cursor returns false; the finally block still runs but has nothing to close.
            if (cs == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 141))
                return false
            }
            // getColumnIndexOrThrow throws when a column is absent. The outer catch prints the
            // error, and the method still returns true with nothing delivered.
            val displayNameColumn = cs.getColumnIndexOrThrow(XorBase64Decoder.decode(byteArrayOf(), 111))
            val pathColumn = cs.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 26))
            val sizeColumn = cs.getColumnIndexOrThrow(XorBase64Decoder.decode(byteArrayOf(), 76))
            // Each row is logged and then converted. Only rows that createItem accepts reach the
            // consumer, in cursor order.
            while (cs.moveToNext()) {
                val title = cs.getString(displayNameColumn)
                // path is declared non-null, so a null path value throws here. The catch then ends
                // the whole scan, while rows delivered earlier stay delivered.
                val path: String = cs.getString(pathColumn)
                val size = cs.getLong(sizeColumn)
                Log.i(
                    XorBase64Decoder.decode(byteArrayOf(), 5),
                    XorBase64Decoder.decode(byteArrayOf(), 128) + title + XorBase64Decoder.decode(byteArrayOf(), 24) + path + XorBase64Decoder.decode(byteArrayOf(), 36) + size
                )
                val item = createItem(title, size, path)
                if (item != null) {
                    consumer.accept(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor on normal exit, early return and exception
            // alike.
            cs?.close()
        }
        return true
    }
}
