package app.db.dao

/** A file found on the storage (its path in actionUrl, its size in endTime): the commit's other name for [SceneInfo]. */
typealias CacheItem = SceneInfo
