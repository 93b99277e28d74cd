/*
 * Orders SceneInfo entries by endTime descending, so the latest-ending entry sorts first.
 */
package app.news.popup

import app.db.dao.SceneInfo

class UnusedAppComparator : Comparator<SceneInfo> {

    override fun compare(left: SceneInfo, right: SceneInfo): Int {
        return compareValues(right.endTime, left.endTime)
    }
}
