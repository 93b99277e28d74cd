package wifi.ui.detail

// Callback that ignores the value it receives.
class DiscardIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int): Unit = Unit
}
