/*
 * Runnable that shows the fragment's gold amount, read when it runs, in its gold view.
 */
package app.gift.bigdialog

internal class GoldNumUpdateTask(
    private val goldFragment: AwardSuccessDialogFragment
) : Runnable {
    override fun run() {
        val g = goldFragment.goldAmount
        goldFragment.binding.goldNumView.setGoldNum(g)
    }
}
