/*
 * On each click, raises the guide dialog's state by one and writes that new value to MmkvStore's
 * count.
 */
package app.album.dialog

import android.view.View
import app.storage2.MmkvStore

// 下一步: state 加一并持久化
class NextClickListener(private val host: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The increment comes first, so the stored count matches the new state.
        host.state++
        MmkvStore.instance.count = host.state
    }
}
