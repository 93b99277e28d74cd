/*
 * Shows a dialog-styled screen whose description text is decoded at runtime. When the decoded
 * colour is non-zero and the decoded highlight occurs in that text, the highlight's first match is
 * emphasised; otherwise the text is shown plain. Tapping the root layout closes the screen.
 */
package app.androiddata

import app.util2.hiddenColor
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.base.R
import app.widget.text.span.setColorSpan
import app.widget.text.span.setStyleSpan
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.facade.annotation.Route
import text.codec.StringDecoder

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is set on the window itself, so the shape drawable lies behind the whole
        // content view.
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener { finish() }
        val view: View = findViewById(R.id.desc)
        // The cast throws ClassCastException if the desc view is not a TextView.
        val descView = view as TextView
        val content = StringDecoder.decode(ByteArray(0), 96)
        val highlight = XorBase64Decoder.decode(ByteArray(0), 133)
        val highlightColor = hiddenColor(StringDecoder.decode(ByteArray(0), 19), 0) // hidden colour
        val text = SpannableString(content)
        // Enlarge, colour and restyle the first occurrence of the highlighted part.
        if (highlightColor != 0) {
            // indexOf returns -1 when the highlight is absent, which leaves the text without
            // spans.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The end is exclusive: with start 4 and a length of 3, end is 7, covering
                // characters 4 to 6.
                val end = highlight.length + start
                // The true flag makes 22 a dip size, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge is not styled.
                text.setSpan(AbsoluteSizeSpan(22, true), start, end, 33)
                setColorSpan(highlightColor, text, start, highlight.length + start, 33)
                setStyleSpan(1, text, start, highlight.length + start, 33)
            }
        }
        descView.text = text
    }

}
