package app.invoke;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 reads AndroidViewHolder.w before the action, which initializes that class if needed.
 * Every other type only runs the action.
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
                // reads AndroidViewHolder's static field before running the action
                Function1<AndroidViewHolder, Unit> function1 = AndroidViewHolder.w;
                function.invoke();
                return;
            default:
                function.invoke();
                return;
        }
    }
}
