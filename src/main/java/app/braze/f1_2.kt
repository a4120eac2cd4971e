package app.braze

import com.google.android.gms.tasks.Task

/**
 * Keeps the last task whose completion app.callbacks.CallbackDispatcher reports.
 */
class f1_2 {
    @Volatile
    var completedTask: Task<*>? = null

    companion object {
        @JvmStatic fun a(target: f1_2, task: Task<*>) { target.completedTask = task }
    }
}
