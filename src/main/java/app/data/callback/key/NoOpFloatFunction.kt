package app.data.callback.key

/** Function that accepts a Float and ignores it. */
object NoOpFloatFunction : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
