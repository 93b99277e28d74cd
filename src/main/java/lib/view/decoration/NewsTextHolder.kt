package lib.view.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** Divider line between list rows. */
class NewsTextHolder(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
