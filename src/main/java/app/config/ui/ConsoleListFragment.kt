/*
 * Builds a debug console list in which each row shows one part of the current online configuration
 * session as text. loadItems fixes the row order, and each row, when asked for its value, reads
 * SessionManager.session once, picks its part with extractValue and renders it with formatValue. A
 * fixed fallback text is returned instead when there is no session or the part is null. Several
 * rows also suspend on CounterStore counts or a DelayTracker stream before composing their text.
 * createBinding must assign binding before recyclerView or onActivityCreated read it.
 */
package app.config.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.databinding.ConsoleListBinding
import app.config.delay.DelayTracker
import app.config.online.OnlineConfigData as AdConfig
import app.config.model2.SettingsGroup
import app.config.model2.TabSettings
import app.config.online.OnlineConfigData
import app.config.online.SessionManager
import app.stats.CounterStore
import app.strings.codec.StringDecoder
import app.strings.format.StringAppender
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await
import text.codec.TextDecoder

class ConsoleListFragment : AbsConsoleFragment() {

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    /**
     * Reads binding on every access, so it always returns the RecyclerView of the binding most
     * recently stored by createBinding.
     */
    override val recyclerView: RecyclerView get() = binding.recyclerView

    /**
     * Rows appear in the order they are added here; the thirteen formatters fit the initial
     * capacity of 16, so the list never grows while being filled.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(16)
        list.addItem(FirstDelayFormatter())
        list.addItem(ValueFormatter())
        list.addItem(ObjectFormatter())
        list.addItem(ListSizeFormatter())
        list.addItem(BracedFormatter())
        list.addItem(NameFormatter())
        list.addItem(CateTypeFormatter())
        list.addItem(MethodCallFormatter())
        list.addItem(ListFormatter())
        list.addItem(CallSiteFormatter())
        list.addItem(MethodFormatter())
        list.addItem(ClassFormatter())
        list.addItem(DirectFormatter())
        return list
    }

    /**
     * Stores the inflated binding in the field before returning it, so the base class,
     * recyclerView and the title setter all use the same instance; attachToParent is false,
     * leaving it to the caller to add the root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super.onActivityCreated and relies on binding already having been assigned by
        // createBinding.
        binding.title = TextDecoder.decode(byteArrayOf(), 230)
    }

    /**
     * Template for a row whose value is one nullable part of the session; getValue filters out
     * nulls, which is why formatValue can take the non-null `type & Any`.
     */
    abstract class BaseFormatter<type>(name: CharSequence) : ValueItem(name) {

        /**
         * Returning null makes the row show the second fallback text, and formatValue is not
         * called.
         */
        abstract fun extractValue(config: AdConfig): type?

        abstract suspend fun formatValue(
            config: AdConfig,
            value: type & Any
        ): CharSequence

        /**
         * The session is read once into a local, so extractValue and formatValue see the same
         * object even if SessionManager.session changes while formatValue is suspended; a missing
         * session and a missing part each give their own fallback text.
         */
        override suspend fun getValue(): CharSequence {
            val onlineConfig = SessionManager.session
                ?: return StringDecoder.decode(byteArrayOf(), 124)
            val value = extractValue(onlineConfig)
                ?: return StringDecoder.decode(byteArrayOf(), 238)
            return formatValue(onlineConfig, value)
        }
    }

    /**
     * Shared base for every row that renders config.adUnit, so those rows only supply formatValue.
     */
    abstract class NamedFormatter(
        name: CharSequence
    ) : BaseFormatter<OnlineConfigData.AdUnit>(name) {

        override fun extractValue(config: AdConfig): OnlineConfigData.AdUnit? = config.adUnit
    }

    class FirstDelayFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 201)) {

        /**
         * Maps the tracker's single emission to "label: elapsed/delay", e.g. delay 3000 and
         * elapsed 1200 give "L: 1200/3000" for label L; await suspends until that value arrives,
         * and an error from the stream is thrown here and leaves getValue.
         */
        suspend fun getDelayStatus(delay: Long, label: String): String {
            val status = DelayTracker.observe().map { elapsed -> "$label: $elapsed/$delay" }
            return status.await()
        }

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // The six lookups run one after another, each subscribing to DelayTracker.observe()
            // again, so their elapsed values can differ between lines.
            val first = getDelayStatus(value.firstDelay, StringDecoder.decode(byteArrayOf(), 255))
            val second = getDelayStatus(value.secondDelay, TextDecoder.decode(byteArrayOf(), 102))
            val third = getDelayStatus(value.thirdDelay, StringDecoder.decode(byteArrayOf(), 235))
            val fourth = getDelayStatus(value.fourthDelay, StringDecoder.decode(byteArrayOf(), 38))
            val fifth = getDelayStatus(value.fifthDelay, TextDecoder.decode(byteArrayOf(), 63))
            val sixth = getDelayStatus(value.sixthDelay, TextDecoder.decode(byteArrayOf(), 83))
            // The first status starts the builder, the next four are added through StringAppender
            // helpers, and finishWith adds the sixth and produces the returned text.
            val builder = StringAppender.newBuilder(first)
            StringAppender.appendPair(byteArrayOf(), 207, builder, second)
            StringAppender.appendPair(byteArrayOf(), 184, builder, third)
            StringAppender.appendField(byteArrayOf(), 168, builder, fourth)
            StringAppender.appendField(byteArrayOf(), 255, builder, fifth)
            return StringAppender.finishWith(byteArrayOf(), 76, builder, sixth)
        }
    }

    /**
     * Renders the setting's own toString, then a separator, then its detail, closed by "]".
     */
    class ValueFormatter : BaseFormatter<OnlineConfigData.Setting>(StringDecoder.decode(byteArrayOf(), 28)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.Setting
        ): CharSequence = value.toString() + StringDecoder.decode(byteArrayOf(), 188) + value.detail + "]"

        override fun extractValue(config: AdConfig): OnlineConfigData.Setting? = config.setting
    }

    class ObjectFormatter : BaseFormatter<TabSettings>(TextDecoder.decode(byteArrayOf(), 215)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: TabSettings
        ): CharSequence {
            // A null tab appends "null" through StringBuilder.append, so missing tabs still keep
            // their slot in the text; finishWithChar adds the fourth tab and the closing brace.
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 207))
                .append(value.firstTab?.type)
                .append(TextDecoder.decode(byteArrayOf(), 6))
                .append(value.secondTab?.type)
                .append(StringDecoder.decode(byteArrayOf(), 3))
                .append(value.thirdTab?.type)
                .append(TextDecoder.decode(byteArrayOf(), 38))
            return StringAppender.finishWithChar(builder, value.fourthTab?.type, '}')
        }

        override fun extractValue(config: AdConfig): TabSettings? = config.tabSettings
    }

    class ListSizeFormatter : BaseFormatter<SettingsGroup>(TextDecoder.decode(byteArrayOf(), 146)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: SettingsGroup
        ): CharSequence {
            // A group whose items list is null is shown with size 0 rather than with a fallback
            // text.
            val size = value.items?.size ?: 0
            return TextDecoder.decode(byteArrayOf(), 95) + size
        }

        override fun extractValue(config: AdConfig): SettingsGroup? = config.settingsGroup
    }

    class BracedFormatter : BaseFormatter<OnlineConfigData.Extra>(TextDecoder.decode(byteArrayOf(), 144)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.Extra
        ): CharSequence = "{$value}"

        override fun extractValue(config: AdConfig): OnlineConfigData.Extra? = config.extra
    }

    class NameFormatter : NamedFormatter(TextDecoder.decode(byteArrayOf(), 74)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // The namespace and package are added through appendField before the simple name is
            // appended last.
            val namespace = value.namespace
            val pkg = value.packageName
            val builder = StringBuilder()
            StringAppender.appendField(byteArrayOf(), 32, builder, namespace)
            StringAppender.appendField(byteArrayOf(), 34, builder, pkg)
            return builder.append(TextDecoder.decode(byteArrayOf(), 241))
                .append(value.simpleName).toString()
        }
    }

    class CateTypeFormatter : BaseFormatter<List<WinMsg>>(StringDecoder.decode(byteArrayOf(), 181)) {

        /**
         * Null entries are dropped; a config whose list is present but empty still reaches
         * formatValue and takes its empty branch, whereas a null list gets the getValue fallback.
         */
        override fun extractValue(config: AdConfig): List<WinMsg>? = config.winMsgs?.filterNotNull()

        override suspend fun formatValue(
            config: AdConfig,
            value: List<WinMsg>
        ): CharSequence {
            return if (value.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), 30)
            } else {
                // Number of messages per category
                val counterMap = ArrayMap<String?, Int>(4)
                // A null cateType is a valid ArrayMap key and is counted as its own group; e.g.
                // types [a, b, a, null] give a=2, b=1, null=1.
                for (winMsg in value) {
                    val currentCount = counterMap[winMsg.cateType] ?: 0
                    counterMap[winMsg.cateType] = currentCount + 1
                }
                val distributionReport = StringBuilder()
                // ArrayMap iterates in its internal hash order, not in the order categories were
                // first seen, so the report order can differ from the message order.
                for (entry in counterMap.entries) {
                    // The separator goes only between entries; the builder is never empty after
                    // the first entry, since even a null key appends "null".
                    if (distributionReport.isNotEmpty()) {
                        distributionReport.append(TextDecoder.decode(byteArrayOf(), 0))
                    }
                    distributionReport.append(entry.key)
                    distributionReport.append(StringDecoder.decode(byteArrayOf(), 89))
                    distributionReport.append(entry.value)
                }
                // The total message count comes first, then the per-category report, closed by
                // "}".
                StringDecoder.decode(byteArrayOf(), 140) + value.size +
                    TextDecoder.decode(byteArrayOf(), 150) +
                    distributionReport.toString() + "}"
            }
        }
    }

    class MethodCallFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 124)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // The retry count is printed in parentheses after the stored count.
            val retry = value.retryCount
            val store = CounterStore.instance()
            // Decodes the counter key in place
            val bytes = byteArrayOf()
            // Walks from the last index down so each byte is XORed with its predecessor while that
            // predecessor still holds its original value; walking upward would XOR with bytes
            // already changed, e.g. [x, y] becomes [x xor k, y xor x] only in this order. With
            // fewer than two bytes the loop body never runs.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The guard prevents an index error on a zero-length array; the first byte is the only
            // one XORed with the fixed constant.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 150).toByte()
            // Suspends until the store reports the count for the UTF-8 key built above.
            val count = store.count(String(bytes, Charsets.UTF_8)).await()
            val paramsList = value.callSources
            // A null source list gives a null report, while an empty list gives "" through
            // joinList.
            val paramsReport = if (paramsList != null) joinList(paramsList) else null
            val builder = StringBuilder()
            StringAppender.appendPair(byteArrayOf(), 54, builder, paramsReport)
            return builder.append(TextDecoder.decode(byteArrayOf(), 246))
                .append(count)
                .append('(')
                .append(retry)
                .append(')')
                .toString()
        }
    }

    class ListFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 241)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // Renders the list name, its sources, then the stored count followed by the limit
            // opened in parentheses, which finish completes.
            val items = value.listSources
            val itemsReport = if (items != null) joinList(items) else null
            val store = CounterStore.instance()
            // Decodes the counter key in place
            val bytes = byteArrayOf()
            // Same in-place transform as in the other rows, with a different constant for the
            // first byte.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 162).toByte()
            val count = store.count(String(bytes, Charsets.UTF_8)).await()
            val limit = value.listCount
            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 227))
            builder.append(value.listName)
            StringAppender.appendField(byteArrayOf(), 33, builder, itemsReport)
            val result = builder.append(StringDecoder.decode(byteArrayOf(), 172)).append(count)
                .append('(').append(limit)
            return StringAppender.finish(byteArrayOf(), 149, result)
        }
    }

    class CallSiteFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 177)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // Collects every AdUnit field the row prints before building, so the await below is
            // the only suspension point.
            val siteCount = value.siteCount
            val store = CounterStore.instance()
            // Decodes the counter key in place
            val bytes = byteArrayOf()
            // Same in-place transform, with its own constant for byte 0.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 40).toByte()
            val count = store.count(String(bytes, Charsets.UTF_8)).await()
            val fileLoc = value.path
            val namespace = value.namespace
            val pkg = value.packageName
            val location = value.location
            val sources = value.siteSources
            val sourcesReport = if (sources != null) joinList(sources) else null
            val builder = StringBuilder()
            // Order of the text: label, path, sources, count with siteCount in parentheses, then
            // namespace, location and finally package.
            builder.append(StringDecoder.decode(byteArrayOf(), 103))
            builder.append(value.label)
            StringAppender.appendField(byteArrayOf(), 97, builder, fileLoc)
            StringAppender.appendPair(byteArrayOf(), 77, builder, sourcesReport)
            builder.append(TextDecoder.decode(byteArrayOf(), 191))
            builder.append(count)
            builder.append('(')
            builder.append(siteCount)
            StringAppender.appendPair(byteArrayOf(), 109, builder, namespace)
            StringAppender.appendField(byteArrayOf(), 49, builder, location)
            return StringAppender.finishWith(byteArrayOf(), 154, builder, pkg)
        }
    }

    class MethodFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 127)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            val sources = value.methodSources
            val sourcesReport = if (sources != null) joinList(sources) else null
            val methodName = value.methodName
            // This row reads two counters with separately built keys, one through count and one
            // through countAll.
            val store = CounterStore.instance()
            // Decodes the counter key in place
            val bytes = byteArrayOf()
            // Same in-place transform for the first key, constant 6 for byte 0.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 6).toByte()
            val count = store.count(String(bytes, Charsets.UTF_8)).await()
            val totalStore = CounterStore.instance()
            // Decodes the counter key in place
            val totalBytes = byteArrayOf()
            // Same transform applied to a second array, giving an independent key for the total.
            for (i in totalBytes.size - 1 downTo 1) {
                totalBytes[i] = (totalBytes[i].toInt() xor totalBytes[i - 1].toInt()).toByte()
            }
            if (totalBytes.isNotEmpty()) totalBytes[0] = (totalBytes[0].toInt() xor 253).toByte()
            // countAll is called with 0 as its second argument, and the total it returns is
            // printed before the single count.
            val total = totalStore.countAll(String(totalBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            // Output order: id, name, sources, method name, then total and count.
            builder.append(StringDecoder.decode(byteArrayOf(), 232))
            builder.append(value.id)
            builder.append(StringDecoder.decode(byteArrayOf(), 150))
            builder.append(value.name)
            StringAppender.appendField(byteArrayOf(), 210, builder, sourcesReport)
            StringAppender.appendField(byteArrayOf(), 188, builder, methodName)
            val result = builder.append(StringDecoder.decode(byteArrayOf(), 169)).append(total)
                .append(TextDecoder.decode(byteArrayOf(), 191))
                .append(count)
            return StringAppender.finish(byteArrayOf(), 2, result)
        }
    }

    class ClassFormatter : NamedFormatter(StringDecoder.decode(byteArrayOf(), 8)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            // A null source list passes a null report to appendPair, while an empty one passes "".
            val sources = value.classSources
            val sourcesReport = if (sources != null) joinList(sources) else null
            val store = CounterStore.instance()
            // Decodes the counter key in place
            val bytes = byteArrayOf()
            // Same in-place transform, with constant 124 for byte 0.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 124).toByte()
            val count = store.count(String(bytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            // The class name is followed by its sources and the stored count, and finish completes
            // the text.
            builder.append(StringDecoder.decode(byteArrayOf(), 107))
            builder.append(value.className)
            StringAppender.appendPair(byteArrayOf(), 250, builder, sourcesReport)
            val result = builder.append(TextDecoder.decode(byteArrayOf(), 20)).append(count)
            return StringAppender.finish(byteArrayOf(), 82, result)
        }
    }

    class DirectFormatter : NamedFormatter(TextDecoder.decode(byteArrayOf(), 204)) {

        override suspend fun formatValue(
            config: AdConfig,
            value: OnlineConfigData.AdUnit
        ): CharSequence {
            val items = value.directSources
            val list = if (items != null) joinList(items) else null
            // String concatenation writes "null" when the source list is null, and an empty list
            // leaves nothing between the separator and the closing "}".
            return TextDecoder.decode(byteArrayOf(), 48) + value.kind +
                StringDecoder.decode(byteArrayOf(), 29) + list + "}"
        }
    }

    companion object {

        /**
         * Joins sources with joinToString's default ", " separator using each source's toString,
         * e.g. [s1, s2] gives "s1, s2".
         */
        private fun joinList(list: List<OnlineConfigData.AdUnit.Source>): String =
            if (list.isEmpty()) "" else list.joinToString { it.toString() }
    }
}
