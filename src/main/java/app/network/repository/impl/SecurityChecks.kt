package app.network.repository.impl

/**
 * Declares an empty class with no members or behavior.
 */
class SecurityChecks
