/*
 * Handles a checkbox change for one Profile by adding or subtracting its timeout from the view
 * model's start total. It also updates the segments list, then posts the whole state so observers
 * such as the status display refresh.
 */
package app.clean.tx.action

import app.account.model.Profile
import app.tracking.viewmodel.EventViewModel
import com.vellafen.module.tx.TxCleanFragment

class SelectionToggle(val fragment: TxCleanFragment) : (Boolean, Profile) -> Unit {
    override fun invoke(isChecked: Boolean, trash: Profile) {
        fragment.run {
            val model = mModel as EventViewModel
            // A checked item is moved to the end of the selection; an unchecked one is dropped from it
            if (isChecked) {
                model.state.start += trash.timeout
                // Removing before adding keeps a single copy if a checked event repeats. If
                // segments is null, only start changes.
                if (model.state.segments?.contains(trash) == true) {
                    model.state.segments?.remove(trash)
                }
                model.state.segments?.add(trash)
            } else {
                model.state.start -= trash.timeout
                if (model.state.segments?.contains(trash) == true) {
                    model.state.segments?.remove(trash)
                }
            }
            // postValue may be called off the main thread, and observers receive the same state
            // object, mutated in place.
            model.entries.postValue(model.state)
        }
    }

}
