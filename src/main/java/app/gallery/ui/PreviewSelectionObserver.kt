/*
 * Builds an observer that copies each newly emitted list of cached pages into the fragment. It
 * counts the selected items that appear in that list and whose url equals the folder path. It then
 * updates the count label and the select-all checkbox and redraws the grid.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.crypto.codec.XorBase64Decoder
import app.progress.context.Resources
import app.data.entity.CachedPage

internal fun <T> PreviewSelectionObserver(holder: RecycledPhotoFragment): Observer<T> =
    Observer {
        (it as List<CachedPage>).let { list ->
            holder.imageItems.clear()
            // imageItems is cleared first, so it matches the latest emitted list.
            holder.imageItems.addAll(list)

            var selectedCount = 0

            val selectedList = holder.selectedItems

            for (item in selectedList) {

                // count selected items that are still listed and belong to the current folder
                if(list.contains(item)){

                    if(item.url == holder.folderPath){
                        if(item.url == holder.folderPath){
                            selectedCount++
                        }
                    }
                }
            }

            holder.mBinding.selectedCountText.text = "" + XorBase64Decoder.decode(byteArrayOf(), 203) + selectedCount + '张'

            // The checkbox switches to selected only on the change, e.g. 5 counted of 5 with the
            // flag false. An empty list with an empty selection stays unselected.
            if( selectedCount == list.size && !holder.allSelected && holder.selectedItems.isNotEmpty()){
                holder.mBinding.selectAllCheckbox.background = Resources.getDrawable(R.drawable.cleanupx_checkbox_selected, null)
                holder.allSelected = true
            }else if(selectedCount != list.size && holder.allSelected){
                holder.mBinding.selectAllCheckbox.background = Resources.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                holder.allSelected = false
            }

            // The whole grid is redrawn because any item's selected state may have changed.
            holder.gridAdapter.notifyDataSetChanged()
        }
    }
