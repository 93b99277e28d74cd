/*
 * On click, stores one string through the shared prefs editor. Then it opens a cleanup
 * confirmation dialog over a copy of the activity's items, with an image delete action bound to
 * that same copy.
 */
package app.gallery.ui

import android.view.View
import app.storage2.PrefsEditor
import app.album.dialog.CleanupConfirmDialog
import app.recycled.RecycledActivity

class FragmentShowClickListener(val owner: RecycledActivity) : View.OnClickListener {

    /**
     * Muestra el dialogo de limpieza con los elementos de la actividad.
     */
    override fun onClick(view: View) {
        val items = owner.itemsFor()
        val s = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 126)
        PrefsEditor.instance.putString(s)
        // The dialog and the delete action share this one copy, so later changes to the activity's
        // list do not reach them.
        val selected = ArrayList(items)
        val dialog = CleanupConfirmDialog()
        dialog.setItems(selected, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 47))
        dialog.setListener(ImageDeleteAction(selected))
        dialog.show(owner.supportFragmentManager, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 182))

    }
}
