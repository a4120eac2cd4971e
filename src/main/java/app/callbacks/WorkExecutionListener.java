/*
 * Bridges a WorkManager execution callback onto an executor. Each onExecuted call wraps the stored
 * scheduler list, configuration and database, together with the finished work id, in a kind-0
 * DispatchTask. When that task runs, it cancels the id on every scheduler and then schedules
 * again.
 */
package app.callbacks;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(SerialExecutor serialExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.schedulers = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean flag) {
        List list = this.schedulers;
        Configuration configuration = this.configuration;
        WorkDatabase workDatabase = this.workDatabase;
        // The argument order matches DispatchTask's receiver, first, second and third fields, so
        // kind 0 can cast the list, the id, the configuration and the database back.
        DispatchTask task = new DispatchTask(
                list,
                workGenerationalId,
                configuration,
                workDatabase,
                0
        );
        // The cancel and reschedule steps happen inside the task, on whatever thread the executor
        // uses, and not directly in onExecuted.
        this.executor.execute(task);
    }
}
