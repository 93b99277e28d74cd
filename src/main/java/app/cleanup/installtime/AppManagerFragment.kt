package app.cleanup.installtime

import androidx.fragment.app.Fragment

/** The app manager's app-size page: the commit has no body for it and the screen does not show it; the tab listeners only tell it apart. */
class AppManagerFragment : Fragment()
