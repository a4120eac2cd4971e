/*
 * Drives the app's start-up as a chain of activities, each built by Robolectric from the intent
 * its predecessor recorded instead of being launched by the system. start creates and resumes an
 * activity and drains the main looper, and startedBy polls for the next recorded intent;
 * permission-request intents in between are answered as granted. The backend's URL goes into the
 * Remote Config defaults before any activity starts, and the backend is stopped after each test.
 */
package com.mitavik

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: ParkingApp (the manifest's application) and the manifest's launcher, against the
 * backend stand-in. A new user is handed on from the launcher to the splash screen and from there
 * to country selection, whose text is printed and whose screenshot goes to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Backend.
     */
    private val backend = Backend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun launcherTakesANewUserThroughSplashToCountrySelection() {
        val url = backend.start()
        // Both base-url keys get the same URL, so either country setting points at the started
        // backend.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("pm_nl_production_base_url" to url, "pm_be_production_base_url" to url)
        )
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ParkingApp)

        // Resolved from the manifest's launcher entry; the !! fails the test if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = start(launch)

        val splashIntent = startedBy(launcher)
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        val splash = start(splashIntent)
        var nextIntent = startedBy(splash)
        // The splash asks for the notification permission first (API 33+); the user allows it.
        while (nextIntent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            // The grant is recorded in the shadow application, so later permission checks pass,
            // and it is also delivered to the callback as the system would, with every result set
            // to PERMISSION_GRANTED.
            val request = shadowOf(splash).lastRequestedPermission!!
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            splash.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            )
            nextIntent = startedBy(splash)
        }
        assertEquals(CountrySelectionActivity::class.java.name, nextIntent.component?.className)
        val screen = start(nextIntent)

        val text = visibleText(screen.window.decorView)
        println("Start screen ${screen.javaClass.simpleName}:\n" + text.joinToString("\n"))
        assertTrue(text.isNotEmpty())
        screenshot(screen, File("target/start/${screen.javaClass.simpleName}.png"))
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible; idling the main looper then
        // runs the work those steps posted.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The next activity that [activity] starts; the main looper runs on while IO work finishes. */
    private fun startedBy(activity: Activity): Intent {
        // Up to 300 rounds of 100 ms looper time plus 50 ms real sleep, which is about 30 s of
        // looper time and 15 s of wall time. The sleep gives background threads time to finish,
        // since idleFor runs only main-looper tasks.
        repeat(300) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no activity")
    }

    /**
     * Walks the tree depth-first in child order; a hidden view drops its whole subtree, and blank
     * texts are left out.
     */
    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
