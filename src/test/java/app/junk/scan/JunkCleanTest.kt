/*
 * Checks junk cleaning end to end. Real files are laid out under external storage and scanned into
 * Sections. Those Sections are handed to a DocumentDeleter registered in ComponentRegistry and
 * deleted through the clean action that JunkViewModel builds. Progress is read from deleter.queue,
 * whose capacity is set to 102, the value a finished scan leaves, and is expected to reach 105
 * once the clean is done. The second test covers filterByType over the view model's items.
 */
package app.junk.scan

import android.os.Environment
import android.os.Looper
import app.ad.functional.DownloadInfo
import app.ad.functional.Feed
import app.ad.functional.Limit
import app.ad.functional.Section
import app.junk.scan.registry.ComponentRegistry
import app.junk.viewmodel.JunkViewModel
import app.storage.saf.PackageStorageScanner
import app.storage.util.FileUtils2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    /**
     * Writes one file per size into the package's subfolder and scans only that package; single()
     * requires the scanner to report exactly one Section.
     */
    private fun scanGroup(packageName: String, vararg sizes: Int): Section {
        val dir = File(Environment.getExternalStorageDirectory(), FileUtils2.getSubDirPath(packageName))
        dir.mkdirs()
        sizes.forEachIndexed { i, n -> File(dir, "f$i").writeBytes(ByteArray(n)) }
        val sections = mutableListOf<Section>()
        PackageStorageScanner().scan(JunkPackages.buildJunkMap(listOf(packageName), emptyList()), resultCallback = { sections.add(it) })
        return sections.single()
    }

    @Test
    fun pickedGroupsAreDeletedAndTheCleanedSizeReported() {
        val wechat = scanGroup("com.tencent.mm", 300, 200)
        val qq = scanGroup("com.tencent.mobileqq", 70)
        val wechatPath = wechat.items!!.single().path
        var cleaned = -1L
        var removed: List<DownloadInfo> = emptyList()
        // The listener is set on the builder before the deleter is built. onBatch keeps the last
        // batch's first argument, which is expected to equal the cleaned size (500), and its
        // items.
        val deleter = DocumentDeleter(DocumentDeleter.Builder().setCode(1).apply {
            listener = object : DocumentDeleter.Listener {
                override fun onBatch(groupId: Long, items: List<DownloadInfo>) {
                    cleaned = groupId
                    removed = items
                }
            }
        })
        // The clean action run below is expected to reach this deleter through the registry.
        runBlocking { ComponentRegistry.instance.register(deleter) {} }
        // the scan's result: both groups, 570 bytes in all
        deleter.queue.value = Limit(102, Feed(items = mutableListOf(wechat, qq), sequence = 570))

        val viewModel = JunkViewModel()
        viewModel.setItems(wechat.items)
        // The first package's group is one item covering both files: 300 + 200 = 500 bytes.
        assertEquals(500L, viewModel.totalLiveData.value)
        val cleanAction = viewModel.createTabs().entries!!.first()
        runBlocking { assertTrue(cleanAction.block()) }
        // The deletion finishes off the main thread, so the loop polls up to 200 times 10 ms apart
        // (about 2 s), idling the looper each time until capacity reaches 105.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (deleter.queue.value!!.capacity == 105) break
            Thread.sleep(10)
        }

        assertEquals(105, deleter.queue.value!!.capacity)
        assertEquals(500L, cleaned)
        assertEquals(listOf(wechatPath), removed.map { it.path })
        assertFalse(File(wechatPath).exists())
        assertTrue(wechat.items!!.isEmpty())
        assertTrue(File(qq.items!!.single().path).exists())
        // sizes left: the group that was cleaned is empty, the other keeps its 70 bytes
        assertEquals(70L, deleter.queue.value!!.queue!!.sequence)
        assertEquals(0L, wechat.sortKey)
        assertEquals(70L, qq.sortKey)
    }

    @Test
    fun onlyEntriesOfTheGivenTypeAreHandedOn() {
        val viewModel = JunkViewModel()
        viewModel.setItems(listOf(DownloadInfo(index = 1, timestamp = 5), DownloadInfo(index = 4, timestamp = 7), DownloadInfo(index = 1, timestamp = 9)))

        assertEquals(21L, viewModel.totalLiveData.value)
        assertEquals(listOf(5L, 9L), JunkViewModel.filterByType(viewModel, 1).map { it.timestamp })
        assertEquals(listOf(7L), JunkViewModel.filterByType(viewModel, 4).map { it.timestamp })
        assertTrue(JunkViewModel.filterByType(viewModel, 0).isEmpty())
    }
}
