/*
 * Handles the deny button: stores a decoded value under the dialog's permission name, then
 * dismisses without opening any activity.
 */
package app.permission.dialog

import android.view.View
import app.settings.KvWriter
import codec.strings.StringCodec

class DenyClickListener(
    val dialog: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        KvWriter.putValue(dialog.permissionName!!, StringCodec.decode(byteArrayOf(), 32))
        dialog.dismiss()
    }
}
