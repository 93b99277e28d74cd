/*
 * Reacts to section updates by copying the view model's current section items into the page and
 * switching the page between an empty state and its list. With no items, it logs a screen view
 * labelled by the view model's position, then picks empty text and image by the page's source
 * type. Either way it finishes by refreshing the list with the page's first media id.
 */
package app.clean.fragment

import android.view.View
import core.cleanup.common.util.getResources2
import app.ad.functional.Section
import app.tracking.events.EventTracker
import app.tracking.viewmodel.TrackerViewModel
import app.clean.module.R.drawable as ResourceIds
import com.vellafen.moduleclean.CyleLorBinding as CleanPageBinding
import app.util.crypto.text.codec.ByteStringDecoder
import app.model.live.LiveDataObserver
import com.app.clean.fragment.CleanPageController as CyleLorFragment
import lib.strings.StringDecoder

class CyleLorStateObserver<T>(val page: CyleLorFragment) : LiveDataObserver<Section> {
    override fun onChanged(t: Section?) {
        val page = this.page
        // A null section leaves mediaItems null, which the check below treats like an empty list.
        page.mediaItems = (page.mModel as TrackerViewModel).section?.items
        val items = this.page.mediaItems
        // Empty shows the empty layout and hides the list and bottom bar, while any item reverses
        // all three.
        if (items == null || items.isEmpty()) {
            val mediaType = page.sourceType
            // report the empty page and show the empty state that matches the media type
            when (mediaType) {
                // A source type matching neither branch logs nothing and keeps the current empty
                // text and image, but the empty layout is still shown.
                ByteStringDecoder.decode(byteArrayOf(), 61) -> {
                    val position = (page.mModel as TrackerViewModel).position
                    val screenName = ByteStringDecoder.decode(byteArrayOf(), 148)
                    // Positions 2 and 4 have their own labels, and every other position uses the
                    // default.
                    val label = when (position) {
                        2 -> StringDecoder.decode(byteArrayOf(), 245)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 14)
                        else -> StringDecoder.decode(byteArrayOf(), 137)
                    }
                    EventTracker.instance.logScreenView(screenName, label)
                    (page.mBinding as CleanPageBinding).emptyText.setText(ByteStringDecoder.decode(byteArrayOf(), 68))
                    (page.mBinding as CleanPageBinding).emptyImage.setBackground(getResources2().getDrawable(ResourceIds.cleanup_video_recycle_empty, null))
                }
                // Same steps as above with another screen name, another text and the images empty
                // drawable.
                ByteStringDecoder.decode(byteArrayOf(), 84) -> {
                    val position = (page.mModel as TrackerViewModel).position
                    val screenName = StringDecoder.decode(byteArrayOf(), 52)
                    val label = when (position) {
                        2 -> StringDecoder.decode(byteArrayOf(), 245)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 14)
                        else -> StringDecoder.decode(byteArrayOf(), 137)
                    }
                    EventTracker.instance.logScreenView(screenName, label)
                    (page.mBinding as CleanPageBinding).emptyText.setText(ByteStringDecoder.decode(byteArrayOf(), 229))
                    (page.mBinding as CleanPageBinding).emptyImage.setBackground(getResources2().getDrawable(ResourceIds.cleanup_images_recycle_empty, null))
                }
            }
            (page.mBinding as CleanPageBinding).emptyLayout.setVisibility(View.VISIBLE)
            (page.mBinding as CleanPageBinding).listLayout.setVisibility(View.GONE)
            (page.mBinding as CleanPageBinding).bottomLayout.setVisibility(View.GONE)
        } else {
            (page.mBinding as CleanPageBinding).emptyLayout.setVisibility(View.GONE)
            (page.mBinding as CleanPageBinding).listLayout.setVisibility(View.VISIBLE)
            (page.mBinding as CleanPageBinding).bottomLayout.setVisibility(View.VISIBLE)
        }
        // Runs after the visibility switch in both branches, so the list is refreshed even when it
        // is hidden.
        CyleLorFragment.refreshList(page, page.mediaIds[0]) // refresh with the first id
    }
}
