/*
 * Packs one of two deferred tasks into a Runnable: each public constructor fixes the kind a and
 * stores its objects in the untyped fields c and d, which run casts back according to that kind.
 */
package androidx.profileinstaller

import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import java.io.Serializable

// a selects the task: 0 hands a result to the writer's callback, otherwise the account list scrolls back to the top
class a_2 : Runnable {
    @JvmField
    val a: Int
    @JvmField
    val b: Int
    @JvmField
    val c: Any
    @JvmField
    val d: Any?

    private constructor(kind: Int, index: Int, buffer: Any, cursor: Any?) {
        this.a = kind
        this.b = index
        this.c = buffer
        this.d = cursor
    }

    constructor(writer: DeviceProfileWriter, index: Int, record: Serializable?) : this(
        kind = 0,
        index = index,
        buffer = writer,
        cursor = record
    )

    constructor(index: Int, list: List<*>, activity: AccountActivity) : this(
        kind = 1,
        index = index,
        buffer = list,
        cursor = activity
    )

    override fun run() {
        when (a) {
            0 -> (c as DeviceProfileWriter).mDiagnostics.onResultReceived(b, d as Serializable?)
            else -> {
                val accountActivity = d as AccountActivity
                val rows = c as List<*>
                // The scroll runs only when b is a valid index into rows, so b = 3 with 3 rows
                // skips it; the target is still position 0, not b.
                if (b < rows.size) {
                    accountActivity.binding.accountList.smoothScrollToPosition(0)
                }
            }
        }
    }
}
