/*
 * Depending on the constructor used, either passes a completed work id to every outer listener of
 * a Processor or calls Appboy.s with a string and a flag. The Processor constructor sets kind 0
 * and always stores false as the flag, and the Appboy constructor sets kind 1. Listeners such as
 * WorkExecutionListener are reached from the kind-0 branch with the processor's lock held.
 */
package app.callbacks;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.appboy.Appboy;

import java.util.Iterator;

public final class WorkListenerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * This is always false for the Processor constructor, so those listeners are called with
     * onExecuted(id, false).
     */
    public final boolean enabled;

    public WorkListenerTask(Processor processor, WorkGenerationalId workGenerationalId) {
        this.kind = 0;
        this.target = processor;
        this.payload = workGenerationalId;
        this.enabled = false;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Processor processor = (Processor) this.target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.payload;
                boolean listenerFlag = this.enabled;
                // notify every registered listener while holding the processor's lock
                synchronized (processor.mLock) {
                    // Because the loop runs inside the synchronized block, other code that also
                    // synchronizes on mLock cannot change the listener set mid-iteration, and each
                    // onExecuted runs with mLock held.
                    Iterator it = processor.mOuterListeners.iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(workGenerationalId, listenerFlag);
                    }
                }
                return;
            // Only the Appboy constructor sets kind 1, so here target is an Appboy and payload is
            // a String.
            default:
                String str = (String) this.payload;
                boolean appboyFlag = this.enabled;
                Appboy.s((Appboy) this.target, str, appboyFlag);
                return;
        }
    }

    public WorkListenerTask(Appboy appboy, String str, boolean enabled) {
        this.kind = 1;
        this.target = appboy;
        this.payload = str;
        this.enabled = enabled;
    }
}
