/*
 * Callback that receives the adapter position of a clicked award row.
 */
package lottery.callback

interface PositionCallback {
    fun onPositionClick(position: Int)
}
