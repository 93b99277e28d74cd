/*
 * Covers the scanning side: the package-to-folder map, scanning laid-out files with
 * PackageStorageScanner, and ScanCoroutine running a DocumentDeleter's tasks. The scan state is
 * read back from deleter.queue, where capacity is 102 after the tasks ran and 103 when there were
 * none. deleter.busy must be false after any scan, including one whose task throws. Files go under
 * Robolectric's external storage directory, in the subfolder that FileUtils2 derives from the
 * package name, so the scanner and the test agree on paths.
 */
package app.junk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import apk.scan.ApkScanner
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import app.items.model.ItemRecord
import app.storage.saf.DocumentTreeScanner
import app.storage.saf.PackageStorageScanner
import app.storage.util.FileUtils2
import java.io.File
import java.util.function.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageManager

@RunWith(RobolectricTestRunner::class)
class JunkScanTest {
    private val pkg = "com.tencent.mm"

    private fun install(packageName: String) {
        val app = RuntimeEnvironment.getApplication()
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
        // Registers the package with the shadow package manager, so code that looks the package up
        // finds it.
        Shadow.extract<ShadowPackageManager>(app.packageManager).installPackage(info)
    }

    /** Lays out [sizes] as files in the folder the package's default junk record names. */
    private fun layOut(packageName: String, vararg sizes: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), FileUtils2.getSubDirPath(packageName))
        dir.mkdirs()
        // Files are named cache0.tmp, cache1.tmp and so on, one per size, filled with zero bytes.
        sizes.forEachIndexed { i, n -> File(dir, "cache$i.tmp").writeBytes(ByteArray(n)) }
        return dir
    }

    @Test
    fun scanReportsOneGroupPerPackageWithItsJunkSize() {
        install(pkg)
        layOut(pkg, 100, 50)
        val sections = mutableListOf<Section>()

        // Both packages are in the map but only the first has files; the scanner still reports one
        // Section per package, in map order.
        PackageStorageScanner().scan(JunkPackages.buildJunkMap(listOf(pkg, "com.tencent.mobileqq"), emptyList()), resultCallback = { sections.add(it) })

        assertEquals(listOf(pkg, "com.tencent.mobileqq"), sections.map { it.subtitle })
        val wechat = sections[0]
        // 100 + 50 = 150, reported both as the group's sortKey and as its single item's timestamp.
        assertEquals(150L, wechat.sortKey)
        assertEquals(listOf(150L), wechat.items!!.map { it.timestamp })
        // nothing laid out for the second package: an empty group
        assertEquals(0L, sections[1].sortKey)
        assertEquals(0, sections[1].items!!.size)
    }

    @Test
    fun scanRunsEachTaskAndEndsDone() {
        // One ApkScanner task; the looper is idled after the scan so the queue update it posts is
        // applied.
        val deleter = DocumentDeleter(DocumentDeleter.Builder().setItems(listOf(ApkScanner())))
        runBlocking { ScanCoroutine(deleter).scan() }
        shadowOf(Looper.getMainLooper()).idle()

        // 102 marks a scan whose tasks ran, and sequence 0 means the task found nothing in the
        // empty test storage.
        assertEquals(102, deleter.queue.value!!.capacity)
        assertEquals(0L, deleter.queue.value!!.queue!!.sequence)
        // busy must be released at the end, or the next scan on this deleter would not start.
        assertFalse(deleter.busy.get())
    }

    @Test
    fun aScanWhoseTaskFailsLeavesTheDeleterFreeForTheNextScan() {
        val failing = object : CleanTask() {
            // cleanPackages throws partway through the scan; runCatching swallows whatever scan
            // passes on, so only the busy flag is checked.
            override fun cleanPackages(consumer: Consumer<Section>): Boolean = throw IllegalStateException("storage gone")
            override fun deleteItem(section: Section) = false
        }
        val deleter = DocumentDeleter(DocumentDeleter.Builder().setItems(listOf(failing)))
        runCatching { runBlocking { ScanCoroutine(deleter).scan() } }

        assertFalse(deleter.busy.get())
    }

    @Test
    fun scanWithoutTasksFinishesAtOnce() {
        val deleter = DocumentDeleter(DocumentDeleter.Builder())
        runBlocking { ScanCoroutine(deleter).scan() }
        shadowOf(Looper.getMainLooper()).idle()

        // 103 marks an empty task list, as opposed to 102 for a scan whose tasks ran.
        assertEquals(103, deleter.queue.value!!.capacity)
    }

    @Test
    fun rulesAreGroupedPerPackageAndEveryPackageGetsItsOwnFolder() {
        // ItemRecord's seventh argument is the folder, which comes back as publisher in the map.
        val rule = ItemRecord(7, pkg, "WeChat", 4, 0, "", "tencent/MicroMsg/cache", "", 1)
        val sameAsDefault = ItemRecord(8, pkg, "WeChat", 1, 0, "", FileUtils2.getSubDirPath(pkg), "", 1)

        val map = JunkPackages.buildJunkMap(listOf(pkg, "com.other"), listOf(rule, sameAsDefault))

        assertEquals(listOf(pkg, "com.other"), map.keys.toList())
        // the package's own folder first, then its rule; the rule naming that folder again is dropped
        assertEquals(listOf(FileUtils2.getSubDirPath(pkg), "tencent/MicroMsg/cache"), map[pkg]!!.map { it.publisher })
        // A package without rules still gets its default folder.
        assertEquals(listOf(FileUtils2.getSubDirPath("com.other")), map["com.other"]!!.map { it.publisher })
    }

    @Test
    fun withoutAGrantedDocumentTreeNothingIsScanned() {
        val sections = mutableListOf<Section>()

        DocumentTreeScanner().scan(JunkPackages.buildJunkMap(listOf(pkg), emptyList()), resultCallback = { sections.add(it) })

        assertTrue(sections.isEmpty())
    }
}
