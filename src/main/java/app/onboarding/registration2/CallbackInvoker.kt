/*
 * Wraps a no-argument function, and each invoke runs it once.
 */
package app.onboarding.registration2

class CallbackInvoker(
    private val function: () -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        function()
    }
}
