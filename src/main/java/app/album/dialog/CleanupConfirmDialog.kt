/*
 * Shows a confirm dialog for a list of cached pages. A caller passes the items and a type through
 * setItems and a listener through setListener, all before the view is built. createBinding then
 * inflates the layout and uses the type to choose which of two layouts to show. It builds the
 * title and the count text from the list size and the url of the first item. It also loads a
 * native banner ad into the banner container. Delete and cancel report to the listener before
 * dismissing, while close only dismisses.
 */
package app.album.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import app.album.dialog.IgnoreConsumer
import app.data.entity.CachedPage
import app.gallery.ui.databinding.DialogRecycledConfirmBinding as CleanupDialogBinding
import app.util2.TextStyler
import app.util2.hiddenColor
import app.crypto.codec.StringDecoder
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.drawable.GuideBackgroundDrawable
import app.crypto.codec.XorBase64Decoder

class CleanupConfirmDialog : IntBindingDialogFragment() {

    interface ActionListener {
        fun onCancel()
        fun delete()
    }

    companion object {
        init {
            // 类加载时解码，结果不保留
            StringDecoder.decode(byteArrayOf(), 130)
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }

    /**
     * Holds a copy of the list from setItems; createBinding reads its first element, so it needs
     * at least one item before the view is built.
     */
    internal val items = mutableListOf<CachedPage>()
    private var type: String = ""
    private lateinit var binding: CleanupDialogBinding
    internal var listener: ActionListener? = null

    /**
     * Clears before adding, so a second call replaces the first list instead of extending it.
     */
    fun setItems(list: List<CachedPage>, type: String) {
        this.type = type
        items.clear()
        items.addAll(list)
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = CleanupDialogBinding.inflate(inflater, group, false)
        // There is no else branch: a type matching neither value, including the default empty
        // string, leaves both layouts at the visibility set in the layout file.
        when (type) {
            XorBase64Decoder.decode(byteArrayOf(), 220) -> {
                binding.primaryLayout.visibility = View.VISIBLE
                binding.secondaryLayout.visibility = View.GONE
            }
            XorBase64Decoder.decode(byteArrayOf(), 84) -> {
                binding.secondaryLayout.visibility = View.VISIBLE
                binding.primaryLayout.visibility = View.GONE
            }
        }
        binding.cancelButton.setOnClickListener(ClearClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteConfirmListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener(this))

        // 根据第一项的 url 选择文案
        val size = items.size
        // Throws if items is empty or the first url is null; this first item alone decides the
        // wording for the whole list.
        val firstUrl = items[0].url!!
        val countSuffix = if (firstUrl.contains(XorBase64Decoder.decode(byteArrayOf(), 3)))
            StringDecoder.decode(byteArrayOf(), 56)
        else XorBase64Decoder.decode(byteArrayOf(), 92)
        val typeLabel = if (firstUrl.contains(XorBase64Decoder.decode(byteArrayOf(), 158)))
            StringDecoder.decode(byteArrayOf(), 184)
        else StringDecoder.decode(byteArrayOf(), 80)

        // 1. 标题
        binding.title.text = typeLabel + XorBase64Decoder.decode(byteArrayOf(), 199)
        binding.contentTitle.text =
            "${binding.contentTitle.text}${XorBase64Decoder.decode(byteArrayOf(), 107)}$typeLabel"

        // 2. 高亮数字
        val styler = TextStyler()
        // The count text is the list size followed by the chosen suffix, so three items give "3"
        // plus the suffix, colored through hiddenColor with red passed as its second argument.
        val countSpan = styler.colorize(
            "$size$countSuffix", hiddenColor(StringDecoder.decode(byteArrayOf(), 190), Color.RED))
        val spannable = SpannableStringBuilder()
        spannable.append(StringDecoder.decode(byteArrayOf(), 229)).append(countSpan)
            .append(styler.colorize(XorBase64Decoder.decode(byteArrayOf(), 254),
                hiddenColor(StringDecoder.decode(byteArrayOf(), 119), Color.DKGRAY)))
        val desc = SpannableStringBuilder()
        // The same countSpan object is appended here and in spannable above.
        desc.append(countSpan)
            .append(styler.colorize(StringDecoder.decode(byteArrayOf(), 127),
                hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 249), Color.DKGRAY)))
        binding.description.text    = spannable
        binding.descriptionBottom.text = desc

        // 3. Banner 广告
        BannerAdManager.getInstance().loadNativeAd(
            StringDecoder.decode(byteArrayOf(), 34), TargetFactory.createTarget(binding.bannerContainer), this,
            { }, IgnoreConsumer())
        return binding
    }

    private fun onDeleteClick() {
        // With no listener set, nothing is reported but the dialog still closes.
        listener?.delete()
        dismiss()
    }

    private fun onCancelClick() {
        listener?.onCancel()
        dismiss()
    }

    private fun onCloseClick() {
        // Unlike the delete and cancel handlers, this reports nothing to the listener.
        dismiss()
    }

    override fun getBackgroundDrawable(): Drawable = GuideBackgroundDrawable(context, 0)
}
