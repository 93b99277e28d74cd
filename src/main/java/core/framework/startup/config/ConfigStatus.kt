package core.framework.startup.config

/** The app host the start-up module installs: the commit's written host type. */
typealias ConfigStatus = app.base2.impl.AppInfoImpl
