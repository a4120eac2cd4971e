package com.mitavik.activity.ui.activitytransactiondetails

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.activity.databinding.ActivityTransactionDetailsBinding
import com.mitavik.activity.di.ActivityApplication
import com.mitavik.activity.ui.activitytransactiondetails.adapter.ActivityTransactionDetailsPricesAdapter
import com.mitavik.activity.ui.models.ActivityTransactionDetailsUiModel
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ActivityTransactionDetailsActivity : BaseActivity() {

  private val pricesAdapter by lazy { ActivityTransactionDetailsPricesAdapter() }

  private lateinit var binding: ActivityTransactionDetailsBinding

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  private val viewModel: ActivityTransactionDetailsViewModel by viewModels {
    viewModelFactory
  }

  /**
   * Injection runs before super.onCreate so viewModelFactory is set before the viewModels delegate
   * can first use it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    (applicationContext as ActivityApplication).getActivityComponent().injectActivityTransactionDetailsActivity(
      this
    )
    super.onCreate(savedInstanceState)

    binding = ActivityTransactionDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar(
      activity = this,
      toolbar = binding.toolbarLayout.toolbar,
      mode = ToolbarButtonMode.BACK,
      onBackClick = { onBackPressed() }
    )

    binding.priceBreakdownRv.adapter = pricesAdapter

    binding.customerNotesView.setOnClickListener {
      viewModel.onCustomerNotesClicked()
    }

    // Both observers are attached before the extras reach the view model. LiveData passes the
    // latest value on once the activity is started.
    viewModel.event.observe(this) { onEvent(it) }
    viewModel.transactionDetails.observe(this) { onActivityTransactionLoaded(it) }

    // Only a missing extras bundle throws. A bundle without the key makes getLong return 0, and
    // that id is still applied.
    intent.extras?.let { data ->
      val activityTransactionId = data.getLong("ACTIVITY_TRANSACTION_ID_EXTRA")
      viewModel.applyExtras(ActivityTransactionDetailsExtras(id = activityTransactionId))
    } ?: throw IllegalArgumentException("ACTIVITY_TRANSACTION_ID_EXTRA parameter is missing")
  }

  /**
   * Used for the first load and for UpdateActivityTransaction. Null duration or times set the text
   * to null and clear those views.
   */
  private fun onActivityTransactionLoaded(activityTransaction: ActivityTransactionDetailsUiModel) {
    with(binding) {

      with(activityTransaction) {

        parkingVehicle.text = vehicle.licensePlate
        parkingVehicle.vrnFlag = vehicle.vrnFlag
        parkingAccount.text = account
        parkingCustomerNote.text = customerNote
        parkingDuration.text = duration?.localizedDuration
        parkingStartTimeDay.text = startTime?.weekday
        parkingStartTime.text = startTime?.localizedTime
        parkingStartTimeDate.text = startTime?.localizedDate
        parkingEndTimeDay.text = endTime?.weekday
        parkingEndTime.text = endTime?.localizedTime
        parkingEndTimeDate.text = endTime?.localizedDate

        // submitList diffs against the current list, so repeated updates only rebind changed price
        // rows.
        pricesAdapter.submitList(activityTransaction.prices)
        serviceInformationHeader.apply {
          serviceDescriptionTextView.text = shortDescription
          serviceNameTextView.text = serviceName
        }
      }
    }
  }

  private fun onEvent(event: ActivityTransactionDetailsEvent) {
    when(event) {
      is ActivityTransactionDetailsEvent.OpenAddOrEditNote -> {}
      is ActivityTransactionDetailsEvent.UpdateActivityTransaction -> {
        onActivityTransactionLoaded(activityTransaction = event.uiModel)
      }
    }
  }

  private companion object {
    /**
     * Returns this string, or a dash ("-") if it is empty.
     */
    fun String.orDash() = ifEmpty { "-" }
  }
}
