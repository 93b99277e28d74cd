/*
 * Builds the parts of a two-tab screen and its confirmation dialog. getTabs and getAltTabs each
 * return two Binding entries, the first flagged true and the second false, tied to onClick1 and
 * onClick2 in that order, while getTabIds and getAltTabIds return fixed id pairs. showDialog
 * builds a styled message around the item count and hands both callbacks to a
 * NormalDialogFragment. createTab wraps a title and a list of bindings in a TxTab.
 */
package app.util

import app.util2.hiddenColor
import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.text.SpannableStringBuilder
import app.account.model.Binding
import app.ad.functional.DownloadInfo as CleanItem
import app.crypto.codec.XorBase64Decoder
import app.core.di.AppComponentHolder
import app.cipher.SOFLCipher
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import java.util.ArrayList

class TabHelper {

    fun getAltTabs(
        onClick1: () -> Unit,
        onClick2: () -> Unit,
    ): List<Binding> {

        return mutableListOf<Binding>().apply {
            // Order matters: index 0 carries onClick1 and true, index 1 carries onClick2 and
            // false.
            add(
                Binding(
                    SOFLCipher.decrypt(byteArrayOf(), 58),
                    true,
                    onClick1
                )
            )

            add(
                Binding(
                    SOFLCipher.decrypt(byteArrayOf(), 72),
                    false,
                    onClick2
                )
            )
        }

    }

    fun getTabs(
        onClick1: () -> Unit,
        onClick2: () -> Unit,
    ): List<Binding> {

        return mutableListOf<Binding>().apply {
            // Same layout as getAltTabs, only with different labels.
            add(
                Binding(
                    SOFLCipher.decrypt(byteArrayOf(), 134),
                    true,
                    onClick1
                )
            )

            add(
                Binding(
                    SOFLCipher.decrypt(byteArrayOf(), 254),
                    false,
                    onClick2
                )
            )
        }

    }

    /**
     * Each call returns a new mutable list, so callers may change it without touching later
     * results.
     */
    fun getTabIds(): ArrayList<Int> {
        return arrayListOf(
            4,
            8
        )
    }

    fun getAltTabIds(): ArrayList<Int> {
        return arrayListOf(
            1,
            2
        )
    }

    fun showDialog(
        activity: FragmentActivity,
        listData: List<CleanItem>,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        unit: String) {
        // The message joins three parts: a plain prefix, the count of listData followed by unit,
        // and a suffix, the last two each colored by hiddenColor with Color.RED or Color.BLACK as
        // its second argument. For example, 3 items with unit " files" puts "3 files" in the
        // middle.
        val dialogBean = NormalDialogFragment.DialogBean(
            XorBase64Decoder.decode(byteArrayOf(), 236),
            SpannableStringBuilder()
                .append(XorBase64Decoder.decode(byteArrayOf(), 0x9d))
                .append(
                    StorageUtils.colorText(
                        listData.size.toString().plus(unit),
                        hiddenColor(
                            XorBase64Decoder.decode(byteArrayOf(), 0x73), Color.RED) // hidden colour
                    )
                )
                .append(
                    StorageUtils.colorText(
                        XorBase64Decoder.decode(byteArrayOf(), 37),
                        hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 0xa0), Color.BLACK)) // hidden colour
                ),
            XorBase64Decoder.decode(byteArrayOf(), 0xd6),
            SOFLCipher.decrypt(
                byteArrayOf(), 
                0x1b
            ),
            onCancel,
            onConfirm
        )
        // The dialog is shown on the activity's supportFragmentManager under a fixed tag; onCancel
        // and onConfirm are not called here, only passed on.
        NormalDialogFragment.newInstance(dialogBean)
            .show(activity.supportFragmentManager, XorBase64Decoder.decode(byteArrayOf(), 0xdf))
    }

    fun createTab(title: String, tabs: List<Binding>): TxTab {
        // Built on the application context rather than the activity.
        val tab = TxTab(AppComponentHolder.baseAppComponent.application)
        tab.setupWithTabLayout(TxTab.Tab(title, tabs))
        return tab
    }


}
