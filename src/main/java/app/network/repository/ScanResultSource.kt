/*
 * Suspending contract that returns scan results as a list of StringHolder.
 */
package app.network.repository

import app.model.StringHolder

interface ScanResultSource {
    suspend fun getScanResults(): List<StringHolder>
}
