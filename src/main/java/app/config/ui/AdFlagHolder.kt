package app.config.ui

import app.base.core.common.ui.model.base.BaseHolder
import oO00o0.oO0OOO0o.oOO0OO00

class AdFlagHolder : BaseHolder() {
    val flag = oOO0OO00<Boolean>()
}
