package app.base.lib.core.ui.page

/** An activity that hosts pages the view models hand their next page to. */
interface PageHost
