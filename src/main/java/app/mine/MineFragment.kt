/*
 * Shows the "Me" menu as a RecyclerView built in code, whose MultiTypeAdapter renders MenuItem
 * rows through MineMenuDelegate and EmptyMenuItem rows through MineApkMenuDelegate. The list comes
 * from the click handler's store and reaches the adapter through the handler's items LiveData,
 * while menuItem refreshes a single row.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.click.action.AdClickHandler
import app.ad.click.action.OpenAdLambda
import app.ad.click.action.ViewModelFactory
import app.clean.tx.list.EmptyMenuItem
import app.clean.tx.list.MenuItem
import app.mine.holder.item.MineApkMenuDelegate
import app.mine.holder.item.MineMenuDelegate
import app.ui.base.BaseClickAdapter
import com.drakeet.multitype.MultiTypeAdapter

/** The "Me" page: the menu list the store keeps, in the mine row delegates; a click goes to the menu's click handler. */
class MineFragment : Fragment() {

    /**
     * Obtained through ViewModelProvider with this fragment as owner, so the handler and its state
     * outlive a configuration change of the page.
     */
    val handler: AdClickHandler by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(AdClickHandler::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MultiTypeAdapter()
        adapter.register(MenuItem::class.java, MineMenuDelegate().apply {
            onItemClickListener = object : BaseClickAdapter.OnItemClickListener<MenuItem> {
                override fun onItemClick(view: View, position: Int, data: MenuItem) {
                    // Each row click builds an OpenAdLambda from the handler, the host activity,
                    // the clicked view, its position and its MenuItem, and runs it at once.
                    OpenAdLambda(handler, requireActivity(), view, position, data).invoke()
                }
            }
        })
        adapter.register(EmptyMenuItem::class.java, MineApkMenuDelegate())
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        handler.items.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // a cleared badge comes back as the row's index
        handler.menuItem.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it) }
        // The stored items are kept in handler.list and posted to items; a null load shows an
        // empty list instead of leaving items unset.
        handler.list = handler.config.store.load()?.items
        handler.items.value = handler.list ?: emptyList()
        return list
    }
}
