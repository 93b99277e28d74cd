package app.home.tab

import androidx.fragment.app.Fragment
import io.reactivex.Observable

/** A home tab told by properties (HomeTab2's base): its page source, type, switches and icon. */
abstract class AdRegistry {
    abstract val fragmentSource: Observable<Fragment>
    abstract val type: Int
    abstract val isEnabled: Boolean
    abstract val isSelectable: Boolean
    abstract val resId: Int
}
