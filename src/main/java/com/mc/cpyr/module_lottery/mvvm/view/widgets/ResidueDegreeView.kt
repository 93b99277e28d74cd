/*
 * Shows the remaining lottery count as a text prefix plus the number, next to an auto-draw switch.
 * Both values start from XML attributes, defaulting to 50 and true.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.module_lottery.R

/**
 * @Title: ResidueDegreeView
 * @Description: 剩余可兑换抽奖V
 */

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var autoSwitch: SwitchCompat
    private var residueDegreeText: AppCompatTextView

    /**
     * The initializer writes the backing field directly, so this setter only runs from the init
     * block onward.
     */
    var autoNum: Int = 50
        set(value) {
            field = value
            // For a negative value, the value is stored but the previous text stays in place.
            if (value >= 0) {
                residueDegreeText.text = XorBase64Decoder.decode(byteArrayOf(),220) + value
            }
        }

    var autoLottery = true
        set(value) {
            field = value
            // A change in checked state here also notifies the listener set through
            // setSwitchListener, the same as a user toggle.
            autoSwitch.isChecked = value
        }

    init {
        val root = View.inflate(context, R.layout.lottery_view_residue_degree, this)
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        val lotteryNum = typedArray.getInt(
            R.styleable.ResidueDegreeView_exchange_lottery_num,
            50
        )
        val isAuto = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        typedArray.recycle()

        // These lookups must come before the setter calls below, because both setters use these
        // views.
        autoSwitch = root.findViewById(R.id.residue_degree_sv)
        residueDegreeText = root.findViewById(R.id.residue_degree_tv)

        autoNum = lotteryNum
        autoLottery = isAuto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?){
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
