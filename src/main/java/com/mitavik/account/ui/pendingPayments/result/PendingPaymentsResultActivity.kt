/*
 * Shows a success or failure outcome screen for a pending-payments flow. The outcome comes from a
 * string extra that createIntent writes from the Result enum name. onCreate injects dependencies,
 * builds the view binding by hand, asks the view model to load pending payments, and then fills
 * the title, subtitle, button text and image for the outcome. The close button is enabled only
 * while the view model reports that it is not loading. It gets its finish() click listener only
 * once the view model first posts an invoices value.
 */
package com.mitavik.account.ui.pendingPayments.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.mitavik.account.R
import com.mitavik.account.databinding.PendingPaymentsResultActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressButton
import javax.inject.Inject

public class PendingPaymentsResultActivity : BaseActivity() {
  @Inject
  public lateinit var viewModelFactory: ViewModelFactory

  @Inject
  public lateinit var accountNavigation: AccountNavigation

  private val viewModel: PendingPaymentsResultViewModel by viewModels { viewModelFactory }

  public lateinit var binding: PendingPaymentsResultActivityBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to run before viewModel is first touched below, because the viewModels
    // delegate builds it lazily from viewModelFactory on first access.
    val injector = AccountApplication.get(this@PendingPaymentsResultActivity)
    injector.inject(this@PendingPaymentsResultActivity)

    // Each view is looked up one by one, so a layout lacking any of the four required IDs fails at
    // once with a NullPointerException naming the missing resource.
    val root = this@PendingPaymentsResultActivity.layoutInflater.inflate(R.layout.pending_payments_result_activity, null, false)
    val closeButton = ViewBindings.findChildViewById<ProgressButton>(root, R.id.close_button)
    if(closeButton == null) {
      throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.close_button)}")
    }
    val errorImage = ViewBindings.findChildViewById<ImageView>(root, R.id.error_image)
    if(errorImage == null) {
      throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.error_image)}")
    }
    val subtitle = ViewBindings.findChildViewById<TextView>(root, R.id.subtitle)
    if(subtitle == null) {
      throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.subtitle)}")
    }
    val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
    if(title == null) {
      throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title)}")
    }
    // The root is cast to ConstraintLayout, so a layout with a different root type throws
    // ClassCastException here.
    this@PendingPaymentsResultActivity.binding =
        PendingPaymentsResultActivityBinding(root as ConstraintLayout, closeButton,
        errorImage, subtitle, title)
    this@PendingPaymentsResultActivity.setContentView(root)

    // Loading starts before the outcome is read, so for either result the close button depends on
    // the view model's posts observed below.
    this@PendingPaymentsResultActivity.viewModel.loadInvoices()

    // A missing extra falls back to ERROR, while a string matching no constant makes valueOf throw
    // IllegalArgumentException.
    val result: PendingPaymentsResultActivity.Companion.Result = this@PendingPaymentsResultActivity.intent.getStringExtra("KEY_RESULT")?.let {
      Result.valueOf(it)
    } ?: Result.ERROR

    when (result) {
      Result.SUCCESS -> {
        // Only the success path asks the view model to identify the active account.
        this@PendingPaymentsResultActivity.viewModel.onSuccess()

        this@PendingPaymentsResultActivity.binding.title.text = getString(R.string.overdue_invoices_success_title)
        this@PendingPaymentsResultActivity.binding.subtitle.text = getString(R.string.overdue_invoices_success_subtitle)
        this@PendingPaymentsResultActivity.binding.closeButton.text = getString(R.string.overdue_invoices_success_button)
        this@PendingPaymentsResultActivity.binding.errorImage.setImageDrawable(ContextCompat.getDrawable(this@PendingPaymentsResultActivity, R.drawable.ic_activity_feedback_success))
      }
      Result.ERROR -> {
        this@PendingPaymentsResultActivity.binding.title.text = getString(R.string.overdue_invoices_failure_title)
        this@PendingPaymentsResultActivity.binding.subtitle.text = getString(R.string.overdue_invoices_failure_subtitle)
        this@PendingPaymentsResultActivity.binding.closeButton.text = getString(R.string.overdue_invoices_failure_button)
        this@PendingPaymentsResultActivity.binding.errorImage.setImageDrawable(ContextCompat.getDrawable(this@PendingPaymentsResultActivity, R.drawable.ic_activity_feedback_wrong))
      }
    }


    this@PendingPaymentsResultActivity.viewModel.loadingData.observe(this@PendingPaymentsResultActivity) { isLoading ->
      // The close button stays disabled while the pending payments are loading
      this@PendingPaymentsResultActivity.binding.closeButton.isEnabled = !isLoading
    }
    // The posted value is ignored and any first emission attaches the click listener, so until
    // then tapping the button does nothing here.
    this@PendingPaymentsResultActivity.viewModel.hasInvoicesData.observe(this@PendingPaymentsResultActivity) { _ ->
      this@PendingPaymentsResultActivity.binding.closeButton.setOnClickListener { finish() }
    }
  }

  public companion object {
    public fun createIntent(context: Context, result: Result): Intent {
      val intent = Intent(context, PendingPaymentsResultActivity::class.java)
      // With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task has the
      // activities above it cleared and receives the intent through onNewIntent instead of a new
      // instance being created, so onCreate, which reads the extra, does not run again.
      intent.addFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_SINGLE_TOP
      )
      // The enum travels as its name, e.g. SUCCESS as "SUCCESS", and is turned back with valueOf
      // in onCreate.
      intent.putExtra("KEY_RESULT", result.name)
      return intent
    }

    public enum class Result {
      SUCCESS,
      ERROR
    }
  }
}
