package com.vellafen.module.wifi.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView(context: Context) : RecyclerView(context, null, 0) {
    // Measure the height against a very large bound so all items are laid out
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val unspecifiedSpec = MeasureSpec.makeMeasureSpec(
            (Integer.MAX_VALUE shr 2),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, unspecifiedSpec)
    }
}
