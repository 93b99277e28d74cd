package app.guide.dazibao

/** A guide's tip with a button; its click goes to the given listener. */
typealias GuideClickListener = hotsearch.ui.GuideItem
