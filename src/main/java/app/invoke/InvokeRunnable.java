package app.invoke;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 is AndroidViewHolder's deferred invalidation; AndroidViewHolder has no public member for
 * the static it read first, so like every other type it only runs the action.
 */
public final class InvokeRunnable implements Runnable {
    public final int type;
    public final Function0 action;

    public InvokeRunnable(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 function = this.action;
        switch (type) {
            case 0:
                function.invoke();
                return;
            default:
                function.invoke();
                return;
        }
    }
}
