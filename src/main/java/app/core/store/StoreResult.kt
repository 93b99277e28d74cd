package app.core.store

/** The answer to a store write; callers ignore it. */
open class StoreResult
