/*
 * Orders scan results by descending signal level, so the strongest comes first.
 */
package app.network.repository.impl

import android.net.wifi.ScanResult

class WifiLevelComparator : Comparator<ScanResult> {
    override fun compare(a: ScanResult, b: ScanResult): Int {
        return b.level.compareTo(a.level)
    }
}
