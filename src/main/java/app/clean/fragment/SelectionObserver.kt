/*
 * Reacts to each new selection list by updating the count text and the select-all button and flag
 * on the page controller, then redraws the whole adapter.
 */
package app.clean.fragment

import app.clean.R
import app.ad.functional.DownloadInfo
import app.crypto.codec.XorBase64Decoder
import androidx.lifecycle.Observer
import com.app.clean.fragment.CleanPageController
import support.strings.StringDecoder

/**
 * 选择监听器
 * 监听选择状态的变化，更新界面显示，监听列表更改
 */
class SelectionObserver(private val fragment: CleanPageController) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        // The observed value must be a non-null List of DownloadInfo, or this cast throws.
        list as List<DownloadInfo>
        //更新计数显示
        when(fragment.sourceType){
            // Only these two source types change the count text, and any other type leaves it
            // unchanged.
            XorBase64Decoder.decode(byteArrayOf(), 153)-> fragment.mBinding.countText.text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 64))
                append(list.size)
                append('张')
            }
            XorBase64Decoder.decode(byteArrayOf(), 225)->fragment.mBinding.countText.text= buildString {
                append(XorBase64Decoder.decode(byteArrayOf(), 155))
                append(list.size)
                append('个')
            }
        }

        //更新全选按钮状态
        val size = list.size
        val mediaItems = fragment.mediaItems
        // Select-all turns on only for a non-empty selection as large as mediaItems. For example,
        // 5 of 5 turns it on, while 3 of 5, or a null mediaItems, turns it off.
        if (size <= 0 || mediaItems == null || size != mediaItems.size) {
            fragment.mBinding.selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.selectMode = false
        } else {
            fragment.mBinding.selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.selectMode = true
        }

        //刷新界面
        fragment.adapter.notifyDataSetChanged()
    }
}
