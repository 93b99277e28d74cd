package mirorio.fragment

/** The red-packet dialog's result: the next card is dealt. */
internal class AdResponse(private val owner: MirorioRewardLambda) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        MirorioSpinLambda(owner).invoke(result as? Int ?: 0)
    }
}
