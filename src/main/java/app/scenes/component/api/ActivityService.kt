package app.scenes.component.api

/** A service bound to the page's Activity. */
interface ActivityService
