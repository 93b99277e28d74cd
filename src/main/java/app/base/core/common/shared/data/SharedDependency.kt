package app.base.core.common.shared.data

/** A dependency one injection graph shares with the pages it builds. */
class SharedDependency
