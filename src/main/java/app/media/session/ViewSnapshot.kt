package app.media.session

import android.view.View

/** A list row as its click binder sees it: channel name, row view, views that open the item, others. */
class ViewSnapshot(
    @JvmField val name: String,
    @JvmField val anchor: View,
    @JvmField val before: List<View>,
    @JvmField val after: List<View>,
)
