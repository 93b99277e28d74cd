package app.media.session

import android.view.View

/** A list row as its click binder sees it: channel name, row view, views that open the item, others. */
class ViewSnapshot(val name: String, val anchor: View, val before: List<View>, val after: List<View>)
