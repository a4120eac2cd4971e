/*
 * Builds one failure listener for both review steps. It reports the error to Crashlytics and posts
 * Close.
 */
package valnotec

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavik.core.presentation.valnotec.ValnoTecActivity
import com.mitavik.core.presentation.valnotec.ValnoTecEvent

fun ValnoTecFailureHandler(activity: ValnoTecActivity): OnFailureListener = OnFailureListener { exception ->
    val viewModel = activity.viewModel
    // Wrapping the exception keeps it as the cause.
    FirebaseCrashlytics.getInstance().recordException(
        Throwable("Error while displaying Native rating flow", exception)
    )
    viewModel.mutableEvents.value = ValnoTecEvent.Close
}
