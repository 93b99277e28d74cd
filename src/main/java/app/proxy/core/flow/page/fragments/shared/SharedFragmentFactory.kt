package app.proxy.core.flow.page.fragments.shared

/** The flow's provider for its shared entries: the commit's web task page provider (a random task of the ad list in a web page). */
typealias SharedFragmentFactory = app.ad.flow.AdFragmentLauncher
