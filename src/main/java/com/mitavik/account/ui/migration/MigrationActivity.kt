/*
 * Hosts the migration flow. On a fresh start it reads the entry point from its launch intent and
 * starts the view model with it. It registers observers for loading, flow events and parking
 * actions. It also fills the view model's code input from an SMS consent result and turns granted
 * storage permissions into document navigation events. It opens or downloads documents, and
 * closeFlow finishes it after running a one-shot close action. Dialog listeners reach the view
 * model through its internal members.
 */
package com.mitavik.account.ui.migration

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mitavik.account.R
import app.migration.MigrationActivityObserver
import com.mitavik.account.databinding.MigrationActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.DownloadDocumentListener
import com.mitavik.core.presentation.extensions.downloadDocument
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.utils.DownloadHelper
import com.mitavik.core.utils.requestPermissions

import java.io.File
import java.util.regex.Pattern

class MigrationActivity : BaseActivity() {

    companion object {
        /**
         * Holds EntryPoint.name as a string, which onCreate turns back into the enum with valueOf.
         */
        private const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"

        /**
         * State a screen starts from before the flow has moved on.
         */
        const val DEFAULT_STATE = 0

        /**
         * Request code of the SMS user consent screen.
         */
        private const val SMS_CONSENT_REQUEST = 1102

        /**
         * Permission request codes for the documents.
         */
        private const val PRIVACY_POLICY_PERMISSION = 0
        /**
         * A caller passes one of these to downloadDocument, and onRequestPermissionsResult matches
         * the same value to choose which landing URL to navigate to.
         */
        private const val TERMS_AND_CONDITIONS_PERMISSION = 1

        /**
         * For example, PHONE_INPUT travels as the string "PHONE_INPUT", and onCreate rebuilds the
         * enum from it.
         */
        fun createIntent(context: Context, entryPoint: EntryPoint): Intent {
            return Intent(context, MigrationActivity::class.java).apply {
                putExtra(EXTRA_ENTRY_POINT, entryPoint.name)
            }
        }
    }

    enum class EntryPoint {
        LANDING,
        PHONE_INPUT,
        MIGRATION_CONFIRMATION,
    }

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MigrationActivityBinding
    /**
     * Injected in onCreate. The viewModels delegate reads it only on first access, so viewModel
     * must not be touched before injection.
     */
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: MigrationViewModel by viewModels { viewModelFactory }

    /**
     * The [AccountNavigation] bound to this activity.
     */
    lateinit var accountNavigation: AccountNavigation

    /**
     * Use a [DownloadHelper] to download pdf documents.
     */
    private var downloadHelper: DownloadHelper? = null

    /**
     * Custom behaviour when closing.
     */
    internal var closeAction: () -> Unit = {}

    /**
     * Custom behaviour when pressing back.
     */
    internal var onBackPressedAction: () -> Unit = {}

    /**
     * A broadcast receiver who receive sms message codes.
     */
    internal val smsVerificationReceiver = object : BroadcastReceiver() {
        // Acts only on SMS_RETRIEVED_ACTION with a SUCCESS status. A missing status or any other
        // status falls through the when and is ignored. On success it launches the consent screen
        // for a result, which returns to onActivityResult under SMS_CONSENT_REQUEST.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            startActivityForResult(requireNotNull(consentIntent), SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                            // No activity to show the consent screen; ignore.
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and consent that was refused or cancelled, are
        // ignored.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == RESULT_OK) {
            data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                val pattern = Pattern.compile("\\b\\d{4}\\b")
                val matcher = pattern.matcher(message)
                if (matcher.find()) {
                    val verificationCode = matcher.group()
                    viewModel.codeInput.value = verificationCode
                }
            }
        }
    }

    /**
     * Override to customize the back press behavior.
     */
    override fun onBackPressed() {
        // Does not call super, so system back handling happens only if onBackPressedAction does
        // it, and the default empty lambda makes back do nothing.
        onBackPressedAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any viewModel access, because it supplies the factory behind the
        // viewModels delegate.
        AccountApplication.appComponent(this).inject(this)

        // The binding is set before the observers below are registered with this activity.
        binding = MigrationActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Loading, flow events and the running-parking error are handled by the activity's observer.
        viewModel.loading.observe(this, MigrationActivityObserver(this, 0))
        viewModel.flowEvent.observe(this, MigrationActivityObserver(this, 1))
        viewModel.activeParkingActions.observe(this, MigrationActivityObserver(this, 2))

        // When the activity is recreated, savedInstanceState is non-null and start is skipped, so
        // the retained view model's flow is not restarted.
        if (savedInstanceState == null) {
            // Retrieve entryPoint from intent
            val entryPointString = intent.getStringExtra(EXTRA_ENTRY_POINT) ?: EntryPoint.LANDING.name
            val entryPoint = EntryPoint.valueOf(entryPointString)
            viewModel.start(MigrationFlowExtras(entryPoint))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener of any download helper still held.
        downloadHelper?.closeDownloadListener()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults passes this check, because any() on an empty array is false.
        if (grantResults.any { result -> result != PackageManager.PERMISSION_GRANTED }) return

        // A grant does not retry the download itself. It posts a navigation event with the landing
        // URL instead, and nothing happens if landing or that URL is null.
        when (requestCode) {
            TERMS_AND_CONDITIONS_PERMISSION -> {
                with(viewModel) {
                    landing.value?.termsAndConditionsUrl?.let { url ->
                        flowEvent.value =
                            NavigateToTermsAndConditions(url)
                    }
                }
            }

            PRIVACY_POLICY_PERMISSION -> {
                with(viewModel) {
                    landing.value?.privacyPolicyUrl?.let { url ->
                        flowEvent.value =
                            NavigateToPrivacyPolicy(url)
                    }
                }
            }
        }
    }

    /**
     * Close the activity.
     */
    internal fun closeFlow() {
        // The action runs once and is then reset, so a second closeFlow call does not repeat it.
        closeAction.invoke()
        closeAction = {}
        // When this activity is the task root, the parking map intent is started before finishing.
        if (isTaskRoot) startActivity(accountNavigation.externalSteps.parkingMapIntent())
        finish()
    }

    /**
     * Open a document, downloading it to local storage when it is a pdf.
     *
     * @param requestCode The request code to request permission if needed.
     * @param documentUrl The url to open.
     */
    fun downloadDocument(requestCode: Int, documentUrl: String) {
        // Any URL containing "pdf" in any letter case counts, for example "terms.PDF" or a
        // "/pdfs/" path segment. Every other URL is opened through openUrl.
        val isDocument = documentUrl.contains("pdf", ignoreCase = true)
        if (isDocument.not()) {
            documentUrl.openUrl(this)
            return
        }
        // Without the storage permission it only requests it and returns. The later grant posts a
        // navigation event keyed by requestCode instead of resuming here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            return
        }
        // Closes the previous helper's listener before it is replaced by the new one.
        downloadHelper?.closeDownloadListener()
        downloadHelper = downloadDocument(
            documentUrl,
            object : DownloadDocumentListener {
                override fun onDownloaded(filename: String, documentUri: String?) {
                    val intent = Intent(Intent.ACTION_VIEW)
                        .apply {
                            // A null documentUri or a URI without a path gives a File with an
                            // empty path.
                            val file = File(Uri.parse(documentUri).path ?: "")
                            // The authority must match a FileProvider declared as the package name
                            // plus ".fileprovider", or getUriForFile throws
                            // IllegalArgumentException.
                            val fileUri = FileProvider.getUriForFile(
                                this@MigrationActivity,
                                "${applicationContext.packageName}.fileprovider",
                                file,
                            )
                            setDataAndType(fileUri, "application/pdf")
                            // Grants the viewing app read access to the content URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    startActivity(intent)
                }

                override fun onError() {
                    // If the download fails, the URL is opened directly instead.
                    documentUrl.openUrl(this@MigrationActivity)
                }
            },
        )
    }
}
