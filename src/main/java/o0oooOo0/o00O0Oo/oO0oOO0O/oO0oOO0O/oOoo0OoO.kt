package o0oooOo0.o00O0Oo.oO0oOO0O.oO0oOO0O

/** The drawable builder's settings: shape, solid colour, corner radius. */
class oOoo0OoO {
    @JvmField
    var oOoo0OoO: Int = 0

    @JvmField
    var o0OOOo: Int = 0

    @JvmField
    var oO0oOO0O: Float = 0f
}
