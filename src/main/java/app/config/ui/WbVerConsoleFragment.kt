/*
 * Builds the rows for a debug console screen. On the IO dispatcher it lists an asset directory and
 * reads entries through an asset-backed XmlResourceLoader, then assembles the rows. If the loader
 * returns any entries, two TitledItem rows that show loader values come first, followed by one
 * DashSplitText row per asset name. The binding is assigned in createBinding and must exist before
 * recyclerView or onActivityCreated reads it.
 */
package app.config.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.strings.StringDecoder
import app.proxy.core.config.databinding.ConsoleListBinding
import app.system.props.XmlResourceLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.config.ui.CleanPageController as AbsConsoleFragment
import shared.text.TextDecoder

/**
 * 版本调试控制台: 列出资源目录中的条目以及配置中的版本值.
 */
class WbVerConsoleFragment : AbsConsoleFragment() {

    companion object Companion

    override val recyclerView: RecyclerView
        get() = binding.itemsRecycler

    lateinit var binding: ConsoleListBinding

    override suspend fun loadItems(): java.util.ArrayList<AbsConsoleFragment.ConsoleItem> {
        val listRef = Ref.ObjectRef<FragmentActivity>()

        // The activity is captured before switching to IO because requireActivity throws once the
        // fragment is detached.
        val activity = requireActivity()
        listRef.element = activity

        val listFiles = withContext(Dispatchers.IO) {
            val assets = listRef.element.assets
            // 逐字节异或解码资源路径
            val bs = byteArrayOf()
            // The loop walks from the end so each byte is XORed with its predecessor while that
            // predecessor is still unchanged. The first byte is then XORed with a constant.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (173 xor bs[0].toInt()).toByte()
            // A null result from list gives no file rows.
            assets.list(String(bs, Charsets.UTF_8))
        }
        // The capacity is the asset count plus the two possible titled rows, so 5 names give 7.
        val items = java.util.ArrayList<AbsConsoleFragment.ConsoleItem>((listFiles?.size ?: 0) + 2)

        var xddFllReader: XmlResourceLoader
        xddFllReader = XmlResourceLoader.AssetResourceLoader(
            StringDecoder.decode(byteArrayOf(), 85),
            StringDecoder.decode(byteArrayOf(), 241),
        )
        val xddValues = withContext(Dispatchers.IO) { xddFllReader.getItems() }
        // A null or empty result skips both titled rows. The same loader instance backs both rows.
        if (xddValues != null && xddValues.isNotEmpty()) {
            addItem(
                items,
                TitledItem(
                    StringDecoder.decode(byteArrayOf(), 90),
                    xddFllReader,
                    StringDecoder.decode(byteArrayOf(), 106),
                ),
            )
            addItem(
                items,
                TitledItem(
                    TextDecoder.decode(byteArrayOf(), 10),
                    xddFllReader,
                    TextDecoder.decode(byteArrayOf(), 82),
                ),
            )
        }

        // File rows always follow the titled rows.
        listFiles?.forEach {
            addItem(items, DashSplitText(it))
        }

        return items
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This relies on createBinding having already run during view creation.
        this.binding.setTitle(TextDecoder.decode(byteArrayOf(), 202))
    }

    /**
     * 以第一个中划线分隔原始文本: 前半部分作为标题, 后半部分作为显示的值; 没有中划线时显示默认值.
     */
    class DashSplitText(str: CharSequence) : AbsConsoleFragment.StateItem(str) {
        override suspend fun loadSummary(): CharSequence {
            // The text is split at the first dash only, so "name-1.2-3" gives the title "name" and
            // the summary "1.2-3". Because the title is overwritten, a second call would split the
            // shortened text.
            val end = title.indexOf('-')
            return if (end != -1) {
                val other = title.subSequence(0, end)
                val res = title.subSequence(end + 1, title.length)
                title = other
                res
            } else {
                defaultValue
            }
        }
    }

    /**
     * 使用[loader]中指定[withKey]的值来作为末尾显示的文本, 而原始文本[str]作为标题.
     */
    class TitledItem(
        str: CharSequence,
        val loader: XmlResourceLoader,
        val withKey: String,
    ) : AbsConsoleFragment.StateItem(str) {

        override suspend fun loadSummary(): CharSequence {
            // The value is looked up in the shared loader on every call rather than being cached.
            return loader.getValue(withKey)
        }
    }

}
