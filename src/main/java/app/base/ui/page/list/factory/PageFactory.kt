package app.base.ui.page.list.factory

/** What a list of pages is made for: the host activity. */
typealias PageFactory = app.common.ui.base.core.fragment.ActivityProvider
