/*
 * Turns invoices-screen input into UI work chosen by kind: kind 0 takes a View and goes back, kind
 * 1 handles InvoicesEvent values, and any other kind takes a clicked list position. Events switch
 * a view flipper, showing child 1 while loading, child 0 with the invoice list and child 2 with
 * the error view. Downloads share one InvoiceDownloader kept on the activity, created on the first
 * DownloadInvoice event and reused afterwards. Below Android 13 a click stores a deferred action
 * and posts AskForPermissions, which kind 1 turns into a storage permission request.
 */
package account.invoices

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.invoices.InvoiceDownloadErrorType
import com.mitavik.account.ui.invoices.InvoiceDownloadListener
import com.mitavik.account.ui.invoices.InvoiceDownloader
import com.mitavik.account.ui.invoices.InvoiceFooterClickAction
import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.invoices.InvoicesEvent
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.utils.requestPermissions
import app.dialog.listeners.DialogDismissListener
import app.handlers.ActionInvoker
import remote.calls.RemoteFetchTask
import java.io.File

// Handler for the invoices screen: 0 = back click, 1 = view model events, 2 = invoice item click.
class InvoicesEventHandler(private val activity: InvoicesActivity, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val view = p1 as View
                activity.onBackPressed()
            }
            1 -> {
                val event = p1 as InvoicesEvent
                // Loading hides the content and shows the progress overlay; ShowInvoices and
                // ContentLoadingError both hide the overlay again.
                if (event is InvoicesEvent.LoadingInvoices) {
                    activity.binding.viewFlipper.setDisplayedChild(1)
                    activity.setContentVisibility(View.GONE)
                    activity.progressOverlayHelper.show()
                } else        if (event is InvoicesEvent.ShowInvoices) {
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    val binding = activity.binding
                    // The formatted footer contains moreInvoicesLink, and setLinkSpan is given
                    // that same text together with InvoiceFooterClickAction.
                    val spannableStringBuilder = SpannableStringBuilder(activity.getString(R.string.account_invoices_footer_text, event.moreInvoicesLink))
                    spannableStringBuilder.setLinkSpan(event.moreInvoicesLink, activity.resources, InvoiceFooterClickAction(activity))
                    binding.footerText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                    // LinkMovementMethod is what lets a TextView pass taps to its clickable spans;
                    // without it the footer link would not react.
                    binding.footerText.movementMethod = LinkMovementMethod.getInstance()
                    activity.adapterLazy.value.submitList(event.invoices)
                    activity.setContentVisibility(View.VISIBLE)
                    activity.progressOverlayHelper.hide()
                } else        if (event is InvoicesEvent.ContentLoadingError) {
                    activity.progressOverlayHelper.hide()
                    val exception = event.exception
                    // Retry reuses InvoicesActivityAction kind 2, which calls loadInvoices and so
                    // starts the loading cycle again.
                    val retryAction = InvoicesActivityAction(activity, 2)
                    activity.binding.viewFlipper.setDisplayedChild(2)
                    val errorMessage = getErrorMessage(activity, exception, false)
                    activity.binding.errorView.showError(errorMessage, ActionInvoker(retryAction, 8))
                } else        if (event is InvoicesEvent.Error) {
                    val exception = event.exception
                    // Unlike ContentLoadingError, this keeps the current screen and only logs the
                    // exception, which may be null, and shows a generic dialog the user can
                    // dismiss.
                    Log.e("InvoicesEvent.Error", exception?.message, event.exception)
                    MaterialAlertDialogBuilder(activity).setCancelable(true).setMessage(activity.getString(R.string.general_error_message)).setPositiveButton(R.string.general_dialog_button_ok, DialogDismissListener(9)).create().show()
                } else        if (event is InvoicesEvent.AskForPermissions) {
                    // Only WRITE_EXTERNAL_STORAGE is requested; the click branch below posts this
                    // event only on versions older than Android 13.
                    activity.requestPermissions(listOf("android.permission.WRITE_EXTERNAL_STORAGE"), 0)
                } else        if (event is InvoicesEvent.ShowNonGrantedPermissionsDialog) {
                    // Nothing is shown for this event.
                } else        if (event is InvoicesEvent.OpenInvoice) {
                    val fileProviderAuthority = event.fileProviderAuthority
                    val downloadedFilePath = event.downloadedFilePath
                    try {
                        var path = Uri.parse(downloadedFilePath).path
                        if (path == null) {
                            path = ""
                        }
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // the provider's configured paths, and startActivity throws
                        // ActivityNotFoundException when no app handles the intent; both end in
                        // the catch below.
                        val uriForFile = FileProvider.getUriForFile(activity, fileProviderAuthority, File(path))
                        val intent = Intent("android.intent.action.VIEW")
                        // The MIME type is always PDF, so only apps that open PDFs are offered.
                        intent.setDataAndType(uriForFile, "application/pdf")
                        // This flag grants the viewer read access to the FileProvider URI; without it
                        // the PDF app cannot read the file.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        activity.startActivity(intent)
                    } catch(exception: Exception) {
                        // Any failure shows a toast and reports an Unhandled download error to the
                        // view model.
                        Toast.makeText(activity, "unable to open", Toast.LENGTH_LONG).show()
                        exception.message
                        activity.getViewModel().onDownloadError(InvoiceDownloadErrorType.Unhandled)
                    }
                } else        if (event is InvoicesEvent.OpenWebInvoicesLink) {
                    event.invoicesLink.openUrl(activity)
                } else        if (event is InvoicesEvent.NotDownloadable) {
                    Toast.makeText(activity, "This invoice is not downloadable", Toast.LENGTH_SHORT).show()
                } else {
                    // DownloadInvoice is the last expected case; any other event type throws
                    // NoWhenBranchMatchedException.
                    if (event !is InvoicesEvent.DownloadInvoice) throw NoWhenBranchMatchedException()
                    // The downloader is created once per activity and kept in invoiceDownloader,
                    // so the receiver is registered only once however many invoices are
                    // downloaded.
                    if (activity.invoiceDownloader == null) {
                        val downloader = InvoiceDownloader(activity)
                        activity.invoiceDownloader = downloader
                        downloader.onDownloadInvoiceListener = InvoiceDownloadListener(activity)
                        val context = downloader.context
                        val receiver = downloader.onDownloadComplete
                        // Listen for finished downloads.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // On API 26 (O) and later the overload taking flags is used, and
                            // RECEIVER_EXPORTED lets the broadcast sent by the system download
                            // service reach the receiver; older versions use the flagless
                            // overload.
                            context.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), Context.RECEIVER_EXPORTED)
                        } else {
                            context.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                        }
                    }
                    val invoice = event.invoice
                    val invoiceDownloader = activity.invoiceDownloader!!
                    val token = event.token
                    // The request is titled with the invoice id, notifies when complete, saves to
                    // the public Downloads folder as invoice.getFileName(), and carries the token
                    // in a PMAuthenticationToken header.
                    val request = DownloadManager.Request(event.uri).setTitle(invoice.invoiceId)
                        .setDescription("Downloading invoice " + invoice.invoiceId).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoice.getFileName())
                        .addRequestHeader("PMAuthenticationToken", token)
                    // "download" is the DOWNLOAD_SERVICE name, so the cast to DownloadManager
                    // holds.
                    val downloadManager = invoiceDownloader.context.getSystemService("download") as DownloadManager
                    // downloadId holds only the most recently enqueued id, and each new download
                    // overwrites it.
                    invoiceDownloader.downloadId = downloadManager.enqueue(request)
                    // pendingDownloads keeps every enqueued id paired with its invoice id, with a
                    // null invoice id passed through orEmpty.
                    invoiceDownloader.pendingDownloads.add(Pair(invoice.invoiceId.orEmpty(), invoiceDownloader.downloadId))
                }
            }
            else -> {
                // Here the argument is the adapter position of the clicked invoice.
                val position = p1 as Int
                val viewModel = activity.getViewModel()
                // From Android 13 (TIRAMISU) the invoice at this position goes straight to
                // downloadOrOpenInvoice with no storage permission step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    viewModel.downloadOrOpenInvoice(viewModel.invoices.get(position))
                } else {
                    // The click is deferred: a lambda that builds and invokes RemoteFetchTask with
                    // this position and the view model is kept in
                    // actionToExecuteWithGrantedPermissions, then AskForPermissions is posted for
                    // kind 1 to handle.
                    viewModel.actionToExecuteWithGrantedPermissions = { RemoteFetchTask(position, 1, viewModel)() }
                    viewModel.events.setValue(InvoicesEvent.AskForPermissions)
                }
            }
        }
    }
}
