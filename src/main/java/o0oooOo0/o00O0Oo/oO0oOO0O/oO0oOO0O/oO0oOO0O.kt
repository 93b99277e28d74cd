package o0oooOo0.o00O0Oo.oO0oOO0O.oO0oOO0O

import android.app.Application

/** The drawable builder's Application, whose resources it reads (set on first use). */
object oO0oOO0O {
    @JvmField
    var oO0oOO0O: Application? = null
}
