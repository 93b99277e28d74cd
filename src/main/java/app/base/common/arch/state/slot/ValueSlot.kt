package app.base.common.arch.state.slot

/** A value handed from one holder to another. */
open class ValueSlot(val value: Any?) {
    class ValueProvider(value: Any?) : ValueSlot(value)
}
