/*
 * Hosts the pending-payments flow and routes the view model's output to the screen. onCreate
 * injects dependencies, inflates the layout and attaches observers, and only loads invoices on a
 * fresh start. Flow events go to PendingPaymentsFlowHandler. Loading state shows a spinner and
 * blocks touches. Back presses run a replaceable lambda that finishes the activity by default.
 */
package com.mitavik.account.ui.pendingPayments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.mitavik.account.databinding.PendingPaymentsActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject
import pendingPayments.PendingPaymentsFlowHandler

class PendingPaymentsActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var accountNavigation: AccountNavigation

  /**
   * Created lazily on first access in setObservers, which runs after inject, so viewModelFactory
   * is already set by then.
   */
  val viewModel: PendingPaymentsViewModel by viewModels { viewModelFactory }

  // Back handler that can be replaced while the flow is running
  var onBackPressedAction: () -> Unit = { finish() }

  lateinit var binding: PendingPaymentsActivityBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before setObservers, since the viewModels delegate reads viewModelFactory and
    // accountNavigation is otherwise uninitialized.
    AccountApplication.from(this).inject(this)

    binding = PendingPaymentsActivityBinding.inflate(layoutInflater)

    setContentView(binding.root)

    setObservers()

    // A saved state means the activity was recreated and the retained view model already holds the
    // invoices, so loading only happens on first creation.
    if (savedInstanceState == null) {
      viewModel.loadInvoices(null)
    }
  }

  private fun setObservers() {
    // The handler shows each step's fragment, opens the bank's payment page and closes the flow.
    viewModel.flowEventsView.observe(this, PendingPaymentsFlowHandler(this, 1))
    viewModel.isLoadingState.observe(
      this,
    ) { isLoading ->
      binding.loading.visibility =
        if (isLoading) { View.VISIBLE } else { View.GONE }
      if (isLoading) {
        // While loading, the window ignores all touches so the user cannot interact mid-request.
        // The flag is cleared again once loading ends.
        window.setFlags(
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
      } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
      }
    }
  }

  override fun onBackPressed() {
    onBackPressedAction()
  }

  companion object {
    fun newIntent(context: Context): Intent = Intent(context, PendingPaymentsActivity::class.java)
  }
}
