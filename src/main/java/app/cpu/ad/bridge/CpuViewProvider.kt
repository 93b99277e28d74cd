package app.cpu.ad.bridge

import android.view.View
import common.ui.view.ViewProvider

/** The view provider of a Baidu content row, kept with the mapper that made the row. */
class CpuViewProvider(val mapper: Any) : ViewProvider<View>
