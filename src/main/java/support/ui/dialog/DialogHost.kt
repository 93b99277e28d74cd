package support.ui.dialog

/** Where an ad dialog is shown: callers pass a fragment manager. */
typealias DialogHost = androidx.fragment.app.FragmentManager
