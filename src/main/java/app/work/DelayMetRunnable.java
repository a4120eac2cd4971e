/*
 * Runs one of two static actions on a DelayMetCommandHandler: mode 0 calls b and any other mode
 * calls c, so a single class serves both posted tasks.
 */
package app.work;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

/**
 * Runs one of two handler actions, selected by {@code mode}.
 */
public final class DelayMetRunnable implements Runnable {

    public final int mode;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler,int mode) {
        this.mode = mode;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:{
                DelayMetCommandHandler.b(handler);
                return;
            }
            default: {
                DelayMetCommandHandler.c(handler);
            }
        }
    }
}
