/*
 * Holds one deferred call whose receiver and three arguments are typed Object and cast back in
 * run() according to the kind fixed at construction. Kind 0 cancels a finished WorkManager work id
 * and reschedules, and WorkExecutionListener builds that kind. Kind 1 hands an event to the
 * datatransport DefaultScheduler, kind 2 forwards a broadcast intent to g0$b.a, and any other kind
 * calls Appboy.K. The constructor does no checking, so a kind that does not match the argument
 * types shows up only as a ClassCastException when run() executes.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import app.braze.d2;
import bo.app.g0$b;

import com.appboy.Appboy;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.List;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); there is no range check, so any value other than 0, 1 or 2
     * takes the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object receiver, Object first, Object second, Object third, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        Object first = this.first;
        Object receiver = this.receiver;
        Object third = this.third;
        Object second = this.second;
        // For kind 1 the constructor's second argument is the callback and the third is the event,
        // so callers must pass them in that order.
        switch (this.kind) {
            // Every scheduler gets cancel with the id's getWorkSpecId() before Schedulers.schedule
            // runs on the same list, the configuration and the database.
            case 0:
                List<Scheduler> list = (List) receiver;
                for (Scheduler scheduler : list) {
                    scheduler.cancel(((WorkGenerationalId) first).getWorkSpecId());
                }
                Schedulers.schedule((Configuration) second, (WorkDatabase) third, list);
                return;
            // Kind 1 schedules the event on the DefaultScheduler. Kind 2 passes the intent and pending
            // result to g0$b.a.
            case 1:
                ((DefaultScheduler) receiver).schedule((TransportContext) first, (EventInternal) third, (TransportScheduleCallback) second);
                return;
            case 2:
                g0$b.a((g0$b) receiver, (Intent) first, (d2) second, (BroadcastReceiver.PendingResult) third);
                return;
            // Every kind that is not 0, 1 or 2 lands here, so the receiver must then be an Appboy
            // and the other three fields must be Strings.
            default:
                String secondValue = (String) second;
                String thirdValue = (String) third;
                Appboy.K((Appboy) receiver, (String) first, secondValue, thirdValue);
                return;
        }
    }
}
