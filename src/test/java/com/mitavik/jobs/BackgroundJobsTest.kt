/*
 * Runs work that happens outside a screen's normal flow: scheduled workers, developer settings,
 * feature flags, the barcode scanner and the design-system demo list. runWorker builds
 * WorkerParameters by hand with the given run attempt count and lets the factory from the app's
 * WorkManager configuration create the worker, so the worker gets the app's dependencies; its
 * progress and foreground updaters throw, so a worker that reports either fails the test.
 * inBackground runs a block on a new single-thread executor and blocks until it returns. Other
 * test files in this package use both functions.
 */
package com.mitavik.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.appsettings.AppSettingsActionHandler
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.mitavik.AppRun
import com.mitavik.ParkingApp
import com.mitavik.R
import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.presentation.screens.designsystem.BannerActivity
import com.mitavik.core.presentation.screens.designsystem.CustomViewsActivity
import com.mitavik.core.workers.FrontendLoggingWorker
import com.mitavik.parking.ui.analytics.UserMetricsUpdateWorker
import com.mitavik.ui.appsettings.ManualBaseUrlDialog
import com.mitavik.ui.appsettings.ui.AppSettingsActivity
import com.mitavik.ui.launcher.LauncherActivity
import com.quavemex.codescanner.BarcodeActivity
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Creates the worker as WorkManager does, through the factory that ParkingApp configures, and runs it. */
fun runWorker(app: ParkingApp, type: Class<*>, attempt: Int = 0): ListenableWorker.Result {
    // The configuration is read from the app itself, so runWorker sees exactly the worker factory
    // that the app's WorkManager uses.
    val configuration = app.workManagerConfiguration
    // In order: a random id, empty input data, no tags, default runtime extras, the attempt number
    // followed by 0, a new single-thread executor, WorkManager's task executor, the factory, and
    // the two updaters that throw.
    val parameters = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
        Executors.newSingleThreadExecutor(), WorkManagerImpl.getInstance(app).workTaskExecutor, configuration.workerFactory,
        { _: Context, _: UUID, _: Data -> throw UnsupportedOperationException() },
        { _: Context, _: UUID, _: ForegroundInfo -> throw UnsupportedOperationException() }
    )
    // The configured factory is tried first, with reflective construction as fallback; get on the
    // startWork future blocks until the worker completes and returns its Result.
    return configuration.workerFactory.createWorkerWithDefaultFallback(app, type.name, parameters)!!.startWork().get()
}

/** Runs [block] off the main thread, as the app's background callers do, and returns its result. */
fun <T> inBackground(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

/**
 * Developer settings, the barcode scanner and the workers, each run as WorkManager runs it: created
 * by the worker factory of ParkingApp's WorkManager configuration.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppRun() {

    // Exactly one work entry under this unique name must already exist after the app has started.
    @Test
    fun hourlyAuditLogUploadSendsTheQueuedLogsOnce() {
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FrontendLoggingWorkerTask").get()
        assertEquals(1, scheduled.size)
        // Saves one in-app action into the audit log's local store, off the main thread.
        inBackground {
            app.getCoreComponent().auditLogLocalDataSource.saveInAppAction(
                AuditLogEntry.InAppAction(clientId = "1").apply { customerAction = "Opened settings" }
            )
        }
        // The first run uploads the queued entry; the second finds nothing new, so the backend's
        // count stays at 1.
        assertEquals(ListenableWorker.Result.success(), runWorker(app, FrontendLoggingWorker::class.java))
        assertEquals(1, backend.auditLogs)
        assertEquals(ListenableWorker.Result.success(), runWorker(app, FrontendLoggingWorker::class.java))
        assertEquals(1, backend.auditLogs)
    }

    @Test
    fun lprRemindersWorkerFailsAndMarksARetryWhenTheBackendRefuses() {
        // Loaded by name and run with the backend refusing the call: the worker fails and leaves
        // the retry flag set in the onboarding preferences.
        val worker = "com.mitavik.onboarding.workers.EnableOffStreetParkingPushAndEmailRemindersWorker"
        assertEquals(ListenableWorker.Result.failure(), runWorker(app, Class.forName(worker)))
        assertTrue(app.getSharedPreferences("ON_BOARDING_PREFERENCES", 0).getBoolean("is_retry_needed_to_enable_lpr_reminders", false))
    }

    @Test
    fun userMetricsSyncIsQueuedWhenTheAppLeavesTheForegroundAndItsWorkerRuns() {
        // A lambda so each call queries WorkManager again for work tagged with the worker's class
        // name.
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(UserMetricsUpdateWorker::class.java.name).get().size }
        val before = queued()
        // Setting up, pausing and stopping one activity takes the app out of the foreground, which
        // must queue exactly one more metrics job.
        Robolectric.buildActivity(AppSettingsActivity::class.java).setup().pause().stop()
        assertEquals(before + 1, queued())
        assertEquals(ListenableWorker.Result.success(), runWorker(app, UserMetricsUpdateWorker::class.java))
    }

    @Test
    fun developerSettingsSetAManualBaseUrlAndRelaunchTheApp() {
        val settings = start(AppSettingsActivity::class.java) as AppSettingsActivity
        assertEquals("PRODUCTION", settings.findViewById<TextView>(R.id.environment_title)!!.text.toString())
        click(settings, R.id.environment_title)
        val modes = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the last of the view model's application modes, the one that opens the manual base
        // URL dialog.
        modes.listView.performItemClick(null, settings.viewModel.applicationModes.lastIndex, 0)
        idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("ManualBaseUrlDialogFragment") as ManualBaseUrlDialog
        // An unparseable URL keeps the save button disabled; a full http URL enables it, and
        // tapping saves it in the configuration repository.
        dialog.binding.url.setText("not a url")
        assertFalse(dialog.binding.button.isEnabled)
        dialog.binding.url.setText("http://localhost:8080/")
        tap(dialog.binding.button)
        idle()
        assertEquals("http://localhost:8080/", app.getCoreComponent().configurationRepository.getManualBaseUrl())
        assertEquals("MANUAL", settings.findViewById<TextView>(R.id.environment_title)!!.text.toString())
        // Relaunching starts LauncherActivity and finishes the settings screen.
        click(settings, R.id.relaunch_app_button)
        assertEquals(LauncherActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aFeatureFlagToggledOnTheSettingsScreenIsReadBack() {
        val settings = start(AppSettingsActivity::class.java) as AppSettingsActivity
        val feature = settings.viewModel.features.first()
        val configuration = app.getCoreComponent().configurationRepository
        // The handler is called with a feature name and value pair; the first feature is flipped
        // against its default, read back, then set back and read again.
        AppSettingsActionHandler(settings, 10)(feature.name to !feature.defaultValue)
        assertEquals(!feature.defaultValue, configuration.isFeatureEnabled(feature))
        AppSettingsActionHandler(settings, 10)(feature.name to feature.defaultValue)
        assertEquals(feature.defaultValue, configuration.isFeatureEnabled(feature))
    }

    /** The host app's scanner screen: the library's BarcodeActivity is abstract. */
    class ScannerActivity : BarcodeActivity()

    @Test
    fun barcodeScannerReturnsTheFirstCodeTheDetectorReads() {
        /**
         * Camera permission is granted before setup so the scanner screen starts with it in place.
         */
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, Intent()).setup().get()
        val fragment = scanner.barcodeCaptureFragment
        assertEquals(Barcode.QR_CODE, fragment.codeFormat)
        // The detector is a device: it hands what it reads to the processor that the fragment set.
        val processor = BarcodeDetector::class.java.getDeclaredField("processor").apply { isAccessible = true }.get(fragment.barcodeDetector)
        /**
         * Reads the detector's private processor field, then the multi-processor's private tracker
         * factory; creating a tracker with a barcode stands in for the detector reading one.
         */
        @Suppress("UNCHECKED_CAST")
        val trackers = MultiProcessor::class.java.getDeclaredField("factory").apply { isAccessible = true }.get(processor) as MultiProcessor.Factory<Barcode>
        /**
         * The scanner answers with RESULT_OK, puts the raw value under EXTRA_QR_SCAN_RESULT_KEY
         * and finishes itself.
         */
        trackers.create(Barcode().apply { rawValue = "PARK-42"; displayValue = "PARK-42" })
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("PARK-42", shadowOf(scanner).resultIntent.getStringExtra("EXTRA_QR_SCAN_RESULT_KEY"))
        assertTrue(scanner.isFinishing)
    }

    // Tapping the Banners entry of the demo list opens BannerActivity.
    @Test
    fun designSystemDemoListOpensTheBanners() {
        val demos = start(CustomViewsActivity::class.java)
        click(demos, "Banners")
        next(demos, BannerActivity::class.java)
    }
}
