/*
 * Packs many unrelated small jobs into one Runnable. run() switches on id and casts branch, owner
 * and sharedPrefs to the types that job expects, so a mismatched combination fails with
 * ClassCastException only when it runs. The jobs finish a WorkManager worker run, forward values
 * to library helpers, log Appboy events, show an Appboy feed, build and load a WebFragment URL,
 * and read or write account, user profile and parking rows. Case 9 builds a second
 * DispatchRunnable with id 10 and runs it in a database transaction before saving an action. Any
 * id not matched, including negative ones, falls to the else branch.
 */
package app.callbacks

import android.content.pm.PackageManager
import android.util.Log
import android.widget.ListView
import androidx.core.view.isVisible
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.ui.AppboyFeedFragment
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.WebViewAccountData
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.updateFromAccount
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.copyFromUserProfile
import com.mitavik.core.repository.account.datasources.local.userprofile.models.toUserProfile
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, chosen by [id], on the three given values. */
class DispatchRunnable(
    val branch: Any?,
    val id: Int,
    val owner: Any?,
    val sharedPrefs: Any?,
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                branch as Processor
                owner as ListenableFuture<*>
                sharedPrefs as WorkerWrapper

                val TAG = Logger.tagWithPrefix("Processor")
                // The processor keeps its lock, runs and listeners private, so they are reached
                // through its own fields and methods.
                fun processorField(name: String): Any = Processor::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(branch)!!
                // Looks up a declared method on Processor that takes one String, by name, and
                // invokes it on branch with the given id; a missing method or field throws rather
                // than returning null.
                fun processorCall(name: String, workSpecId: String): Any? = Processor::class.java
                    .getDeclaredMethod(name, String::class.java).also { it.isAccessible = true }.invoke(branch, workSpecId)
                // If get() is interrupted or the future completes exceptionally, the catch blocks
                // leave this true, so listeners are still told the run succeeded.
                var succeeded: Boolean = true
                try {
                    // Blocks until the future completes; a result that is not a Boolean throws
                    // ClassCastException, which is not caught here.
                    succeeded = owner.get() as Boolean
                } catch (e: InterruptedException) {
                    // Keep the default value
                } catch (e: ExecutionException) {
                    // Keep the default value
                }

                // Removal of the run and notification of listeners both happen while holding
                // branch.mLock, so listeners run under that lock.
                synchronized(processorField("mLock")) {
                    val workGenerationalId = sharedPrefs.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    // Identity check: the processor's entry for this id is cleaned up only when it
                    // is this very wrapper, so a newer wrapper registered under the same
                    // workSpecId is left in place.
                    val runEnqueued = processorCall("getWorkerWrapperUnsafe", workSpecId) === sharedPrefs
                    if (runEnqueued) {
                        processorCall("cleanUpWorkerUnsafe", workSpecId)
                    }

                    Logger.get()
                    // Listeners are notified whether or not the cleanup ran, each with the
                    // generational id and the succeeded flag.
                    for (executionListener in processorField("mOuterListeners") as List<ExecutionListener>) {
                        executionListener.onExecuted(workGenerationalId, succeeded)
                    }
                }
            }
            1 -> {
                // All three casts are to nullable types, so nulls reach Utils.callTask without
                // being checked here; the same holds for case 2.
                branch as Callable<Any?>?
                owner as Executor?
                sharedPrefs as TaskCompletionSource<Any?>?
                Utils.callTask(branch, owner, sharedPrefs)
            }
            2 -> {
                branch as BiConsumer<String?, ConfigContainer?>?
                owner as String?
                sharedPrefs as ConfigContainer?
                ConfigGetParameterHandler.callListener(branch, owner, sharedPrefs)
            }
            3 -> {
                branch as WebFragment
                owner as String?
                sharedPrefs as WebViewAccountData?
                val url = owner;
                if (url != null) {
                    val postUrl = StringBuilder()

                    // The first added parameter joins with "&" when the URL already has a query,
                    // otherwise with "?"; for "page?id=1" it is "&".
                    val connector = if (url.contains("?")) "&" else "?"

                    // Once the culture parameter is added, the next one is joined with "&"
                    var paramsSeparator = "&"
                    val cultureInfo = sharedPrefs?.cultureInfo
                    if (cultureInfo != null) {
                        postUrl.append("${connector}c=$cultureInfo")
                    } else {
                        // Without a culture, the u parameter is first and takes the connector, so
                        // "page" becomes "page?u=…", not "page&u=…".
                        paramsSeparator = connector
                    }

                    if (sharedPrefs?.uiCulture != null) {
                        postUrl.append("${paramsSeparator}u=${sharedPrefs?.uiCulture}")
                    } else {
                        // Traced: url "page", cultureInfo "fr-FR", uiCulture null gives
                        // "page?c=fr-FR&u=en-GB".
                        postUrl.append("${paramsSeparator}u=en-GB")
                    }

                    // A null appName or userAgentBuild is written by the string template as the
                    // text "null".
                    val userAgent = "${sharedPrefs?.appName}+${sharedPrefs?.userAgentBuild}"
                    postUrl.append("&s=$userAgent")

                    try {
                        // With no attached activity the chain yields null and no version is
                        // appended; a lookup failure is caught below and the URL loads without it.
                        val packageName = branch.activity?.packageManager?.getPackageInfo(branch.activity?.packageName ?: "", PackageManager.GET_META_DATA)
                        packageName?.let {
                            postUrl.append("+v")
                            // Spaces in the version name become dashes and the code follows in
                            // parentheses: versionName "2.1 beta", versionCode 45 gives
                            // "+v2.1-beta(45)".
                            postUrl.append("${it.versionName?.replace(" ", "-")}(${it.versionCode})")
                        }
                    } catch (e: Exception) {
                        Log.e("WebFragment", e.message, e)
                    }

                    // The loading view is shown before loadUrl is called.
                    branch.binding.loadingLayout?.isVisible = true
                    branch.binding.webview?.loadUrl(url + postUrl)
                } else {
                    // No URL: hide the progress view and show an error
                    branch.binding.loadingLayout?.isVisible = false
                    branch.showError("", "Sorry, this page is currently unavailable")
                }
            }
            4 -> {
                // Only the Appboy instance is forced non-null; a null instance throws
                // NullPointerException, while the event name and properties may be null. Case 5
                // follows the same rule.
                branch as Appboy?
                owner as String?
                sharedPrefs as AppboyProperties?
                branch!!.logCustomEvent(owner, sharedPrefs)
            }
            5 -> {
                branch as Appboy?
                owner as String?
                sharedPrefs as com.braze.enums.GeofenceTransitionType?
                branch!!.logGeofenceTransition(owner, sharedPrefs)
            }
            6 -> {
                branch as AccountLocalDataSource
                owner as Account?
                sharedPrefs as Ref.ObjectRef<AccountWithUserProfile?>
                // The result goes back through the shared ObjectRef for whoever holds it; with a
                // null owner both ids are null, and userProfile is null when no row matches.
                sharedPrefs.element = AccountWithUserProfile(
                    account = owner,
                    userProfile = branch.userProfileDao.getByIds(
                        clientId = owner?.clientId,
                        userId = owner?.userId,
                    )?.toUserProfile()
                )
            }
            7 -> {
                branch as AccountWithUserProfile
                owner as AccountLocalDataSource
                sharedPrefs as Account
                val insertedAccount = branch.account
                val accountDao = owner.accountDao
                // An account row is inserted only when both ids are non-null and no row with that
                // pair exists; an existing row is not changed here.
                if (insertedAccount != null) {
                    val clientId = insertedAccount.clientId
                    val userId = insertedAccount.userId
                    if (clientId != null && userId != null) {
                        val existingAccount = accountDao.findAccount(clientId, userId)
                        if (existingAccount == null) {
                            val accountDb = AccountDb(clientId = clientId, userId = userId)
                            accountDb.updateFromAccount(insertedAccount)
                            accountDao.insert(accountDb)
                        }
                    }
                }
                val userProfile = branch.userProfile
                val userProfileDB = owner.userProfileDao
                // Likewise, a profile is inserted only when none is stored under its client and
                // user ids.
                if (userProfile != null) {
                    val existingUserProfile = userProfileDB.getByIds(userProfile.clientId, userProfile.userId)
                    if (existingUserProfile == null) {
                        val newUserProfileDb = UserProfileDb()
                        newUserProfileDb.copyFromUserProfile(userProfile)
                        userProfileDB.insert(newUserProfileDb)
                    }
                }
                // The delete and the update below use sharedPrefs's ids, not those of branch, and
                // run after both inserts.
                val userProfileToDelete = userProfileDB.getByIds(sharedPrefs.clientId, sharedPrefs.userId)
                if (userProfileToDelete != null) {
                    userProfileDB.delete(userProfileToDelete)
                }
                // The update happens only when a row exists; nothing is inserted if it is missing.
                val accountToUpdate = accountDao.findAccount(sharedPrefs.clientId, sharedPrefs.userId)
                if (accountToUpdate != null) {
                    accountToUpdate.updateFromAccount(sharedPrefs)
                    accountDao.update(accountToUpdate)
                }
            }
            8 -> {
                // The values go to showFeed in the order sharedPrefs, owner, branch, not in field
                // order.
                branch as AppboyFeedFragment?
                owner as FeedUpdatedEvent?
                sharedPrefs as ListView?
                AppboyFeedFragment.showFeed(sharedPrefs, owner, branch)
            }
            9 -> {
                owner as ParkingAction
                sharedPrefs as ParkingLocalDataSource
                branch as Account?
                if (branch != null) {
                    val masterId = owner.masterId
                    // Only a positive master id triggers deletion; 0 or a negative value skips it.
                    if (masterId != null && masterId.toLong() > 0) {
                        // In the new runnable, branch is the data source, owner the account and
                        // sharedPrefs the master id, matching case 10's casts.
                        val runGenerational = DispatchRunnable(
                            sharedPrefs,
                            10,
                            branch,
                            owner.masterId
                        )

                        val db = sharedPrefs.database
                        // Case 10's two deletes run in one database transaction.
                        db.runInTransaction(runGenerational)
                    }
                }
                // Saving comes after the deletes, so the new action replaces those stored under
                // the same master id.
                sharedPrefs.saveParkingAction(branch, owner)
            }
            10 -> {
                branch as ParkingLocalDataSource
                owner as Account
                // The master id must be a Long at run time, or this cast throws.
                sharedPrefs as Long?
                val clientId = owner.clientId
                val userId = owner.userId
                // The actions under the master id are deleted before the master itself, and both use
                // the same client, user and master ids.
                branch.parkingActionDao.deleteParkingActionByMasterId(clientId, userId, sharedPrefs)
                branch.parkingActionDao.deleteParkingAction(owner.clientId, owner.userId, sharedPrefs)
            }
            else -> {
                branch as ParkingLocalDataSource
                sharedPrefs as List<ParkingAction>
                owner as Account?
                val clientId = owner?.clientId
                val userId = owner?.userId
                // Every action for the account's client and user is deleted first, then each list
                // entry is saved in order; an empty list leaves none, and a null owner passes null
                // ids.
                branch.parkingActionDao.deleteAllParkingActions(clientId, userId)
                for (parkingAction in sharedPrefs) {
                    branch.saveParkingAction(owner, parkingAction)
                }
            }
        }
    }
}
