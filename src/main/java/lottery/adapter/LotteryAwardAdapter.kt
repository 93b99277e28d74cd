/*
 * Binds each Slot in the award list to a row with a coloured progress title, a claim button, an
 * icon and a subtitle. The button's look and enabled state follow the slot's active flag and
 * progress. BaseQuickAdapter calls convert for every visible row, so callers change a Slot and
 * call notifyItemChanged to redraw it.
 */
package lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.app.module.lottery.R
import app.cache.config.Slot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder

class LotteryAwardAdapter(list: MutableList<Slot>) : BaseQuickAdapter<Slot, BaseViewHolder>(
    R.layout.lottery_layout_lottery_award,
    list
) {

    /**
     * BaseQuickAdapter only sends this button's taps to the OnItemChildClickListener because it is
     * registered here.
     */
    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: Slot) {
        item.apply {
            val total: Int = item.end
            val hour: Int = item.length
            // The title is begin, a decoded separator, then end/length; for example, begin 1, end
            // 3 and length 5 give 1, the separator, then 3/5, and the grey branch runs because 3
            // is not 5.
            val listTitle: String = begin.toString() + XorBase64Decoder.decode(byteArrayOf(),36) + total + "/" + hour
            val spannableString = SpannableString(listTitle)
            // Colour the text after the separator, depending on whether the progress is complete
            if (total == hour) {
                val closeActivity: String = XorBase64Decoder.decode(byteArrayOf(),204)
                // The span starts one character after the decoded marker; if the marker is absent,
                // indexOf gives -1, so the span covers the whole title.
                val takePhoto: Int = listTitle.indexOf(closeActivity, startIndex = 0, ignoreCase = false)
                val finishTask = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color))
                spannableString.setSpan(finishTask, takePhoto + 1, listTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val takePhoto: Int = listTitle.indexOf(XorBase64Decoder.decode(byteArrayOf(),174), 0, false)
                val finishTask = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999))
                spannableString.setSpan(finishTask, takePhoto + 1, listTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.lottery_small_red_packet_title, spannableString)
            val lotteryBtn = R.id.lottery_small_red_packet_btn
            // active is tested first, so an active slot shows the enabled button even when end
            // equals length. Otherwise a full slot gets the disabled background, and an unfinished
            // one keeps the normal background but stays disabled.
            if (active) {
                holder.setBackgroundResource(lotteryBtn, R.drawable.lottery_list_btn_bg)
                    .setText(lotteryBtn, StringDecoder.decode(byteArrayOf(),51))
                    .setEnabled(lotteryBtn, true)
            } else if (end == length) {
                holder.setBackgroundResource(lotteryBtn, R.drawable.lottery_list_btn_dis_bg)
                    .setText(lotteryBtn, StringDecoder.decode(byteArrayOf(),196))
                    .setEnabled(lotteryBtn, false)
            } else {
                holder.setBackgroundResource(lotteryBtn, R.drawable.lottery_list_btn_bg)
                    .setText(lotteryBtn, StringDecoder.decode(byteArrayOf(),53))
                    .setEnabled(lotteryBtn, false)
            }
            // Only begin 1 uses the small icon; any other value shows the big one.
            if (begin == 1) {
                holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
            } else {
                holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
            }
            // The subtitle wraps length between a decoded prefix and a decoded suffix.
            val teenagerActivity: String = XorBase64Decoder.decode(byteArrayOf(),73)
            holder.setText(R.id.lottery_small_red_packet_sub_title, teenagerActivity + length + StringDecoder.decode(byteArrayOf(),188))
        }
    }

}
