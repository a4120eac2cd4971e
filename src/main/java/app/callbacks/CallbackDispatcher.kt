/*
 * Adapts one receiver object to many callback interfaces, so a single class can serve as a
 * listener, continuation, factory or critical section for several libraries and screens. Each
 * instance holds only a target and an integer kind, both fixed at construction. Every call casts
 * the target to the type that method expects. Methods that serve several call sites switch on kind
 * and send any unlisted value to their else branch, while the rest ignore kind. Several methods
 * reach private methods of library classes by reflection, making them accessible again on every
 * call. A target of the wrong type fails with ClassCastException only when the callback actually
 * fires.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.braze.f1_2
import coil.EventListener
import coil.request.ImageRequest
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.braze.ui.inappmessage.views.IInAppMessageView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.canceltrial.CancelTrialEvent
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.changeMembership.PackageDetailsEvent
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.downgradeplan.DowngradePlanEvent
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexEvent
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpSellEvent
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFragment
import java.util.concurrent.CountDownLatch

/**
 * One callback object implementing many callback interfaces. [target] is the captured
 * receiver and [kind] selects which behaviour a shared callback method runs.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : SupportSQLiteOpenHelper.Factory,
    IWebViewClientStateListener,
    OnApplyWindowInsetsListener,
    OnFailureListener,
    CancellationSignal.OnCancelListener,
    ActivityResultCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    OnCompleteListener<Any?>,
    EventListener.Factory {

    /**
     * The no-argument form makes target EventListener.NONE, so create(request) hands back that
     * listener for every image request. The value 29 matches none of the explicit kinds listed in
     * any when block below.
     */
    constructor() : this(EventListener.NONE, 29)

    /**
     * The request is not inspected and kind is not read, so every request gets the same listener
     * instance, namely the target itself.
     */
    override fun create(request: ImageRequest): EventListener = target as EventListener

    /**
     * The helper is built from target's context. Only name and callback are copied from the
     * incoming configuration, and the other fields come from the builder.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Throws ClassCastException here if this instance was built around a non-Context target.
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.Companion.builder(context)
        // Taking the name from the incoming configuration keeps the same database file name the
        // caller asked for. A null name gives an in-memory database under the framework helper.
        builder.name(configuration.name)
        val callback = configuration.callback
        builder.callback(callback)
        // These two flags are forced for every helper this factory creates, whatever the incoming
        // configuration held for them.
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        // A fresh framework factory is created on each call, so no helper or open connection is
        // shared between calls.
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * Kind is ignored. Every value is cast to SessionEvent and encoded by the target logger, and a
     * different value type throws ClassCastException.
     */
    override fun apply(value: Any?): Any? = EventGDTLogger.encode(target as EventGDTLogger, value as SessionEvent)

    /**
     * Each branch acts only when resultCode equals RESULT_OK. For example, a result with
     * RESULT_CANCELED under kind 5 returns without touching the view model.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            5 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as CancelTrialActivity).viewModel._uiEvent.setValue(CancelTrialEvent.CloseScreenWithSuccess)
                }
            }

            6 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as PackageDetailsActivity).viewModel.events.setValue(PackageDetailsEvent.CloseChangeMembershipFlow)
                }
            }

            23 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as DowngradePlanActivity).viewModel.events.setValue(DowngradePlanEvent.CloseScreenWithSuccess)
                }
            }

            24 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as MembershipUpsellFragment).viewModel.events.setValue(MembershipUpSellEvent.ShowMembershipChanged)
                }
            }

            else -> {
                // The else branch is what reaches WelbeRexActivity. There is no explicit kind
                // for it, so a wrong kind lands here too.
                val result = value as ActivityResult
                // The target cast happens before the result code check, so the cast runs even for
                // a cancelled result.
                val activity = target as WelbeRexActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // Each step can stop the chain. A null intent, no extracted parcelable, or
                        // a selection that is not PointOfInterestSelected ends the call without
                        // posting an event.
                        val parcelable = activity.navigation.externalSteps.extractPointOfInterest(intent)
                        if (parcelable != null) {
                            val vm = activity.viewModel
                            val selection = parcelable.toDomain()
                            if (selection is PointOfInterestSelection.PointOfInterestSelected) {
                                vm.events.setValue(WelbeRexEvent.ShowSearchResults(selection.pointOfInterest))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPageFinished() {
        val manager = target as BrazeInAppMessageManager
        val tag = BrazeLogger.getBrazeLogTag(BrazeInAppMessageManager::class.java)
        try {
            // The wrapper is opened only when both fields are set. If either is still null when
            // the page finishes, the message is not shown from here.
            // The wrapper has no public getter, so the manager's own field is read.
            val inAppMessageViewWrapper = BrazeInAppMessageManager::class.java.getDeclaredField("inAppMessageViewWrapper")
                .also { it.isAccessible = true }.get(manager) as IInAppMessageViewWrapper?
            val activity = manager.activity
            if (inAppMessageViewWrapper != null && activity != null) {
                BrazeLogger.d(tag, "Page has finished loading. Opening in-app message view wrapper.")
                inAppMessageViewWrapper.open(activity)
            }
        } catch (e: Exception) {
            // Reflection errors such as a missing or inaccessible field land in this catch as well
            // as failures from open. All are logged and none reach the caller.
            BrazeLogger.e(tag, "Failed to open view wrapper in page finished listener", e)
        }
    }

    /**
     * Kinds 7 and 8 call public store methods. Kind 9 and every other kind invoke private
     * no-argument methods by name, and an exception thrown inside them arrives wrapped in
     * InvocationTargetException. Each result is returned as is.
     */
    override fun execute(): Any? = when (kind) {
            7 -> (target as EventStore).cleanUp()
            8 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            9 -> Uploader::class.java.getDeclaredMethod("lambda\$logAndUpdateState\$6").also { it.isAccessible = true }.invoke(target as Uploader)
            else -> WorkInitializer::class.java.getDeclaredMethod("lambda\$ensureContextsScheduled\$0").also { it.isAccessible = true }.invoke(target as WorkInitializer)
        }

    /**
     * Only kind 16 goes to the native component proxy. Any other kind treats target as a remote
     * config listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            16 -> CrashlyticsNativeComponentDeferredProxy.onProviderAvailable(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.onProviderAvailable(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * The insets are returned unchanged in both branches, so this listener never consumes them. It
     * only decides whether the view applies them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val message = target as IInAppMessageView
        val tag = BrazeLogger.getBrazeLogTag(DefaultInAppMessageViewWrapper::class.java)
        // When the view already reports applied insets, the call only logs, so repeated inset
        // dispatches do not reapply them.
        if (message.hasAppliedWindowInsets) {
            BrazeLogger.d(tag, "Not reapplying window insets to in-app message view.")
        } else {
            BrazeLogger.v(tag, "Calling applyWindowInsets on in-app message view.")
            message.applyWindowInsets(insets)
        }
        return insets
    }

    /**
     * Kind is not read. Cancelling the signal always cancels the target operation.
     */
    override fun onCancel() {
        (target as SpecialEffectsController.Operation).cancel()
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind is not read. The target and the finished task are passed unchanged to the static a
        // on f1_2.
        f1_2.a(target as f1_2, task)
    }

    /**
     * Only kind 15 passes the exception on. Kinds 3 and 25 and the else branch drop it and report
     * a null location to their view model instead.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            3 -> (target as PriraRexCallToActionFragment).priraRexViewModel.onLocationProvided(null)
            15 -> DefaultTokenRefresher.onRefreshFailure(target as DefaultTokenRefresher, exception)
            25 -> (target as BuyTimeCallToActionFragment).buyTimeViewModel.onLocationProvided(null)
            else -> (target as BuyTimeWithStopCallToActionFragment).buyTimeWithStopViewModel.updateLocation(null)
        }
    }

    /**
     * The view and arguments are forwarded to the target's private handler by name. Its boxed
     * result is cast to Boolean, which becomes the command's handled flag.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView::class.java.getDeclaredMethod("lambda\$onBottomSheetStateChanged\$0", View::class.java, AccessibilityViewCommand.CommandArguments::class.java)
            .also { it.isAccessible = true }.invoke(target as BottomSheetDragHandleView, view, arguments) as Boolean

    /**
     * Each draw pass repeats the method lookup and the accessibility change before invoking the
     * private drawing method with the canvas.
     */
    override fun run(canvas: Canvas) {
        MaskableFrameLayout::class.java.getDeclaredMethod("lambda\$dispatchDraw\$1", Canvas::class.java)
            .also { it.isAccessible = true }.invoke(target as MaskableFrameLayout, canvas)
    }

    /**
     * The incoming value is cast per kind. Kind 13 expects a String, kind 14 an AppCheckToken, and
     * any other kind a ConfigContainer paired with a fetch response target.
     */
    override fun then(value: Any?): Task<Any?> = when (kind) {
            13 -> DebugAppCheckProvider.exchangeDebugSecret(target as DebugAppCheckProvider, value as String)
            14 -> DefaultFirebaseAppCheck.storeToken(target as DefaultFirebaseAppCheck, value as AppCheckToken)
            else -> ConfigFetchHandler.completeFetch(target as ConfigFetchHandler.FetchResponse, value as ConfigContainer)
        }

    /**
     * Kind 19 counts down the target latch once the task completes. Any kind other than 18 or 19
     * treats target itself as a Task and passes both tasks to resultAfter.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
            18 -> SessionReportingCoordinator.onReportSendComplete(target as SessionReportingCoordinator, task)
            19 -> Utils.countDownOnComplete(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.resultAfter(target as Task<*>, task)
        }
}
