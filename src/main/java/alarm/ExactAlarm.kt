package alarm

import android.app.AlarmManager
import android.app.PendingIntent

/**
 * Sets an exact wall-clock alarm that also fires while the device idles.
 */
fun AlarmManager.setExactAlarm(triggerAtMillis: Long, operation: PendingIntent) {
    setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
}
