/*
 * Shares the single selected item through a system chooser when its view is clicked. An empty
 * selection does nothing, and more than one selected item only shows a toast. If the item has a
 * content URI, that URI is put in the intent extra. Otherwise a file that exists at the item's
 * path is shared, using a FileProvider URI on API 24 and up or a file URI below that. Both
 * branches first save a status label taken from the fragment's view model mode.
 */
package app.clean.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.clean.tx.selection.SelectionManager
import app.util.StatusLabels
import app.progress.toast.ToastUtils
import app.crypto.codec.XorBase64Decoder
import app.core.di.AppComponentHolder as ComponentHolder
import java.io.File
import androidx.core.content.FileProvider

class ShareItemClickListener(@JvmField val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val models = SelectionManager.instance.selectedItems
        if (models.isEmpty()) return
        if (models.size > 1) {
            ToastUtils.showToastOnMain(XorBase64Decoder.decode(byteArrayOf(), 72))
            return
        }
        val model = models.get(0)
        val uri = model.contentUri
        if (uri != null) {
            val mDataModel = fragment.mModel
            // The mode is read with !!, so a null view model throws here before anything is
            // shared.
            val position = mDataModel!!.mode
            StatusLabels.saveStatusLabel(position)
            val activity = fragment.requireActivity()

            val shareIntent = Intent(XorBase64Decoder.decode(byteArrayOf(), 129))
            val intentStream = XorBase64Decoder.decode(byteArrayOf(), 84)
            shareIntent.putExtra(intentStream, uri)
            shareIntent.type = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 235)

            val shareTitle = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 26)
            activity.startActivity(Intent.createChooser(shareIntent, shareTitle))
        } else {
            val mDataModel1 = fragment.mModel
            val position1 = mDataModel1!!.mode
            StatusLabels.saveStatusLabel(position1)
            val activity1 = fragment.requireActivity()

            val path = model.path

            val file = File(path)
            // If no file exists at the path, the click ends silently, with no chooser and no
            // message.
            if (file.exists()) {
                val shareIntent1 = Intent(XorBase64Decoder.decode(byteArrayOf(), 207))
                val intentStream1 = XorBase64Decoder.decode(byteArrayOf(), 101)
                val shareTitle1: Uri
                // From API 24, putting a file URI in an intent raises FileUriExposedException, so
                // a content URI from FileProvider is used instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    shareTitle1 = FileProvider.getUriForFile(
                        ComponentHolder.baseAppComponent.context,
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 193),
                        file
                    )
                } else {
                    shareTitle1 = Uri.fromFile(file)
                }

                shareIntent1.putExtra(intentStream1, shareTitle1)
                shareIntent1.type = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 0)

                val actionName1 = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 205)
                activity1.startActivity(Intent.createChooser(shareIntent1, actionName1))
            }
        }
    }
}
