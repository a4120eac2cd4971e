/*
 * Shows the details of a single activity transaction. onCreate first injects itself through the
 * application's ActivityComponent, then inflates the binding and wires the toolbar, price list and
 * notes click. It starts observing the view model and only then passes the id from the intent
 * extras to it. Loaded details and UpdateActivityTransaction events both go through
 * onActivityTransactionLoaded, which fills every view. A notes click returns as an
 * OpenAddOrEditNote event, which opens a notes bottom sheet for that id.
 */
package com.mitavik.activity.ui.activitytransactiondetails

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ActivityTransactionDetailsBinding
import com.mitavik.activity.di.ActivityApplication
import com.mitavik.activity.ui.activitytransactiondetails.adapter.ActivityTransactionDetailsPricesAdapter
import com.mitavik.activity.ui.models.ActivityTransactionDetailsUiModel
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ActivityTransactionDetailsActivity : BaseActivity() {

  val pricesAdapter by lazy { ActivityTransactionDetailsPricesAdapter() }

  lateinit var binding: ActivityTransactionDetailsBinding

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * The viewModels delegate is lazy, so viewModelFactory only has to be injected before viewModel
   * is first read, which the injection at the top of onCreate ensures.
   */
  val viewModel: ActivityTransactionDetailsViewModel by viewModels {
    viewModelFactory
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    (applicationContext as ActivityApplication).getActivityComponent().injectActivityTransactionDetailsActivity(
      this
    )
    // Injection comes before super.onCreate so the factory is ready before any base-class or
    // restored-fragment code can touch viewModel.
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

    viewModel.event.observe(this) { onEvent(it) }
    // Null details are dropped, so a missing transaction leaves the views as they were.
    viewModel.transactionDetails.observe(this) { it?.let(::onActivityTransactionLoaded) }

    // Only a null extras bundle throws; if extras exist but lack the key, getLong returns 0 and id
    // 0 is sent to the view model.
    intent.extras?.let { data ->
      val activityTransactionId = data.getLong("ACTIVITY_TRANSACTION_ID_EXTRA")
      viewModel.applyExtras(ActivityTransactionDetailsExtras(id = activityTransactionId))
    } ?: throw IllegalArgumentException("ACTIVITY_TRANSACTION_ID_EXTRA parameter is missing")
  }

  /**
   * Used for the first load and for UpdateActivityTransaction. Missing times show a dash, and the
   * duration shows one unless both times are known.
   */
  private fun onActivityTransactionLoaded(activityTransaction: ActivityTransactionDetailsUiModel) {
    with(binding) {

      with(activityTransaction) {

        val context = this@ActivityTransactionDetailsActivity
        parkingVehicle.setUiModel(vrnPlateViewUiModel)
        parkingAccount.text = behalfOfUserName.orDash()
        // A null or empty note shows the "add note" label, which the click listener above turns
        // into the note editor.
        parkingCustomerNote.text = if (notesText.isNullOrEmpty()) getString(R.string.activity_transaction_details_add_note_button) else notesText
        // Duration needs both times, so hasDuration picks the dash here rather than orDash.
        parkingDuration.text = if (hasDuration) formatDateByType(DateFormatType.DURATION, activityStartTime, activityEndTime, context) else "-"
        // orDash only replaces an empty result, so formatDateByType must return "" for a missing
        // time to get the dash.
        parkingStartTimeDay.text = formatDateByType(DateFormatType.DAY_OF_WEEK, activityStartTime, null, context).orDash()
        parkingStartTime.text = formatDateByType(DateFormatType.TIME, activityStartTime, null, context).orDash()
        parkingStartTimeDate.text = formatDateByType(DateFormatType.DATE_FOR_START_DATE, activityStartTime, activityEndTime, context).orDash()
        parkingEndTimeDay.text = formatDateByType(DateFormatType.DAY_OF_WEEK, activityEndTime, null, context).orDash()
        parkingEndTime.text = formatDateByType(DateFormatType.TIME, activityEndTime, null, context).orDash()
        // Start and stop date lines both pass the start and end times; only the format type tells
        // them apart.
        parkingEndTimeDate.text = formatDateByType(DateFormatType.DATE_FOR_STOP_DATE, activityStartTime, activityEndTime, context).orDash()

        pricesAdapter.submitList(activityTransaction.pricedActionsUIModel)
        serviceInformationHeader.apply {
          serviceDescriptionTextView.text = zoneDescription.orDash()
          serviceNameTextView.text = zoneLocation.orDash()
          iconView.setImageResource(zoneIconRes)
        }
      }
    }
  }

  private fun onEvent(event: ActivityTransactionDetailsEvent) {
    when(event) {
      is ActivityTransactionDetailsEvent.OpenAddOrEditNote -> ParkingNotesBottomSheetDialogFragment().apply {
        arguments = Bundle().apply { putLong("EXTRA_TRANSACTION_ID", event.activityTransactionId) }
      }.show(supportFragmentManager, "ParkingNotesBottomSheetDialogFragment")
      is ActivityTransactionDetailsEvent.UpdateActivityTransaction -> {
        onActivityTransactionLoaded(activityTransaction = event.uiModel)
      }
    }
  }

  /**
   * Private, so the orDash extension is only visible inside this activity.
   */
  private companion object {
    /**
     * Returns this string, or a dash ("-") if it is empty.
     */
    fun String.orDash() = ifEmpty { "-" }
  }
}
