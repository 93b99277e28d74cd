/*
 * Shows a fixed-size dialog that lists Credential items in a two-column grid. createBinding
 * inflates the layout and stores it in binding. It also wires the close button to
 * DismissClickListener2 and attaches the adapter, which is built lazily on the first read of
 * appComponent. Item clicks reach ResultItemClickListener through the BucketItemDelegate
 * registered for Credential.
 */
package app.album.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter2.BucketItemDelegate
import app.crypto.reflect.StringDecryptorHelper
import app.gallery.ui.databinding.DialogAlbumBinding
import app.media.model2.Credential
import app.ui.base.BaseClickAdapter
import app.gallery.ui.AdapterItem
import app.ui.dialog.binding.NetworkCheckBinder
import app.core.di.AppComponentHolder
import app.ui.common.widget.SpaceDecoration
import lib.recycler.decoration.AdAdapterBase

class AlbumDialogFragment: NetworkCheckBinder() {

    companion object {

    }

    /**
     * Assigned only in createBinding, so reading it before the view is created throws, because it
     * is lateinit.
     */
    lateinit var binding: DialogAlbumBinding

    var adapter: BaseClickAdapter.OnItemClickListener<Credential>? = null
    var items = mutableListOf<Credential>()

    /**
     * Built once, on the first read of appComponent, and reused after that.
     */
    private val componentProvider = lazy {
        AdapterItem().apply {
            val hwRegisterBinder = BucketItemDelegate().apply {
                onItemClickListener = ResultItemClickListener(this@AlbumDialogFragment)
            }
            register(Credential::class.java, hwRegisterBinder)
        }
    }

    // 312dp converted to pixels
    override fun getDialogWidth(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 312 × 2.75 =
        // 858, and 858.5 truncates to 858.
        val resources = AppComponentHolder.baseAppComponent.context.resources
        return (StringDecryptorHelper.getDisplayMetrics(byteArrayOf(), 61, resources).density
                * 312.0f + 0.5f).toInt()
    }

    // 473dp converted to pixels
    override fun getWrapHeight(): Int {
        // Same rounding as the width: at density 2.75, 473 × 2.75 = 1300.75, plus 0.5 is 1301.25,
        // giving 1301 pixels.
        val resources = AppComponentHolder.baseAppComponent.context.resources
        return (StringDecryptorHelper.getDisplayMetrics(byteArrayOf(), 61, resources).density
                * 473.0f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogAlbumBinding.inflate(inflater, container, false).let {
            binding = it
            it.closeButton.setOnClickListener(DismissClickListener2(this))
            it.albumList.layoutManager = GridLayoutManager(context, 2)
            it.albumList.addItemDecoration(
                AdAdapterBase(activity, 0).apply {
                    val resources = AppComponentHolder.baseAppComponent.context.resources
                    // 7dp spacing converted to pixels
                    val spaceWidth = (StringDecryptorHelper.getDisplayMetrics(byteArrayOf(), 61, resources)
                        .density * 7.0f + 0.5f).toInt()
                    addDecoration(SpaceDecoration(spaceWidth))
                }
            )
            it.albumList.adapter = appComponent
            it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delegates to componentProvider, so every read returns the same adapter instance.
     */
    val appComponent by componentProvider

}
