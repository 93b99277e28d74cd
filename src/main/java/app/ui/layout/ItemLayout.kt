/*
 * Defines the width, height, start and end margins of one item, plus building its view.
 */
package app.ui.layout

import android.view.LayoutInflater
import android.view.View

interface ItemLayout {
    val layoutWidth: Int
    val layoutHeight: Int
    val marginStart: Int
    val marginEnd: Int
    fun createView(inflater: LayoutInflater): View
}
