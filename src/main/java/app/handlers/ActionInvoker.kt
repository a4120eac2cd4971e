package app.handlers

/**
 * Runs [action] and discards its result; [id] tells apart the places that create it.
 */
class ActionInvoker(val action: () -> Any?, val id: Int) : () -> Unit {
    /**
     * The action's return value is dropped, and id never changes what runs.
     */
    override fun invoke() {
        action()
    }
}
