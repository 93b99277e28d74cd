package com.vellafen.gallery

import android.view.View
import app.gallery.dialog.task.SelectionTracker
import app.gallery.remove.impl.RecycleItemHolder
import app.gallery.remove.impl.RecycledItemJob
import app.recycled.RecycledActivity

/** The recycle bin's restore button: puts the selected items of the open tab back and drops them from the selection. */
class RegisterListener(private val owner: RecycledActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val items = ArrayList(owner.itemsFor())
        for (item in items) {
            RecycledItemJob(RecycleItemHolder(item)).run()
        }
        SelectionTracker.instance.updateSelection(items, true)
    }
}
