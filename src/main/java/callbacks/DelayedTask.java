package callbacks;

import app.braze.q2;
import app.braze.v2;
import app.braze.z5;

/**
 * {@link Runnable} that passes its captured arguments to a static
 * {@link z5} method.
 *
 * <p>{@code 0} -&gt; {@code z5.c(manager, config, callback, delayMs)} <br>
 * any other mode -&gt; {@code z5.b(manager, config, callback, delayMs)}
 */
public final class DelayedTask implements Runnable {

    public final int mode;
    public final z5 manager;
    public final v2 config;
    public final q2 callback;
    /**
     * Passed unchanged to the z5 handler; run() itself does not wait.
     */
    public final long delayMs;

    /**
     * @param manager  the captured {@code z5}
     * @param config   the captured {@code v2}
     * @param callback the captured {@code q2}
     * @param delayMs  the captured long value
     * @param mode     selector for which method to invoke (see class doc)
     */
    public DelayedTask(
            z5 manager,
            v2 config,
            q2 callback,
            long delayMs,
            int mode) {
        this.mode = mode;
        this.manager = manager;
        this.config = config;
        this.callback = callback;
        this.delayMs = delayMs;
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        // Only mode 0 calls z5.c; every other value calls z5.b. Each run uses the values captured
        // at construction.
        switch (mode) {
            case 0 -> z5.c(manager, config, callback, delayMs);
            default -> z5.b(manager, config, callback, delayMs);
        }
    }
}
