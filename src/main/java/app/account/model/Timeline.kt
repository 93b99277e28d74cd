package app.account.model

/** The clean page's totals: picked size [start], listed size [end], and the picked groups. */
class Timeline(
    var start: Long = 0L,
    var end: Long = 0L,
    var segments: MutableList<Profile>? = mutableListOf()
)
