/*
 * Opens the preview route for a tapped recycled row. It packs the row's CachedPage and its url
 * into one Bundle, which travels under a single extra key.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.data.entity.CachedPage
import app.ui.base.BaseClickAdapter
import com.alibaba.android.arouter.launcher.ARouter

/** A recycled item's row: opens it in the preview page (route of PreviewActivity). */
class DetailNavigationListener(private val fragment: RecycledPhotoFragment) : BaseClickAdapter.OnItemClickListener<CachedPage> {
    override fun onItemClick(view: View, position: Int, data: CachedPage) {
        val args = Bundle()
        args.putParcelable(ITEM, data)
        args.putString(ID, data.url)
        // The fragment's Activity is the navigation context, so the fragment must be attached when
        // a row is tapped; requireActivity throws if it is not.
        ARouter.getInstance().build(PATH).withBundle(ARGS, args).navigation(fragment.requireActivity())
    }

    companion object {
        const val PATH = "/gallery/preview"
        const val ARGS = "args"
        const val ITEM = "item"
        const val ID = "id"
    }
}
