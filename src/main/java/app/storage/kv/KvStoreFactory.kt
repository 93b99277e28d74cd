/*
 * Builds a new KvStore each time it is called; KvStore.instance uses it as its lazy initializer.
 */
package app.storage.kv

object KvStoreFactory : () -> KvStore {
    override fun invoke(): KvStore {
        return KvStore()
    }
}
