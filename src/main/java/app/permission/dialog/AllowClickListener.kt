/*
 * Handles the allow button: opens a package activity, stores a decoded value under the dialog's
 * permission name, then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.settings.KvWriter
import app.util3.LocationUtils
import codec.strings.StringCodec

class AllowClickListener(
    val dialog: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LocationUtils.startPackageActivity()
        KvWriter.putValue(dialog.permissionName!!, StringCodec.decode(byteArrayOf(), 140))
        dialog.dismiss()
    }
}
