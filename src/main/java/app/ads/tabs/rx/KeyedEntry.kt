package app.ads.tabs.rx

import app.base.core.common.shared.data.SharedDependency

/** An injection module entry holding the [owner] it provides. */
class KeyedEntry(@JvmField val owner: SharedDependency?)
