package app.proxy.core.flow.page.fragments.popup

/** The flow's provider for its popup entries: the commit's unlock-by-video provider (shows the video ad page when its ad is ready). */
typealias PopupFragmentFactory = app.ad.plaque.listener.FlowFragmentFactory
