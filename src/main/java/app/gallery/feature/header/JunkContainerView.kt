package app.gallery.feature.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.model.Profile
import app.ad.functional.Limit
import app.ad.functional.Section
import app.cleanup.adapter.JunkClassifyAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.module.viewContainer.BaseViewContainer
import com.vellafen.moduleclean.TxJunkContainerBinding

/**
 * The WeChat/QQ clean page's result part (its "clean manager"): the group rows, the picked and listed sizes and the
 * clean button. [savedPosition] is the page's mode (2 WeChat, 4 QQ); [onItemToggled] hears a row picked or dropped.
 */
class JunkContainerView(
    context: Context,
    val savedPosition: Int,
    val onItemToggled: (Boolean, Profile) -> Unit
) : BaseViewContainer<Limit>(context) {

    /** The group names by kind (kind 1, kind 4, the others). */
    class Labels(val typeOneLabel: String, val typeFourLabel: String, val defaultLabel: String)

    lateinit var binding: TxJunkContainerBinding
    val items = ArrayList<Profile>()
    val headerAdapter = MultiTypeAdapter()
    var mode: Labels? = null

    /** Sections of the other kinds (not 1), kept by kind. */
    val sections = HashMap<Int, Section>()

    init {
        headerAdapter.register(Profile::class, JunkClassifyAdapter().also { it.onItemClickListener = AdLoadTask(this) })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = headerAdapter
    }

    override fun createView(context: Context): View {
        binding = TxJunkContainerBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    fun setAdapterForType(type: Int, section: Section) {
        sections[type] = section
    }
}
