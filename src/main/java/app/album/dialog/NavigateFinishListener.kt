/*
 * Click handler that opens an ARouter route built from a StringDecoder result, then finishes the
 * activity hosting the guide dialog.
 */
package app.album.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

class NavigateFinishListener(private val fragment : AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 108)).navigation()
        fragment.requireActivity().finish()
    }
}
