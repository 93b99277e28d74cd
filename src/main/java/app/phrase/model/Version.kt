/*
 * Holds version numbers; major is fixed at construction, while minor, patch and build can change.
 */
package app.phrase.model

import java.util.Date

data class Version (
    val timestamp: Long = Date().time,
    val major: Int = 50,
    var minor: Int = 0,
    var patch: Int = 0,
    var build: Int = 0)
