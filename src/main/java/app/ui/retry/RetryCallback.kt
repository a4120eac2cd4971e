package app.ui.retry

/**
 * The retry action of an error view: runs [onRetry]. The kind tells the call sites apart.
 */
class RetryCallback(private val onRetry: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
