package com.mitavik

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Backend
import backend.createAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: ParkingApp (the manifest's application) against the backend stand-in,
 * whose address Remote Config hands to the app, and the steps a user takes on the screens.
 */
abstract class AppRun {

    val backend = Backend()
    val app: ParkingApp get() = RuntimeEnvironment.getApplication() as ParkingApp

    @Before
    fun startBackend() {
        val url = backend.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("pm_nl_production_base_url" to url, "pm_be_production_base_url" to url)
        )
    }

    /** Stops the stand-in, and fails the test if the app sent a request on the main thread, which a phone refuses. */
    @After
    fun stopBackend() {
        backend.stop()
        assertEquals("Requests sent on the main thread", emptyList<String>(), backend.mainThreadRequests)
    }

    private val flags = mutableListOf<String>()

    /** Sets Remote Config values as the console would; they are cleared after the test. */
    fun remoteConfig(vararg values: Pair<String, Any>) {
        flags += values.map { it.first }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(flags.associateWith { "" })
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun start(type: Class<out Activity>): Activity = start(Intent(app, type))

    /** Runs the main looper while the app's background work finishes. */
    fun idle(millis: Long = 300) {
        repeat((millis / 100).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity that [activity] starts, granting the permissions it asks for on the way. */
    fun startedBy(activity: Activity): Intent {
        repeat(300) {
            val next = shadowOf(activity).nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                answerPermissions(activity, allow = true)
            } else if (next != null) return next
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no activity")
    }

    /** Answers the permissions that [activity] asked for last, as a user who allows or declines them. */
    fun answerPermissions(activity: Activity, allow: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission!!
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
    }

    /** Starts the activity that [activity] starts next, and checks that it is of [type]. */
    fun <T : Activity> next(activity: Activity, type: Class<T>): T {
        val intent = startedBy(activity)
        assertEquals(type.name, intent.component?.className)
        return type.cast(start(intent))
    }

    fun visibleText(activity: Activity): List<String> = visibleText(activity.window.decorView)

    fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until a view that shows [text] is on screen, and returns it. */
    fun find(activity: Activity, text: String): View {
        repeat(100) {
            views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
                ?.let { return it }
            idle(100)
        }
        throw AssertionError("No \"$text\" on ${activity.javaClass.simpleName}: ${visibleText(activity)}")
    }

    /** Clicks the view (or the list row holding it) that shows [text]. */
    fun click(activity: Activity, text: String) {
        var view: View = find(activity, text)
        while (!view.hasOnClickListeners() && (view.parent as? View)?.let { it !is RecyclerView } == true) {
            view = view.parent as View
        }
        tap(view)
        idle()
    }

    /** Clicks the view [id], or the first view inside it that takes clicks (a composite button). */
    fun click(activity: Activity, id: Int) {
        tap(views(activity.findViewById<View>(id)!!).first { it.hasOnClickListeners() })
        idle()
    }

    /** Taps [view] as a finger would: a view that isn't shown or enabled fails the test. */
    fun tap(view: View): Boolean {
        if (!view.isShown || !view.isEnabled) {
            val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.javaClass.simpleName }
            throw AssertionError("Tapped $name ${(view as? TextView)?.text?.let { "\"$it\" " } ?: ""}while it is ${if (view.isShown) "disabled" else "not shown"}")
        }
        return view.performClick()
    }

    /** Taps the middle of [view] as a finger would: the touch goes to whatever [activity]'s window shows there. */
    fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle(500)
    }

    /** Types [text] into the field [id] as a finger would: a field that isn't shown or has no width or height fails the test. */
    fun type(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)!!
        if (!field.isShown || field.width == 0 || field.height == 0) {
            throw AssertionError("Typed into ${activity.resources.getResourceEntryName(id)} while it is ${if (field.isShown) "${field.width} x ${field.height} px" else "not shown"}")
        }
        field.setText(text)
        idle(100)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** A new user opens the app, picks the Netherlands on country selection and takes "log in" on the front desk. */
    fun openLogin(): Activity {
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, "Netherlands")
        click(countries, com.mitavik.onboarding.R.id.country_selection_button)
        val frontDesk = start(startedBy(countries))
        click(frontDesk, com.mitavik.onboarding.R.id.login_button)
        return start(startedBy(frontDesk))
    }

    /**
     * A user who has a registered account (phone verified) at the backend picks the Netherlands on country selection, takes
     * "log in" on the front desk and logs in. Returns the account and the screen that login leads to.
     */
    fun signIn(email: String = "anna@example.com", password: String = "Secret123!"): Pair<Account, Activity> {
        val account = backend.accounts.firstOrNull { it.email == email }
            ?: backend.createAccount(email, password, "+31612345678").apply { verified = true; active = true }
        val login = openLogin()
        type(login, com.mitavik.onboarding.R.id.authentication_login_email, email)
        type(login, com.mitavik.onboarding.R.id.authentication_login_password, password)
        click(login, com.mitavik.onboarding.R.id.authentication_login_button)
        val screen = start(startedBy(login))
        // The map that login leads to asks for the location: the user declines.
        if (shadowOf(screen).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(screen).nextStartedActivity
            answerPermissions(screen, allow = false)
        }
        return account to screen
    }
}
