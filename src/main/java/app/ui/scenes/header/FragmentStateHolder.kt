package app.ui.scenes.header

import app.common.lib.core.util.log.Logger

/** Holds the list page that an [ApUiStateObserver] fills: its model (with a logger) and its list adapter. */
class FragmentStateHolder(val fragment: Page) {
    interface Page {
        val model: Model
        val adapter: ListAdapter
    }

    interface Model {
        fun getLogger(): Logger.Tagged
    }

    interface ListAdapter {
        fun submitList(list: List<*>)
    }
}
