package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The app's About page; [scope] runs its work while it lives. */
open class AboutFragment : Fragment() {
    val scope get() = lifecycleScope
}
