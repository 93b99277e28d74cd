package app.model

/** A scene's animation: Lottie asset, scene name, and the frame ranges of its enter, loop and exit parts. */
data class CommandEntry(
    val type: String,
    val name: String,
    val first: IntPair?,
    val second: IntPair?,
    val third: IntPair?
)
