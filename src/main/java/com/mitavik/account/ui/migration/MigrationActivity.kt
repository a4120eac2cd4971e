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
import androidx.core.view.isVisible

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mitavik.account.R
import com.mitavik.account.databinding.MigrationActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.extensions.DownloadDocumentListener
import com.mitavik.core.presentation.extensions.downloadDocument
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.utils.DownloadHelper
import com.mitavik.core.utils.requestPermissions

import java.io.File
import java.util.regex.Pattern

class MigrationActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"

        /**
         * Request code of the SMS user consent screen.
         */
        private const val SMS_CONSENT_REQUEST = 1102

        /**
         * Permission request codes for the documents.
         */
        private const val PRIVACY_POLICY_PERMISSION = 0
        /**
         * These codes double as permission request codes; onRequestPermissionsResult maps them
         * back to the document to reopen.
         */
        private const val TERMS_AND_CONDITIONS_PERMISSION = 1

        /**
         * The entry point is stored by its enum name so onCreate can restore it with valueOf.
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

    internal lateinit var binding: MigrationActivityBinding
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, so viewModelFactory must be injected before anything touches
     * viewModel.
     */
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
        // Only a SUCCESS status with a consent intent is acted on; any other status is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Opens the system consent screen; the approved message comes back in
                            // onActivityResult under SMS_CONSENT_REQUEST.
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
        // A denied or cancelled consent screen leaves the code input untouched.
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
        // The default action is empty, so back does nothing unless a deferred dialog has set a
        // replacement.
        onBackPressedAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the first viewModel access, which needs viewModelFactory.
        AccountApplication.appComponent(this).inject(this)

        binding = MigrationActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }

        viewModel.loading.observe(this) { isLoading ->
            binding.loading.isVisible = isLoading
        }
        viewModel.flowEvent.observe(this) { event ->
            when (event) {
                // Enter flow events
                is NavigateToPhoneInput -> navigateToPhoneInput(event)
                is NavigateToMigrationConfirmation -> navigateToMigrationConfirmation(event)
                is NavigateToAccount -> navigateToAccount()
                // Check flow events
                is NavigateToCheckForm -> navigateToCheckForm(event)
                is StartVerification -> startVerification(event)
                is NavigateToPasswordForm -> navigateToPasswordForm(event)
                // Generic flow events
                is NavigateToTermsAndConditions -> openDocument(
                    TERMS_AND_CONDITIONS_PERMISSION,
                    event.url,
                )
                is NavigateToPrivacyPolicy -> openDocument(PRIVACY_POLICY_PERMISSION, event.url)
                is NavigateToSignIn -> navigateToSignIn(event)
                is ShowCloseDialog -> showCloseDialog()
                is ShowGoToAccountDialog -> showGoToAccountDialog()
                CloseMigrationFlow -> closeFlow()
            }
        }
        // Download events pass their own request code, so a permission grant is routed through the
        // same codes as the flow documents.
        viewModel.activeParkingActions.observe(this) { event ->
            when (event) {
                is DownloadDocument -> openDocument(event.requestCode, event.url)
            }
        }

        // On recreation the retained view model has already been started, so start runs only on
        // first creation.
        if (savedInstanceState == null) {
            // Retrieve entryPoint from intent
            val entryPointString = intent.getStringExtra(EXTRA_ENTRY_POINT) ?: EntryPoint.LANDING.name
            val entryPoint = EntryPoint.valueOf(entryPointString)
            viewModel.start(MigrationFlowExtras(entryPoint))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener of a download still running when the activity is destroyed.
        downloadHelper?.closeDownloadListener()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied permission stops here and the document is not reopened.
        if (grantResults.any { result -> result != PackageManager.PERMISSION_GRANTED }) return

        when (requestCode) {
            TERMS_AND_CONDITIONS_PERMISSION -> {
                with(viewModel) {
                    // Only the request code survives the permission round trip, so the URL is read
                    // again from the landing state.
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
     * Navigate to phone input.
     */
    private fun navigateToPhoneInput(event: NavigateToPhoneInput) {
        accountNavigation.externalSteps.goToEnterPhoneNumber(this)
    }

    private fun navigateToMigrationConfirmation(event: NavigateToMigrationConfirmation) {
        accountNavigation.externalSteps.goToMigrationConfirmation(this, event.email, event.partnerName)
    }

    private fun navigateToCheckForm(event: NavigateToCheckForm) {
        // The event is stored in the destination's handle before navigating, so its data is in
        // place when the screen opens.
        accountNavigation.externalSteps.from(MigrationScreenNavigationData.Destination.CheckForm).handle.value =
            event
        accountNavigation.externalSteps.goToMigrationCheckForm(this)
    }

    private fun startVerification(event: StartVerification) {
        accountNavigation.externalSteps.from(MigrationScreenNavigationData.Destination.Verification).handle.value =
            event
        accountNavigation.externalSteps.goToMigrationVerification(this)
    }

    private fun navigateToPasswordForm(event: NavigateToPasswordForm) {
        accountNavigation.externalSteps.from(MigrationScreenNavigationData.Destination.PasswordForm).handle.value =
            event
        accountNavigation.externalSteps.goToMigrationPasswordForm(this)
    }

    private fun navigateToSignIn(event: NavigateToSignIn) {
        accountNavigation.externalSteps.from(MigrationScreenNavigationData.Destination.SignIn).handle.value =
            event
        accountNavigation.externalSteps.goToSignInScreen(this)
    }

    /**
     * Redirects user to native account screen.
     */
    private fun navigateToAccount() {
        // The custom close action is run and then cleared so it fires only once.
        closeAction.invoke()
        closeAction = {}
        // As task root there is nothing below this activity, so the account screen is started as a
        // new task before finishing.
        accountNavigation.externalSteps.goToAccount(this, newTask = isTaskRoot)
        finish()
    }

    /**
     * Close the activity.
     */
    internal fun closeFlow() {
        closeAction.invoke()
        closeAction = {}
        // When this is the task root, book-now is opened so finishing does not leave the task
        // empty.
        if (isTaskRoot) accountNavigation.externalSteps.goToBookNow()
        finish()
    }

    /**
     * Open a document, downloading it to local storage when it is a pdf.
     *
     * @param requestCode The request code to request permission if needed.
     * @param documentUrl The url to open.
     */
    private fun openDocument(requestCode: Int, documentUrl: String) {
        // Any URL containing "pdf" in any case counts as a document, e.g. ".../Terms.PDF" or a
        // path like "/pdfs/".
        val isDocument = documentUrl.contains("pdf", ignoreCase = true)
        if (isDocument.not()) {
            openUrl(documentUrl)
            return
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is downloaded now; a grant later re-sends the document event for this
            // request code.
            requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            return
        }
        // Detaches the previous download's listener before the helper is replaced.
        downloadHelper?.closeDownloadListener()
        downloadHelper = downloadDocument(
            documentUrl,
            object : DownloadDocumentListener {
                override fun onDownloaded(filename: String, documentUri: String?) {
                    val intent = Intent(Intent.ACTION_VIEW)
                        .apply {
                            val file = File(Uri.parse(documentUri).path ?: "")
                            // The authority "<package>.fileprovider" must match the FileProvider
                            // declared for the app, or getUriForFile throws.
                            val fileUri = FileProvider.getUriForFile(
                                this@MigrationActivity,
                                "${applicationContext.packageName}.fileprovider",
                                file,
                            )
                            setDataAndType(fileUri, "application/pdf")
                            // Lets the viewer app read the content URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    startActivity(intent)
                }

                override fun onError() {
                    // A failed download falls back to opening the URL directly.
                    this@MigrationActivity.openUrl(documentUrl)
                }
            },
        )
    }

    /**
     * Show close migration confirmation dialog.
     */
    private fun showCloseDialog() {
        // Showing a dialog commits a fragment transaction, which would throw after state is saved.
        if (!supportFragmentManager.isStateSaved) {
            val fragment =
                ConfirmationDialog.newInstance(
                    title = getString(R.string.migration_confirmation_dialog_title),
                    description = getString(R.string.migration_confirmation_dialog_description),
                    positiveText = getString(R.string.migration_confirmation_dialog_positive_button),
                    negativeText = getString(R.string.migration_confirmation_dialog_negative_button),
                ).apply {
                    // The result listener is set on the dialog's child manager once its view
                    // exists, tied to this activity's lifecycle.
                    viewLifecycleOwnerLiveData.observe(
                        this@MigrationActivity,
                    ) {
                        childFragmentManager.setFragmentResultListener(
                            ConfirmationDialog.RESULT,
                            this@MigrationActivity,
                        ) { _, result ->
                            ConfirmationDialog.onResult(
                                result = result,
                                listener = CloseDialogListener(this@MigrationActivity),
                            )
                        }
                    }
                }
            fragment.show(supportFragmentManager, MigrationPasswordFormFragment.TAG)
            return
        }
        // When state is saved, showing is deferred: the next back press dismisses any dialog under
        // that tag and tries again.
        onBackPressedAction = {
            // Recreate fragment
            val dialog =
                supportFragmentManager.findFragmentByTag(
                    MigrationPasswordFormFragment.TAG,
                ) as? ConfirmationDialog
            dialog?.dismiss()
            showCloseDialog()
        }
    }

    /**
     * Show go to account confirmation dialog.
     */
    private fun showGoToAccountDialog() {
        // Same guard as showCloseDialog: no fragment transaction once state is saved.
        if (!supportFragmentManager.isStateSaved) {
            val fragment =
                ConfirmationDialog.newInstance(
                    title = getString(R.string.migration_confirmation_dialog_title),
                    description = getString(R.string.migration_confirmation_dialog_description),
                    positiveText = getString(R.string.migration_confirmation_dialog_positive_button),
                    negativeText = getString(R.string.migration_confirmation_dialog_negative_button),
                ).apply {
                    viewLifecycleOwnerLiveData.observe(
                        this@MigrationActivity,
                    ) {
                        childFragmentManager.setFragmentResultListener(
                            ConfirmationDialog.RESULT,
                            this@MigrationActivity,
                        ) { _, result ->
                            ConfirmationDialog.onResult(
                                result = result,
                                listener = GoToAccountDialogListener(this@MigrationActivity),
                            )
                        }
                    }
                }
            fragment.show(supportFragmentManager, MigrationPasswordFormFragment.TAG)
            return
        }
        // Deferred like the close dialog; the next back press dismisses the stale dialog and tries
        // again.
        onBackPressedAction = {
            // Re create fragment
            val dialog =
                supportFragmentManager.findFragmentByTag(
                    MigrationPasswordFormFragment.TAG,
                ) as? ConfirmationDialog
            dialog?.dismiss()
            showGoToAccountDialog()
        }
    }
}
