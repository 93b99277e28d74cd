/*
 * Renders each Tier row in a list of hosts. The icon comes from the tier's order and the label is
 * copied as is, then the right-hand area shows a spinner, a ranked result or a failure mark. The
 * adapter-level showDetail flag and the tier's active code decide which of these states each view
 * holder binds. colorForLevel maps a rank onto the text color shared by the result and failure
 * states.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.AdResponse.DelayHostBinding
import app.cleanup.junk.R
import app.model.Tier
import ui.base.binding.BaseBindingAdapter
import app.crypto.codec.strings.decrypt.StringDecryptorHelper
import textcodec.runtime.StringDecoder

class DelayHostAdapter : BaseBindingAdapter<Tier>() {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards; while false, every
     * row shows the loading state whatever its active code.
     */
    var showDetail = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return DelayHostViewHolder(view)
    }

    inner class DelayHostViewHolder(itemView: View) : BindingViewHolder<Any, DelayHostBinding>(itemView) {

        override fun bindData(data: Any) {
            // The holder is typed on Any, so this cast throws ClassCastException if the adapter is
            // given anything but a Tier.
            data as Tier
            val binding = binding as DelayHostBinding
            // order is passed straight to setImageResource, so it must hold a drawable resource
            // id.
            binding.icon.setImageResource(data.order)
            binding.label.text = data.label

            if (!showDetail) {
                bindLoadingState()
                return
            }

            // Active code 1 keeps the spinner, 2 means a result is available, and any other code
            // is shown as failed.
            when (data.active) {
                1 -> {
                    bindLoadingState()
                }
                2 -> {
                    when {
                        // Only ranks of zero or more count as results; a tier with active 2 and
                        // rank -1 falls through to the failed state.
                        data.rank > -1 -> {
                            // Label chosen by the same rank ranges as the color
                            binding.detail.text = when {
                                data.rank < 0 -> StringDecryptorHelper.decrypt(byteArrayOf(), 206)
                                data.rank in 0..30 -> StringDecoder.decode(byteArrayOf(), 3)
                                data.rank in 31..50 -> StringDecoder.decode(byteArrayOf(), 92)
                                data.rank in 51..100 -> StringDecoder.decode(byteArrayOf(), 39)
                                data.rank in 101..200 -> StringDecoder.decode(byteArrayOf(), 90)
                                data.rank in 201..500 -> StringDecryptorHelper.decrypt(byteArrayOf(), 5)
                                else -> StringDecoder.decode(byteArrayOf(), 251)
                            }
                            binding.detail.visibility = View.VISIBLE
                            // Text and color follow the same thresholds: rank 45 falls in 31..50
                            // and gets green_60c48b, while rank 600 falls to the last branch and
                            // gets textRed.
                            binding.detail.setTextColor(colorForLevel(data.rank, binding.detail))
                            binding.detail.background = null

                            // Hides the spinner and shows the rank number in the primary text
                            // color, replacing the red that a failed bind may have left on a
                            // recycled row.
                            binding.progress.visibility = View.GONE
                            binding.rank.text = data.rank.toString()
                            binding.rank.setTextColor(ResourcesCompat.getColor(binding.rank.resources, R.color.primaryTextColor, null))
                            binding.rank.visibility = View.VISIBLE
                        }
                        else -> {
                            bindFailedState(data)
                        }
                    }
                }
                else -> {
                    bindFailedState(data)
                }
            }

        }

        /**
         * Hides detail with INVISIBLE rather than GONE so the row keeps its layout space while the
         * spinner runs. The rank text and color are reset so a recycled row does not keep an
         * earlier result.
         */
        fun bindLoadingState() {
            val binding = binding as DelayHostBinding
            binding.detail.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.rank.text = StringDecryptorHelper.decrypt(byteArrayOf(), 51)
            binding.rank.setTextColor(ResourcesCompat.getColor(binding.rank.resources, R.color.primaryTextColor, null))
        }

        /**
         * The detail text appears only when showDetail is set and takes its color from
         * colorForLevel; for a rank of -1 that is the else branch, textRed. Here the rank view is
         * always made visible with the failure text in textRed.
         */
        fun bindFailedState(data: Tier) {
            val binding = binding as DelayHostBinding
            if (showDetail) {
                binding.detail.text = StringDecoder.decode(byteArrayOf(), 221)
                binding.detail.visibility = View.VISIBLE
                binding.detail.setTextColor(colorForLevel(data.rank, binding.detail))

            } else {
                binding.detail.visibility = View.GONE
            }
            binding.progress.visibility = View.GONE
            binding.rank.text = StringDecryptorHelper.decrypt(byteArrayOf(), 195)
            binding.rank.setTextColor(ResourcesCompat.getColor(binding.rank.resources, R.color.textRed, null))
            binding.rank.visibility = View.VISIBLE
            
        }
    }


    /**
     * Ranges are inclusive and contiguous from 0 to 500: 0 to 100 map to three greens, 101 to 500
     * to two reds, and anything negative or above 500 to textRed. For example, rank 150 gives
     * red_f59285.
     */
    @ColorInt
    private fun colorForLevel(rank: Int, view: View): Int {
        val context = view.context
        val resources = context.resources
        return when (rank) {
            in 0..30 -> ResourcesCompat.getColor(resources, R.color.green_15b464, null)
            in 31..50 -> ResourcesCompat.getColor(resources, R.color.green_60c48b, null)
            in 51..100 -> ResourcesCompat.getColor(resources, R.color.green_7acc9c, null)
            in 101..200 -> ResourcesCompat.getColor(resources, R.color.red_f59285, null)
            in 201..500 -> ResourcesCompat.getColor(resources, R.color.red_f47f6f, null)
            else -> ResourcesCompat.getColor(resources, R.color.textRed, null)
        }
    }

}
