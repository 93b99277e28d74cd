/*
 * Click handler that navigates through ARouter, raises the dialog's state by one, stores it in
 * MmkvStore, then dismisses the dialog.
 */
package app.album.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.storage2.MmkvStore
import com.common.text.codec.internal.StringCodec

class ChoiceClickListener(private val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 152)).navigation()
        val count = dialog.state + 1
        dialog.state = count
        // The stored count equals the updated state; for example, state 2 is saved as 3.
        MmkvStore.instance.count = dialog.state
        dialog.dismiss()
    }
}
