/*
 * Shows a tab with an icon, a label, and either a numeric badge or a dot badge, inflating its
 * layout only when the view is attached to a window. Each setter stores its value in an m-prefixed
 * field and applies it to the binding only once the binding exists. onAttachedToWindow then
 * replays the stored icon, text and badge state, so callers may configure the view before it is
 * attached. The two setBadge overloads each hide the other badge view, so the count and the dot
 * never show together.
 */
package app.kits.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.kits.tab.ui.R
import app.kits.tab.ui.databinding.TabItemBinding
import app.tabs.item.TabConstants
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat

class BadgeTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), Badgeable {
    /**
     * Created in onAttachedToWindow; every setter checks isInitialized before touching it.
     */
    private lateinit var binding: TabItemBinding

    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate<TabItemBinding>(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)

        // A negative TabConstants.textSize keeps the layout's own size, while zero or more
        // overrides it.
        if (TabConstants.textSize >= 0) {
            binding.tvTabName.setTextSize(TabConstants.textSize)
        }

        //set Color TabConstants.textResId
        if (TabConstants.textResId != 0) {
            // 操作一：首先要找到这个资源文件，当普通的资源对待
            // 操作二：然后用工具方法把它转成ColorStateList类型
            val colorStateList = ContextCompat.getColorStateList(
                    context,
                    TabConstants.textResId
            )
            // 操作三：为标签的文字颜色赋值
            binding.tvTabName.setTextColor(colorStateList)
        }
        binding.tvTabName.setTypeface(Typeface.DEFAULT)

        binding.ivTabIcon.setImageResource(mResId)
        binding.tvTabName.text = mName
        // 根视图跟随本视图的选中状态
        binding.root.isSelected=isSelected
        // The boolean call runs last and hides the count view, so after attach mBadgeShow alone
        // decides what shows; e.g. number 3 with show false leaves both badges gone.
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    /**
     * Zero or negative hides the count, and 5 shows "5"; the dot is hidden either way.
     */
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) {
            return
        }
        binding.vBadgeDot.visibility = View.GONE
        if (number > 0) {
            binding.tvBadgeCount.visibility = View.VISIBLE
            binding.tvBadgeCount.text = number.toString()
        } else {
            binding.tvBadgeCount.visibility = View.GONE
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) {
            return
        }
        binding.tvBadgeCount.visibility = View.GONE
        if (show) {
            binding.vBadgeDot.visibility = View.VISIBLE
        } else {
            binding.vBadgeDot.visibility = View.GONE
        }
    }

    /**
     * Before attach, only mResId is stored, and onAttachedToWindow applies it.
     */
    fun setImageResource(resId: Int) {
        // layout加载前，延迟处理
        this.mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding.ivTabIcon.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        // layout加载前，延迟处理
        this.mName = name
        if (!::binding.isInitialized) {
            return
        }
        binding.tvTabName.text = name
    }
}
