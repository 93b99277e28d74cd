package app.clean.fragment

import app.account.model.Selection
import com.app.clean.fragment.CleanPageController as CyleLorFragment

class ListSelectionLambda(val owner: CyleLorFragment) : (Boolean, Selection, Int) -> Unit {
    override fun invoke(isChecked: Boolean, element: Selection, groupPos: Int) {
        val updated = owner.displayItems
        // Expanding a group inserts its entries right after the group row; collapsing removes them
        if (isChecked) {
            updated.addAll(groupPos + 1, element.entries)
        } else {
            updated.removeAll(element.entries)
        }
        owner.adapter.items = updated
        owner.adapter.notifyDataSetChanged()
    }
}
