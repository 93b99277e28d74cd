/*
 * Rebuilds the clean screen from each new Limit: it binds the fragment's clean container first,
 * then walks the sections in the limit's queue. Sections whose type is not 1 go straight to the
 * clean manager's setAdapterForType. A type-1 section is graded by its sortKey. A grade other than
 * Perfect rebuilds the manager's shared items list into one Profile per index group and refreshes
 * the header adapter. A Perfect grade logs a screen view and shows the phrase view in place of
 * wrongTips.
 */
package app.clean.tx.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.DownloadInfo
import app.ad.functional.Limit
import app.account.model.Profile
import app.tracking.events.EventTracker
import app.util.anim.AlphaAnimator
import app.util.text.codec.cipher.StringCipher
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import common.crypto.StringDecoder
import androidx.lifecycle.Observer

/** Rebuilds the clean screen's sections whenever new data arrives. */
class ResultListObserver<T>(val fragment: TxCleanFragment) : Observer<Limit> {

    /**
     * The container is always bound, but no section is processed when the queue or its item list
     * is null.
     */
    override fun onChanged(limit: Limit) {
        val junkHeaderContainer = fragment.cleanContainer
        junkHeaderContainer.onBind(junkHeaderContainer.context, limit)
        val feed = limit.queue
        val items = feed?.items
        if (feed != null && items != null) {
            for (section in items) {
                val type = section.type
                if (type == null || type != 1) {
                    val cleanManager = TxCleanFragment.getCleanManager(fragment)
                    val type2 = section.type
                    cleanManager.setAdapterForType(type2!!, section)
                } else {
                    val cleanManager2 = TxCleanFragment.getCleanManager(fragment)
                    val listUpdateAction = ListUpdateAction(this)
                    val sortKey = section.sortKey
                    // Grade thresholds, checked in order: a sortKey of 500000 is Perfect, 2000000
                    // is Health, and 60000000 is Warn.
                    val matchPhrase = if (sortKey < 1024000L) TxUiHelper.GRADE.Perfect
                    else if (sortKey < 52428800L) TxUiHelper.GRADE.Health
                    else TxUiHelper.GRADE.Warn
                    if (matchPhrase != TxUiHelper.GRADE.Perfect) {
                        val wrongTips = cleanManager2.binding.wrongTips
                        AlphaAnimator.ArgMap.applyVisibility(byteArrayOf(), 134, wrongTips, 0)
                        val phrase = cleanManager2.binding.phrase
                        phrase.visibility = View.GONE
                        // The items list is cleared before it is refilled, so repeated emissions
                        // replace the groups instead of appending to them.
                        cleanManager2.items.clear()
                        // Group the section's entries by their index, keeping first-seen order
                        var linkedHashMap: LinkedHashMap<Int?, MutableList<DownloadInfo>>? = null
                        val items2 = section.items
                        if (items2 != null) {
                            linkedHashMap = LinkedHashMap()
                            for (obj in items2) {
                                val index = obj.index
                                // Because the map is a LinkedHashMap, groups keep the order in
                                // which each index first appears. For example, indexes 4, 1, 4
                                // give a group for 4 holding two entries, followed by a group for
                                // 1.
                                var obj2 = linkedHashMap[index]
                                if (obj2 == null) {
                                    obj2 = ArrayList()
                                    linkedHashMap[index] = obj2
                                }
                                obj2.add(obj)
                            }
                        }
                        if (linkedHashMap != null) {
                            for (entry in linkedHashMap.entries) {
                                var str: String? = null
                                val num = (entry.key as Number).toInt()
                                // The label is picked by group index: index 1 uses typeOneLabel,
                                // index 4 uses typeFourLabel, and any other index uses
                                // defaultLabel. A null mode or a null label falls back to an empty
                                // string.
                                if (num != 1) {
                                    if (num != 4) {
                                        val phraseConfig = cleanManager2.mode
                                        if (phraseConfig != null) {
                                            str = phraseConfig.defaultLabel
                                        }
                                    } else {
                                        val phraseConfig2 = cleanManager2.mode
                                        if (phraseConfig2 != null) {
                                            str = phraseConfig2.typeFourLabel
                                        }
                                    }
                                } else {
                                    val phraseConfig3 = cleanManager2.mode
                                    if (phraseConfig3 != null) {
                                        str = phraseConfig3.typeOneLabel
                                    }
                                }
                                if (str == null) {
                                    str = ""
                                }
                                val list = entry.value
                                val arrayList = ArrayList<DownloadInfo>()
                                // j totals the timestamps of every entry in the group, so entries
                                // with timestamps 100 and 250 give 350. The entries are also
                                // copied into a new list for the Profile.
                                var j = 0L
                                for (downloadInfo in list) {
                                    j += downloadInfo.timestamp
                                    arrayList.add(downloadInfo)
                                }
                                cleanManager2.items.add(Profile(false, str, j, arrayList, 1))
                            }
                        }
                        // The header adapter is given the same list reference that
                        // listUpdateAction receives, so both work with the rebuilt groups.
                        cleanManager2.headerAdapter.items = cleanManager2.items
                        listUpdateAction.invoke(cleanManager2.items)
                        val adapter: RecyclerView.Adapter<*> = cleanManager2.headerAdapter
                        // A full refresh is used because the whole list was replaced, not edited
                        // item by item.
                        adapter.notifyDataSetChanged()
                    } else {
                        val decrypt = StringCipher.decode(byteArrayOf(), 86)
                        val savedPosition = cleanManager2.savedPosition
                        // savedPosition selects the second logging argument, with separate cases
                        // for 2, for 4 and for any other value.
                        val decrypt2 = if (savedPosition != 2) {
                            if (savedPosition != 4) StringDecoder.decrypt(byteArrayOf(), 137)
                            else StringCipher.decode(byteArrayOf(), 14)
                        } else {
                            StringDecoder.decrypt(byteArrayOf(), 245)
                        }
                        EventTracker.instance.logScreenView(decrypt, decrypt2)
                        val wrongTips2 = cleanManager2.binding.wrongTips
                        // This is the reverse of the other branch: wrongTips is hidden and phrase
                        // is shown.
                        wrongTips2.visibility = View.GONE
                        val phrase2 = cleanManager2.binding.phrase
                        phrase2.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
