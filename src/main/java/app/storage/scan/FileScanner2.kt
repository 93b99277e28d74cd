/*
 * Scans external storage for files under a fixed folder layout and reports them to a callback as
 * one section. cleanPackages lists the directories directly under a derived root whose names match
 * a pattern, then enters one child directory of a given name inside each and keeps the files that
 * pass path and extension tests. Each kept file becomes a DownloadInfo, and the section receives
 * the list and a summed sortKey before it is passed to the callback.
 */
package app.storage.scan

import app.ad.functional.DownloadInfo
import app.ad.functional.MediaItem
import app.ad.functional.Section
import app.ad.functional.TextPair
import app.cleaner.task.CleanTask
import app.storage.util.FileUtils2 as StoragePaths
import app.media.model2.Track
import app.crypto.codec.XorBase64Decoder
import app.util.text.builder.StringBuilders
import codec.strings.StringDecoder
import java.util.function.Consumer
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random

class FileScanner2 : CleanTask() {
    /**
     * Runs the whole scan synchronously, calls the callback once even when nothing is found, and
     * returns true.
     */
    override fun cleanPackages(callback: Consumer<Section>): Boolean {
        val section = Section(3, StringDecoder.decrypt(byteArrayOf(), 151), XorBase64Decoder.decode(byteArrayOf(), 207), null, label = TextPair(
            XorBase64Decoder.decode(byteArrayOf(), 80),
            StringDecoder.decrypt(byteArrayOf(), 12)
        ))
        val dataLevel_2 = ArrayList<MediaItem>()
        val names_v1 = ArrayList<String>()
        // The root is the external storage path with a decoded suffix appended, and later paths
        // are built from this string.
        val rootPath = StringBuilders.decodeAppended(byteArrayOf(), 219, StringBuilders.newBuilder(StoragePaths.getExternalStoragePath()))
        val rootDir = File(rootPath)
        //先扫描根目录，用正则表达式过滤并匹配文件夹名称
        if (rootDir.exists()) {
            // listFiles gives null for a missing or unlistable directory, so an absent root leaves
            // nothing to scan and the section is sent with no items and a sortKey of 0.
            val files = rootDir.listFiles()
            if (files != null) {
                for (file in files) {
                    val filename = file.name
                    // Only the bare entry name is tested, and Pattern.matches requires the whole
                    // name to match.
                    if (Pattern.matches(XorBase64Decoder.decode(byteArrayOf(), 24), filename)) {
                        if (file.exists() && file.isDirectory) {
                            names_v1.add(StringBuilders.newBuilderAppending(rootPath, '/').append(file.name).toString())
                        }
                    }
                }
            }
        }
        //再遍历上面匹配到的目录，进入指定名称的二级目录，
        // 按路径内容和扩展名过滤出其中的文件
        for (name in names_v1) {
            val f = File(name)
            if (f.exists() && f.canRead() && f.isDirectory()) {
                val files = f.listFiles()
                if (files != null) {
                    for (file in files) {
                        // Only one level is entered: files directly inside the named child are
                        // taken, and directories nested in it are ignored.
                        if (file.isDirectory() && file.name == StringDecoder.decrypt(byteArrayOf(), 93)) {
                            val fs = file.listFiles()
                            if (fs != null) {
                                for (v1 in fs) {
                                    if (v1.isFile) {
                                        // A file is skipped only when every test fails, so it is
                                        // kept if its path contains either of two substrings or
                                        // ends with any of five suffixes.
                                        if (!v1.getAbsolutePath().contains(StringDecoder.decrypt(byteArrayOf(), 198)) && !v1.getAbsolutePath()
                                                .contains(XorBase64Decoder.decode(byteArrayOf(), 246)) && (!v1.getAbsolutePath()
                                                .endsWith(StringDecoder.decrypt(byteArrayOf(), 239)) && !v1.getAbsolutePath()
                                                .endsWith(XorBase64Decoder.decode(byteArrayOf(), 170)) && !v1.getAbsolutePath()
                                                .endsWith(StringDecoder.decrypt(byteArrayOf(), 196)) && !v1.getAbsolutePath()
                                                .endsWith(XorBase64Decoder.decode(byteArrayOf(), 64)) && !v1.getAbsolutePath()
                                                .endsWith(XorBase64Decoder.decode(byteArrayOf(), 2)))
                                        ) continue
                                        // The item is built from the file's modification time,
                                        // absolute path and length, in that order.
                                        val dr = MediaItem(v1.lastModified(), v1.getAbsolutePath(), v1.length())
                                        dataLevel_2.add(dr)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 加载媒体信息
        var totalSize: Long = 0
        val list = ArrayList<DownloadInfo>()
        for (dr in dataLevel_2) {
            list.add(
                DownloadInfo(
                    count = 0,
                    index = 3,
                    title = XorBase64Decoder.decode(byteArrayOf(), 5),
                    subtitle = StringDecoder.decrypt(byteArrayOf(), 26),
                    size = dr.id, timestamp = dr.duration, path = dr.title,
                    source = Track(
                        trackId = (1L..Long.MAX_VALUE).random(Random.Default),
                        url = dr.title,
                        title = StringDecoder.decrypt(byteArrayOf(), 249)
                    )
                )
            )
            // The sum of every item's duration becomes the section's sortKey, so two items of 100
            // and 250 give 350.
            totalSize += dr.duration
        }
        section.sortKey = totalSize
        section.items = list
        callback.accept(section)
        return true
    }

    override fun deleteItem(section: Section): Boolean {
        return true
    }
}
