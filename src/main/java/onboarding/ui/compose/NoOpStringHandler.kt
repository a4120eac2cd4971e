/*
 * Takes a String and a Boolean and ignores both, whatever kind holds.
 */
package onboarding.ui.compose

class NoOpStringHandler(val kind: Int) : (String, Boolean) -> Unit {
    override fun invoke(text: String, enabled: Boolean) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
