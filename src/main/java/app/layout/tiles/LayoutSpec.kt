package app.layout.tiles

import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus

/** The Wi-Fi home's layout: its scene cells, the entries kept on either side, the grid below and the count to do. */
class LayoutSpec(
    val cells: MutableList<DefaultConfig>,
    val rightItems: MutableList<RequestConfig>,
    val leftItems: MutableList<SceneStatus>,
) {
    /** The grid under the header: the scene cells. */
    val bottomItems: List<SceneStatus>? get() = cells

    /** Cells not run within the last day. */
    val count: Int get() = cells.count { System.currentTimeMillis() - it.updateTime > DAY_MS }

    companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
