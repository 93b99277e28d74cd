/*
 * Deletes a media track by first copying its file into a local folder, then removing its media
 * store row, and finally acting on the removal status. run() picks a target directory and copies
 * the file there. The directory is an external folder when the storage state and a permission
 * check both pass, otherwise the app cache dir, otherwise a path built from the package name. Only
 * when the copy succeeds does run() call removeEntry, which deletes the row through a
 * ContentResolver and reports REMOVED or REJECT_BY_PERMISSION to a callback. The callback either
 * inserts a CachedPage row pointing at the copy or deletes the file on disk, then forwards the
 * status to onResult. Everything except the system consent dialog runs synchronously on the
 * calling thread.
 */
package app.gallery.remove.impl

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.common.lib.core.util.log.Logger
import app.progress.context.ApplicationContext
import app.data.entity.CachedPage
import app.media.model2.Track
import app.media.query.MediaImageStore
import app.media.query.VideoMediaIndexer
import app.gallery.repository.RecycledRepository
import app.gallery.dialog.task.Task
import app.text.append.basic.AppendDecoder
import app.text.codec.basic.TextDecoder
import codec.strings.StringCodec
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * The item is handled once per run(); context must be an Activity for the consent-dialog path to
 * launch, and a null onResult means statuses are simply dropped.
 */
class MediaDeleter(private val item: Task.Value, val context: Context, private val onResult: ((GalleryConstants.RemoveStatus) -> Unit)?) : Task {

    /**
     * The companion init runs once, when the companion is first initialised, and its return value
     * is discarded.
     */
    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 137)
        }
    }

    /**
     * Acts only when item.value is a Track whose artist is non-null; in every case the outcome
     * reaches the caller only through onResult.
     */
    override fun run(): Boolean {
        // Set to true only after the whole source file has been copied and both streams closed, so
        // it marks a finished copy rather than a deletion.
        var isdeleted = false
        Log.d(TextDecoder.decode(byteArrayOf(), 137), TextDecoder.decode(byteArrayOf(), 39))
        when (val obj = item.value) {
            is Track -> {
                // Used below as the source file path: it is opened with File and FileInputStream
                // and its last segment becomes the copy's name.
                val origin = obj.artist
                    if (origin != null) {
                        // Keep a copy of the file before its media store entry is removed
                        val recycledPath: String? = obj.run {
                            // This local name shadows the constructor's context, so the permission
                            // check, packageName and cacheDir in this block all come from
                            // ApplicationContext.
                            val context = ApplicationContext
                            var storeRootDir: File? = null
                            val state: String
                            // A NullPointerException from the storage state query is turned into a
                            // fallback string instead of aborting the copy.
                            state = try {
                                Environment.getExternalStorageState()
                            } catch (npe: NullPointerException) {
                                ""
                            }
                            // The external folder is used only when the state matches and the
                            // permission is granted; any other case yields null and falls through
                            // to the cache dir.
                            storeRootDir =
                                if (TextDecoder.decode(byteArrayOf(), 140) ==
                                    state && context.checkCallingOrSelfPermission(
                                        StringCodec.decode(byteArrayOf(), 131)
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    //读写权限和挂载都具备时，获取并创建地址
                                    val galleryRootDir = File(
                                        File(
                                            Environment.getExternalStorageDirectory(),
                                            StringCodec.decode(byteArrayOf(), 239)
                                        ),
                                        StringCodec.decode(byteArrayOf(), 130)
                                    )
                                    // Nests the package name and a further sub-folder under the
                                    // gallery root, so each package gets its own folder.
                                    var rootDir = File(galleryRootDir, context.packageName)
                                    rootDir = File(rootDir, StringCodec.decode(byteArrayOf(), 26))
                                    // Labelled so that a failed mkdirs returns null from this
                                    // block only, not from run().
                                    run dirs@{
                                        // The marker file is created only when the folder is first
                                        // made; failing to create it is logged and does not stop
                                        // the copy.
                                        if (!rootDir.exists()) {
                                            if (!rootDir.mkdirs()) {
                                                Log.d(
                                                    TextDecoder.decode(byteArrayOf(), 131),
                                                    TextDecoder.decode(byteArrayOf(), 233)
                                                )
                                                return@dirs null
                                            }
                                            val nm = File(rootDir, StringCodec.decode(byteArrayOf(), 28))
                                            try {
                                                nm.createNewFile()
                                            } catch (e: IOException) {
                                                Log.d(
                                                    StringCodec.decode(byteArrayOf(), 74),
                                                    TextDecoder.decode(byteArrayOf(), 8)
                                                )
                                            }
                                        }
                                        // If this final folder neither exists nor can be made, the
                                        // block yields null and the cache-dir fallback applies.
                                        val lruDir = File(rootDir, TextDecoder.decode(byteArrayOf(), 110))
                                        if (!lruDir.exists() && !lruDir.mkdirs()) {
                                            Log.d(
                                                TextDecoder.decode(byteArrayOf(), 57),
                                                StringCodec.decode(byteArrayOf(), 253)
                                            )
                                            null
                                        } else {
                                            lruDir
                                        }
                                    }
                                } else {
                                    null
                                }
                            // Fallback order is external folder, then cacheDir, then a path
                            // assembled from a decoded prefix and the package name.
                            if (storeRootDir == null) {
                                storeRootDir = context.cacheDir
                            }
                            // This last-resort directory is not created here, so if it is missing
                            // the FileOutputStream below throws and the copy is skipped.
                            if (storeRootDir == null) {
                                val rootPath = AppendDecoder.appendDecoded(
                                    byteArrayOf(), 48,
                                    StringBuilder().append(StringCodec.decode(byteArrayOf(), 83))
                                        .append(context.packageName)
                                )
                                Log.d(
                                    StringCodec.decode(byteArrayOf(), 134),
                                    String.format(TextDecoder.decode(byteArrayOf(), 183), rootPath)
                                )
                                storeRootDir = File(rootPath)
                            }
                            var path = storeRootDir.absolutePath
                            val separator = StringCodec.decode(byteArrayOf(), 92)

                            // Takes the text after the last '/' or '\\'; for "/sdcard/DCIM/a.mp4"
                            // the indices are 12 and -1, so max+1 is 13 and the name is "a.mp4".
                            // With no separator, max(-1,-1)+1 is 0 and the whole string is kept.
                            val fileName = origin.substring(
                                kotlin.math.max(
                                    origin.lastIndexOf('/'),
                                    origin.lastIndexOf('\\')
                                ) + 1
                            )
                            // A file of the same name already in the target folder is overwritten,
                            // because FileOutputStream truncates it.
                            path = path + separator + fileName
                            if (path != null) {
                                Log.d(
                                    TextDecoder.decode(byteArrayOf(), 18),
                                    StringCodec.decode(byteArrayOf(), 224) + path
                                )
                                try {
                                    val file = File(origin)
                                    // Only an existing, readable regular file is copied; otherwise
                                    // isdeleted stays false and nothing is removed.
                                    if (file.exists() && (file.isFile && file.canRead())) {
                                        val fi = FileInputStream(origin)
                                        val fo = FileOutputStream(path)
                                        // Copies in 1024-byte chunks until read returns -1; ch
                                        // holds the last read's byte count, so only that many
                                        // bytes are written.
                                        val buf = ByteArray(1024)
                                        var ch = 0
                                        while (-1 != fi.read(buf).also { ch = it }) {
                                            fo.write(buf, 0, ch)
                                        }
                                        fi.close()
                                        fo.flush()
                                        fo.close()
                                        isdeleted = true
                                    }
                                } catch (e: Exception) {
                                    Log.d(
                                        StringCodec.decode(byteArrayOf(), 181),
                                        StringCodec.decode(byteArrayOf(), 43) + e.message
                                    )
                                }
                                Log.d(
                                    TextDecoder.decode(byteArrayOf(), 130),
                                    TextDecoder.decode(byteArrayOf(), 217) + isdeleted
                                )
                                // This is the block's value: the copy's path on success and null
                                // otherwise, which decides whether removeEntry runs.
                                if (isdeleted) {
                                    path
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // The media entry is removed only when a copy exists, so a recycle record
                        // always names a file that was written.
                        if (recycledPath != null
                        ) {
                            removeEntry(obj) {
                                when (it) {
                                    // Removed: record the kept copy in the recycle database
                                    GalleryConstants.RemoveStatus.REMOVED -> {
                                        // isStreamUrl is checked first, so a track with both flags
                                        // set is tagged as a stream.
                                        val sourceUrl: String? = when {
                                            obj.isStreamUrl -> TextDecoder.decode(byteArrayOf(), 115)
                                            obj.isDownloadUrl -> TextDecoder.decode(byteArrayOf(), 32)
                                            else -> null
                                        }
                                        val recyledRepo = RecycledRepository(
                                            GalleryDataBase.database.getDao()
                                        )
                                        // trackId!! throws if the id is null; the record stores
                                        // the id, copy path, duration, source tag and the current
                                        // time in milliseconds.
                                        val recyledEntity = CachedPage(
                                            obj.trackId!!, recycledPath, obj.durationMs,
                                            sourceUrl, System.currentTimeMillis()
                                        )
                                        recyledRepo.insert(recyledEntity)
                                        onResult?.invoke(it)
                                    }
                                    // Permission refused: delete the original file directly
                                    GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION -> {
                                        // The status is forwarded before the file deletion is
                                        // attempted, so onResult cannot tell whether that deletion
                                        // worked.
                                        onResult?.invoke(it)
                                        val trackPath = obj.artist
                                        if (trackPath != null) {
                                            val file = File(trackPath)
                                            // A path that is not a regular file, including one
                                            // that no longer exists, goes to deleteRecursively;
                                            // both calls report failure through their return
                                            // value, and the catch blocks only log exceptions.
                                            if (file.isFile) {
                                                try {
                                                    file.delete()
                                                } catch (e: Exception) {
                                                    Logger.debug("FileUtils deleteFile failed,file=$trackPath")
                                                }
                                            } else {
                                                //只针对文件夹
                                                try {
                                                    file.deleteRecursively()
                                                } catch (e: IOException) {
                                                    Logger.debug("FileUtils deleteFile-dir failed,file=$trackPath")
                                                }
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }

        }

        // Always returns true, whether or not anything was copied or removed.
        return true
    }


    /**
     * Picks the image collection from MediaImageStore when isStreamUrl is true and the video
     * collection from VideoMediaIndexer otherwise, then deletes the row whose id is trackId. A
     * null or empty artist returns with no callback, and the callback fires at most once per call.
     */
    fun removeEntry(
        strackOriginPath: Track,
        callback: (GalleryConstants.RemoveStatus) -> Unit
    ) {
        if (strackOriginPath.isStreamUrl) {
            val mediaImageStore = MediaImageStore()
            val path = strackOriginPath.artist
            if (!path.isNullOrEmpty()) {
                val resolver = context.applicationContext.contentResolver
                // Appends the id as the last path segment, so a trackId of 42 yields the
                // collection URI followed by "/42"; a null trackId throws before the delete.
                val uri =
                    ContentUris.withAppendedId(
                        mediaImageStore.getImageUri(),
                        strackOriginPath.trackId!!
                    )
                try {
                    // REMOVED is reported whenever delete returns without throwing; its returned
                    // row count is not used.
                    resolver.delete(uri, null, null)
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 184),
                        TextDecoder.decode(byteArrayOf(), 14) + strackOriginPath.artist
                    )
                } catch (e: Exception) {
                    // Ask the user to allow the deletion
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException && context is Activity) {
                        val bundle = Bundle()
                        bundle.putString(TextDecoder.decode(byteArrayOf(), 211), strackOriginPath.artist)
                        context.startIntentSenderForResult(
                            e.userAction.actionIntent.intentSender,
                            100,
                            null,
                            0,
                            0,
                            0,
                            bundle
                        )
                        // Reported right after the dialog is launched, before the user answers, so
                        // run() deletes the file on disk at once.
                        callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                    }
                    // For any other exception, or a context that is not an Activity, no callback
                    // is made, so run() gets no status and the copy stays without a record.
                    Log.d(
                        StringCodec.decode(byteArrayOf(), 216),
                        StringCodec.decode(byteArrayOf(), 55) + strackOriginPath.artist
                    )
                    return
                }
                callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
            }
        } else {
            // Unlike the image branch, this uses context.contentResolver directly rather than the
            // application context's resolver.
            val videoMediaIndexer = VideoMediaIndexer()
            val path = strackOriginPath.artist
            if (!path.isNullOrEmpty()) {
                val resolver = context.contentResolver
                val uri =
                    ContentUris.withAppendedId(
                        videoMediaIndexer.videoContentUri,
                        strackOriginPath.trackId!!
                    )
                try {
                    resolver.delete(uri, null, null)
                    Log.d(
                        StringCodec.decode(byteArrayOf(), 99),
                        StringCodec.decode(byteArrayOf(), 86) + strackOriginPath.artist
                    )
                } catch (e: Exception) {
                    // Same consent flow as the image branch, but it is launched without an options
                    // bundle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && e is RecoverableSecurityException
                    ) {
                        if (context is Activity) {
                            context.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                            callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }

                    Log.d(
                        StringCodec.decode(byteArrayOf(), 20),
                        TextDecoder.decode(byteArrayOf(), 185) + strackOriginPath.artist
                    )
                    // Returning here skips the REMOVED callback below.
                    return
                }
                // Reached only when the delete did not throw.
                callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
            }

        }

    }
}
