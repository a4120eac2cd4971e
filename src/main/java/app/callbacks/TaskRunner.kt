/*
 * Bundles an integer selector with two untyped values and, when run, performs one of twenty-nine
 * actions on them. Each branch of run() casts target and argument to the types that action needs
 * and then calls into a work scheduler, a queue or executor, a callback, a view binding or a local
 * data source. The three values are fixed at construction, and run() reads nothing else, so every
 * call repeats the same action. A value of the wrong type throws ClassCastException when its
 * branch casts it, so the selector and the two values must be chosen together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.braze.b1
import app.braze.e_2
import app.braze.r1_2
import coil.bitmap.RealBitmapReferenceCounter
import com.appboy.Appboy
import com.appboy.events.IEventSubscriber
import com.appboy.events.IValueCallback
import com.appboy.lrucache.AppboyLruImageLoader
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.core.presentation.customview.images.ZoneImagesView
import com.mitavik.core.presentation.customview.images.ZonePreviewImagesView
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [argument].
 */
class TaskRunner(val kind: Int, target: Any?, argument: Any?) : Runnable {

    /**
     * Both values are set once in the init block below. They are nullable because each branch
     * decides by its cast what it accepts.
     */
    val target: Any?
    val argument: Any?

    override fun run() {
        // There is no range check on kind. Values from 0 to 28 select their own branch, and any
        // other value, negative ones included, falls through to the profile upsert in the else
        // branch.
        when (kind) {
            // The argument future is cancelled, with interruption allowed, only if the wrapper's
            // result future is already cancelled. Otherwise nothing happens.
            0 -> if ((target as WorkerWrapper).mWorkerResultFuture.isCancelled) {
                (argument as ListenableFuture<*>).cancel(true)
            }
            1 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                // A refused offer throws IllegalStateException with this message, so queue.drainQueue()
                // runs only after the runnable has been enqueued.
                check(queue.queue.offer(runnable)) { "cannot enqueue any more runnables" }
                queue.drainQueue()
            }
            2 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                // The finally block makes executor.scheduleNext() run even when the command throws; the
                // exception still propagates after it.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            3 -> {
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newLayoutInfo = argument as WindowLayoutInfo
                wrapper.callback.accept(newLayoutInfo)
            }
            4 -> {
                val timeLimiter = target as TimeLimiter
                val token = argument as StartStopToken
                // The constant 3 is passed to stopWork unchanged along with the token.
                timeLimiter.launcher.stopWork(token, 3)
            }
            // Passing false to jobFinished tells the job scheduler not to reschedule the job.
            5 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            6 -> (target as RemovalListener<Any?, Any?>).onRemoval(argument as RemovalNotification<Any?, Any?>)
            // Kinds 7 to 9 call static methods on these classes and pass the target as the first
            // parameter.
            7 -> DebugAppCheckProvider.determineDebugSecret(target as FirebaseApp, argument as TaskCompletionSource<*>)
            8 -> DefaultFirebaseAppCheck.updateStoredToken(target as DefaultFirebaseAppCheck, argument as AppCheckToken)
            9 -> DefaultFirebaseAppCheck.loadStoredToken(target as DefaultFirebaseAppCheck, argument as TaskCompletionSource<*>)
            10 -> {
                // Each element is cast as it is reached. If an element is not a listener,
                // listeners earlier in the list have already been notified when the cast throws.
                val iter = (target as List<*>).iterator()
                val tracker = argument as ConstraintTracker<*>
                // Every listener receives the same tracker.state value, in list order.
                for (tmp in iter) {
                    (tmp as ConstraintListener<Any?>).onConstraintChanged(tracker.state)
                }
            }
            11 -> (target as InAppMessageImmersiveBaseView).setLargerCloseButtonClickArea(argument as View)
            12 -> {
                val runnable = target as WorkForegroundRunnable
                @Suppress("UNCHECKED_CAST")
                val settableFuture = argument as SettableFuture<Any?>
                // If the runnable's own future was cancelled, the result is cancelled too.
                // Otherwise the result follows the worker's foreground-info future.
                if (!runnable.future.isCancelled) {
                    settableFuture.setFuture(runnable.mWorker.foregroundInfoAsync)
                } else {
                    settableFuture.cancel(true)
                }
            }
            13 -> {
                val binding = (target as FavoritesActivity).binding
                val list = argument as List<*>
                // Exactly one of the two views is visible. An empty list shows only the empty
                // view, and a list of any size above zero shows only the list.
                binding.favoriteRecycleView.visibility = if (list.isNotEmpty()) VISIBLE else GONE
                binding.favoriteEmptyView.visibility = if (list.isEmpty()) VISIBLE else GONE
            }
            14 -> {
                val list = target as List<VehicleDb>
                val dataSource = argument as VehicleLocalDataSource
                // The first vehicle is left untouched, and every later one is marked as not
                // current and saved one at a time. With three vehicles, elements 1 and 2 are
                // updated. An empty list throws, because subList(1, 0) is out of range.
                for (vehicle in list.subList(1, list.size)) {
                    vehicle.isCurrentVehicle = false
                    dataSource.vehicleDao.updateVehicle(vehicle)
                }
            }
            15 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            16 -> {
                val worker = target as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val innerFuture = argument as ListenableFuture<ListenableWorker.Result>
                // Holding worker.lock makes the check and the chosen completion one step for any
                // code that takes the same lock. Unmet constraints complete the future with Retry,
                // and the inner future is ignored.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            17 -> {
                val binding = (target as WelbeRexResultActivity).binding
                val list = argument as List<*>
                // The same empty-or-list rule as kind 13 is applied to this screen's views.
                binding.excludedResultList.visibility = if (list.isNotEmpty()) VISIBLE else GONE
                binding.excludedResultEmpty.visibility = if (list.isEmpty()) VISIBLE else GONE
            }
            // The argument goes through without a cast, so any value, null included, reaches this
            // call.
            18 -> b1.a(target as IEventSubscriber<*>, argument)
            19 -> e_2.a(target as e_2, argument as List<*>)
            20 -> e_2.b(target as e_2, argument as r1_2)
            21 -> {
                val binding = (target as WelbeRexActivity).binding
                val list = argument as List<*>
                // The same empty-or-list rule is applied again, here to this activity's list and
                // message.
                binding.welbeRexList.visibility = if (list.isNotEmpty()) VISIBLE else GONE
                binding.welbeRexEmptyMessage.visibility = if (list.isEmpty()) VISIBLE else GONE
            }
            22 -> {
                val counter = target as RealBitmapReferenceCounter
                val bitmap = argument as Bitmap
                // The bitmap is handed to the counter's pool rather than released here.
                counter.bitmapPool.put(bitmap)
            }
            23 -> {
                val zoneImagesView = target as ZoneImagesView
                val list = argument as List<*>
                val binding = zoneImagesView.binding
                // The dots are shown only when there are at least two images, so a single image
                // hides them. They are bound to the pager either way.
                binding.dots.setVisible(list.size > 1)
                binding.dots.setViewPager2(binding.imagesPager)
            }
            24 -> {
                val previewImagesView = target as ZonePreviewImagesView
                val list = argument as List<*>
                val binding = previewImagesView.binding
                // This is the same dot rule as kind 23, applied to the preview view's binding.
                binding.dots.setVisible(list.size > 1)
                binding.dots.setViewPager2(binding.imagesPager)
            }
            25 -> {
                val context = target as Context
                val view = argument as View
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than one made
                // explicitly by the user.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            // Kinds 26 and 27 call the Appboy instance directly, passing the callback or context
            // as given.
            26 -> (target as Appboy).getCurrentUser(argument as IValueCallback<*>)
            27 -> (target as Appboy).openSession(argument as Context)
            // This is a static add that takes the cache instance as its first parameter.
            28 -> AppboyLruImageLoader.ImageCache.add(target as AppboyLruImageLoader.ImageCache, argument as Bitmap)
            else -> {
                val dataSource = target as AccountLocalDataSource
                val userProfileDb = argument as UserProfileDb
                val accountId = userProfileDb.userId
                val clientId = userProfileDb.clientId
                val profileDao = dataSource.userProfileDao
                // The existing row is looked up by both userId and clientId. If there is none, the
                // profile is inserted, and if there is one, the same profile object overwrites it.
                if (profileDao.getByIds(userId = accountId, clientId = clientId) == null) {
                    profileDao.insert(userProfileDb)
                } else {
                    profileDao.update(userProfileDb)
                }
            }
        }
    }

    /**
     * The init block copies the constructor parameters into the fields, since the properties are
     * declared without initializers.
     */
    init {
        this.target = target
        this.argument = argument
    }
}
