package app.ui.base

import androidx.appcompat.app.AppCompatDialogFragment

/** Base of the app's dialog fragments. */
abstract class ListViewHolder : AppCompatDialogFragment()
