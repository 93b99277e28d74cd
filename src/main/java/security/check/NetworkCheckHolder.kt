package security.check

import app.network.repository.impl.NetworkCheckImpl

/**
 * Holds a `NetworkCheckImpl` instance that is created on first access.
 */
class NetworkCheckHolder {

    /**
     * The lazily created instance of `NetworkCheckImpl`.
     */
    val lazyObject by lazy {
        NetworkCheckImpl()
    }
}
