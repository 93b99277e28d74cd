/*
 * Measures app-related folders inside a storage tree granted through the Storage Access Framework,
 * and reports one Section per package. scan reads saved tree URIs from shared preferences and
 * walks the root's directories. For each directory whose document id names a package in the map,
 * it passes that package's records to collectMatchingFiles. That method moves down only toward the
 * records' expected paths and builds a FileEntry for each matching directory, sizing it through
 * scanDirectory. The entries gathered in fileList are then looked up by path to build each
 * package's items, total size and icon.
 */
package app.storage.saf

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.ad.functional.Section
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.concat.DecodedPathBuilder
import app.files.FileEntry
import app.items.model.ItemRecord
import app.network.client.util.LegacyPathResolver
import java.util.function.Consumer

class DocumentTreeScanner : AbstractStorageScanner() {
    // Reports the length of every file below treeUri; a level with more than 20 subdirectories is skipped.
    fun scanDirectory(
        context: Context,
        treeUri: Uri,
        onFileFound: Consumer<Long>,
    ) {
        // The !! throws NullPointerException when fromTreeUri returns null for the given URI.
        val documentTree = DocumentFile.fromTreeUri(context, treeUri)!!
        val subfiles = documentTree.listFiles()
        val subdirCount = subfiles.count { it.isDirectory }
        // The count is checked before anything is reported, so a level with 21 subdirectories
        // reports neither its files nor its folders, while one with 20 is still scanned.
        if (subdirCount > 20) {
            return
        }
        for (subfile in subfiles) {
            if (subfile.isFile) {
                val size = subfile.length()
                onFileFound.accept(size)
            } else {
                val subfileUri = subfile.uri
                scanDirectory(context, subfileUri, onFileFound)
            }
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 48)
        }
    }

    /**
     * Returns without reporting anything when the first saved string is empty or the second saved
     * URI yields no tree; otherwise calls resultCallback once for each key of itemEntityHashMap,
     * until running is cleared.
     */
    override fun scan(
        itemEntityHashMap: Map<String, List<ItemRecord>>,
        priority: Int,
        resultCallback: Consumer<Section>,
    ) {
        // A set skipNext cancels exactly one run: the flag is cleared and this call ends before
        // running is touched.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)
        val context =
            AppComponentHolder.baseAppComponent
                .context
        val storageTreePrefs =
            context.getSharedPreferences(
                StringDecoder.decode(byteArrayOf(), 123),
                Context.MODE_PRIVATE
            )
        val treeUriStr
                = storageTreePrefs.getString(StringDecoder.decode(byteArrayOf(), 200), "")
        // A missing or empty value ends the scan with no Section reported.
        if (treeUriStr.isNullOrEmpty()) {
            return
        }
        val storagePrefs =
            AppComponentHolder.baseAppComponent
                .context
                .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 196), Context.MODE_PRIVATE)
        val savedUri = storagePrefs.getString(StringDecoder.decode(byteArrayOf(), 121), "")!!
        val uri = Uri.parse(savedUri)
        // 获取文件列表
        val fileList: MutableList<FileEntry> = mutableListOf()
        // If fromTreeUri gives null, the scan ends here.
        val rootUri = DocumentFile.fromTreeUri(context, uri)?.uri ?: return

        // fileList goes to ResultCollector, which is the consumer handed to collectMatchingFiles
        // below, and the path lookup later searches fileList.
        val resultCollector = ResultCollector(this, context, itemEntityHashMap, fileList)

        val rootDir = DocumentFile.fromTreeUri(context, rootUri)!!
        val subdirs = rootDir
                .listFiles()
        for (subdir in subdirs) {
            if (!subdir.isDirectory) {
                continue
            }
            val subdirUri = subdir.uri
            val documentId = DocumentsContract.getDocumentId(subdirUri)
            for (packageName in itemEntityHashMap.keys) {
                // A root directory matches a package when its document id equals a decoded prefix,
                // a slash and the package name; only the first matching package is scanned for
                // each directory, and plain files at the root are skipped.
                if (documentId == XorBase64Decoder.decode(byteArrayOf(), 67) + "/" + packageName) {
                    collectMatchingFiles(context, subdirUri, itemEntityHashMap[packageName]!!, resultCollector)
                    break
                }
            }
        }

        for ((packageName, internalEntities) in itemEntityHashMap) {
            // Checked once per package, so clearing running stops the remaining Sections but not
            // the directory walk above.
            if (!running.get()) {
                return
            }
            val fileEntries = mutableListOf<app.ad.functional.DownloadInfo>()
            var totalSize = 0L
            var userName = ""
            for (internalEntity in internalEntities) {
                // The title becomes the first non-empty author among the records; if none has one,
                // the title stays empty.
                if (userName.isEmpty()) {
                    userName = internalEntity.author ?: ""
                }
                val legacyPath = LegacyPathResolver.pickDisplayName(internalEntity)
                // A record adds an item only if it has a display name, a collected entry with
                // exactly the built path exists, and that entry's size is positive; for example,
                // sizes 0 and 4096 give one item and a totalSize of 4096.
                if (legacyPath == null || legacyPath.isEmpty()) {
                    continue
                }
                val builder = StringBuilder()
                val filePathS = DecodedPathBuilder.build(byteArrayOf(), 67, builder, legacyPath)
                // This is a linear search, so the cost grows with records times entries, and the
                // first entry with an equal path is used.
                val matchedFile = fileList.find {
                    it.path == filePathS
                }
                if (matchedFile == null) {
                    continue
                }
                val length = matchedFile.size
                if (length <= 0) {
                    continue
                }
                fileEntries.add(
                    createFileEntry(
                        packageName,
                        internalEntity,
                        legacyPath,
                        length,
                        priority,
                        matchedFile.uri
                    )
                )
                totalSize += length
            }
            val iconContext = AppComponentHolder.baseAppComponent.context
            var icon: Drawable? = null
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that case is swallowed and the Section is sent with a null icon.
            try {
                val packageManager = iconContext.packageManager
                val applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo
                icon = applicationInfo!!.loadIcon(iconContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // A Section is sent even when no record matched, with an empty item list and a sortKey
            // of 0.
            val section = Section(
                title = userName,
                subtitle = packageName,
                icon = icon,
                sortKey = totalSize,
                items = fileEntries,
                priority = priority
            )
            resultCallback.accept(section)
        }
    }

    /**
     * Emits a FileEntry for each directory below treeUri whose document id equals a decoded prefix
     * plus a record's display name.
     */
    fun collectMatchingFiles(
        context: Context,
        treeUri: Uri,
        internalEntities: List<ItemRecord>,
        onFileFound: Consumer<FileEntry>
    ) {
        val documentTree = DocumentFile.fromTreeUri(context, treeUri)!!
        // Plain files at this level are ignored; only directories can match or be descended into.
        val subdirs = documentTree.listFiles().filter { it.isDirectory }
        for (subdir in subdirs) {
            val subdirUri = subdir.uri
            val documentId = DocumentsContract.getDocumentId(subdirUri)
            val matchedFirst = internalEntities.firstOrNull {
                val legacyPath = LegacyPathResolver.pickDisplayName(it)
                documentId == XorBase64Decoder.decode(byteArrayOf(), 238) + legacyPath
            }
            // A matched directory is not searched further for other records' paths; its whole
            // content is sized instead.
            if (matchedFirst != null) {
                val matchedDir = DocumentFile.fromTreeUri(context, subdirUri)!!
                val entry = FileEntry()
                entry.path = documentId
                entry.title = matchedDir.getName()
                entry.lastModified = matchedDir.lastModified()
                entry.mimeType = matchedDir.getType()
                entry.uri = matchedDir.uri
                // Every file length below the match goes to a SizeAccumulator built on entry, and
                // the entry is passed on only after that walk returns.
                scanDirectory(context, subdirUri, SizeAccumulator(entry))
                onFileFound.accept(entry)
            } else {
                // Descend only into directories that lie on the path to a wanted entry
                val anyPrefix = internalEntities.any {
                    val prefix = XorBase64Decoder.decode(byteArrayOf(), 255)
                    val legacyPath = LegacyPathResolver.pickDisplayName(it)
                    (prefix + legacyPath).startsWith(documentId)
                }
                // For example, if prefix plus a display name reads P/a/b, a directory with id P/a
                // is entered and one with id P/c is not.
                if (anyPrefix) {
                    collectMatchingFiles(context, subdirUri, internalEntities, onFileFound)
                }
            }
        }
    }
}
