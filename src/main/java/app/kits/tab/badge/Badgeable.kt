/*
 * Lets a tab show a badge either as a plain mark or as a count.
 */
package app.kits.tab.badge

interface Badgeable {
    fun setBadge(show: Boolean)

    fun setBadge(number: Int)
}
