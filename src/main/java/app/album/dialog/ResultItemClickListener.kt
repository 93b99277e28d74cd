/*
 * Item click handler for a credential list shown in an album dialog fragment.
 */
package app.album.dialog

import android.view.View
import app.media.model2.Credential
import app.storage2.PrefsEditor
import app.ui.base.BaseClickAdapter
import common.text.codec.TextCodec

//  记录选中的凭据, 关闭当前对话框, scope 非空时通知外部回调
class ResultItemClickListener(private val dialog: AlbumDialogFragment) :
    BaseClickAdapter.OnItemClickListener<Credential> {

    override fun onItemClick(view: View, i: Int, item: Credential) {
        // The item's token is run through TextCodec, and the resulting text is what gets stored.
        val text = TextCodec.appendDecoded(byteArrayOf(), 97, StringBuilder(), item.token)
        PrefsEditor.putString(text)
        dialog.dismiss()
        // With an empty scope the click ends at dismissal, and a null adapter also skips
        // forwarding.
        if (item.scope.isNotEmpty()) {
            dialog.adapter?.onItemClick(view, i, item)
        }
    }
}
