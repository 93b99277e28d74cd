/*
 * Turns each integer item into a footer row whose text is the app name, a decoded piece of text,
 * the number and a fixed trailing character. The number's digits are then coloured through
 * SpanUtils. Rows are created in onCreateViewHolder and filled in by the holder's bindData.
 */
package app.cleanup.junk.detail.adapter

import app.util2.hiddenColor
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import core.cleanup.common.util.getResources2
import app.util3.SpanUtils
import app.cleanup.junk.R
import app.cleanup.junk.databinding.ScenesItemHomeFooterBinding
import app.guard.strings.codec.decode.StringDecoder
import shield.text.StringCipher

class IntegerAdapter : BaseBindingAdapter<Int>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.scenes_item_home_footer, parent, false)
        return IntegerHolder(view)
    }
    
    inner class IntegerHolder(view: View) : BindingViewHolder<Any, ScenesItemHomeFooterBinding>(view) {
        
        override fun bindData(item: Any) {
            // The holder accepts Any, so an item that is not an Int throws ClassCastException
            // here.
            val number = item as Int
            // The same string is used in the text and as the match pattern, so the highlight lands
            // on exactly these digits; for item 7, "7" is both appended and matched.
            val numberStr = number.toString()
            val text = getResources2().getText(R.string.app_name).toString() + 
                       StringDecoder.decode(byteArrayOf(), 231) +
                       numberStr + '\u5929'
            
            val binding = binding as ScenesItemHomeFooterBinding
            // The day count is shown in the highlight colour
            binding.text.text = SpanUtils.highlightMatches(
                text, arrayOf(numberStr), 
                hiddenColor(StringCipher.decipher(byteArrayOf(), 26), Color.BLACK) // hidden colour
            )
        }
    }
}
