package com.mc.cpyr.lib_common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mc.cpyr.lib_common.R

/**
 * A game's award dialog: says what was won and hands its result to [onResult] when the player
 * takes it (the button) or closes it (the close view, result 0).
 */
abstract class GameResultDialog : DialogFragment() {
    var onResult: ((Any?) -> Unit)? = null

    abstract fun title(): String
    abstract fun amountText(): String
    abstract fun takenResult(): Any?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.libcommon_dialog_game_award, container, false)
        view.findViewById<TextView>(R.id.awardTitle).text = title()
        view.findViewById<TextView>(R.id.awardAmount).text = amountText()
        view.findViewById<Button>(R.id.awardTake).setOnClickListener { finish(takenResult()) }
        view.findViewById<View>(R.id.awardClose).setOnClickListener { finish(0) }
        return view
    }

    private fun finish(result: Any?) {
        dismissAllowingStateLoss()
        onResult?.invoke(result)
    }
}

/** A gold prize; taking it gives the gold. */
abstract class GoldResultDialog : GameResultDialog() {
    private val gold get() = requireArguments().getFloat(KEY_GOLD)

    override fun amountText(): String = String.format("%.0f", gold)
    override fun takenResult(): Any? = gold

    protected companion object {
        fun <T : GoldResultDialog> T.withGold(gold: Float) = apply { arguments = Bundle().apply { putFloat(KEY_GOLD, gold) } }
    }
}

/** The wheel's gold prize. */
class RewardDialog : GoldResultDialog() {
    override fun title(): String = getString(R.string.libcommon_award_gold)

    companion object {
        fun newInstance(gold: Float) = RewardDialog().withGold(gold)
    }
}

/** The wheel's big prize. */
class BigRewardDialog : GoldResultDialog() {
    override fun title(): String = getString(R.string.libcommon_award_big)

    companion object {
        fun newInstance(gold: Float) = BigRewardDialog().withGold(gold)
    }
}

/** The red packet's result. */
class RewardResultDialog : GoldResultDialog() {
    override fun title(): String = getString(R.string.libcommon_award_result)

    companion object {
        fun newInstance(gold: Float) = RewardResultDialog().withGold(gold)
    }
}

/** The red packet: spins left; opening it (result -1) leads to its result. */
class LotteryTimesDialog : GameResultDialog() {
    private val times get() = requireArguments().getInt(KEY_TIMES)

    override fun title(): String = getString(R.string.libcommon_award_red_packet)
    override fun amountText(): String = times.toString()
    override fun takenResult(): Any? = -1

    companion object {
        fun newInstance(times: Int) = LotteryTimesDialog().apply { arguments = Bundle().apply { putInt(KEY_TIMES, times) } }
    }
}

private const val KEY_GOLD = "gold"
private const val KEY_TIMES = "times"
