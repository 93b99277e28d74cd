package app.ui.base

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs (a DialogFragment, named like a view holder). */
abstract class ListViewHolder : DialogFragment()
