package security.check

import app.network.repository.impl.SecurityChecks

/**
 * Holds a `SecurityChecks` instance that is created on first access.
 */
class SecurityChecksHolder {

    /**
     * The lazily created instance of `SecurityChecks`.
     */
    val lazyObject by lazy {
        SecurityChecks()
    }

}
