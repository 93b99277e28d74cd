package com.vellafen.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gallery's carousel layout manager (not in the commit); the app uses only its item-click callback. */
class GalleryLayoutManager {
    interface OnItemClickListener {
        fun onItemClick(parent: RecyclerView, itemView: View, position: Int)
    }
}
