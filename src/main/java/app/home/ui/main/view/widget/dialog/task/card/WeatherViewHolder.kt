package app.home.ui.main.view.widget.dialog.task.card

import androidx.recyclerview.widget.RecyclerView

/** A task card's weather row. */
class WeatherViewHolder(val mBinding: WeatherBinding) : RecyclerView.ViewHolder(mBinding.root)
