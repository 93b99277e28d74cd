package app.clean.tx.action

import app.account.model.Profile
import app.tracking.viewmodel.EventViewModel

/** After the list is rebuilt the page's totals follow it: all groups' size and the picked groups' size. */
class ListUpdateAction(val observer: ResultListObserver<*>) : (ArrayList<Profile>) -> Unit {
    override fun invoke(items: ArrayList<Profile>) {
        val model = observer.fragment.mModel as EventViewModel
        model.state.end = items.sumOf { it.timeout }
        model.state.segments = items.filter { it.active }.toMutableList()
        model.state.start = model.state.segments!!.sumOf { it.timeout }
        model.entries.postValue(model.state)
    }
}
