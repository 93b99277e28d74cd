package common.state.holder.shared

/** Shared state values read across pages. */
class StateStore {
    var ratio: Float = 0f

    companion object {
        private val store by lazy { StateStore() }

        fun instance(): StateStore = store
    }
}
