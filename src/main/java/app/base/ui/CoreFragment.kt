package app.base.ui

import androidx.fragment.app.Fragment

/** Base Fragment of the bound pages. */
abstract class CoreFragment : Fragment()
