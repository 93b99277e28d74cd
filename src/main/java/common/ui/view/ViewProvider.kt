package common.ui.view

import android.view.View

/** Gives a feed row the view it shows (no member is called in the commit). */
interface ViewProvider<T : View>
