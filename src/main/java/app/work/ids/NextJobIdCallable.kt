/*
 * Hands out job scheduler ids within 0..max and keeps the next candidate in the work database's
 * preference table under "next_job_scheduler_id".
 */
package app.work.ids

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import java.util.concurrent.Callable

class NextJobIdCallable(
    private val idGenerator: IdGenerator,
    private val max: Int
) : Callable<Int> {
    private val min = 0
    override fun call(): Int {
        val workDatabase = idGenerator.workDatabase
        val storedId =
            workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
        // No stored value counts as 0: the call writes 1 and returns 0.
        var value = 0
        if (storedId != null) value = storedId.toInt()
        // Int.MAX_VALUE wraps to 0 rather than overflowing.
        var nextId: Int = if (value == Int.MAX_VALUE) 0 else value + 1
        workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
        // Example with max 10: a stored 5 writes 6 and returns 5, while a stored 12 first writes
        // 13, then overwrites it with 1 and returns 0.
        if (min <= value && value <= max) {
            nextId = value
        } else {
            workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (min + 1).toLong()))
            nextId = min
        }
        return nextId
    }
}
