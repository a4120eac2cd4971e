/*
 * Bottom sheet for choosing an eligibility tariff for one signage code. newInstance stores the
 * code in the arguments. onCreate injects the factory before the activity-scoped view model is
 * first read. onViewCreated wires the close and submit buttons and the list adapter, sending item
 * clicks to the view model. onActivityCreated, which runs after onViewCreated, initializes the
 * view model from the arguments and observes its state and events. The adapter therefore exists
 * before any observer is attached. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.eligibility

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.eligibility.EligibilityDialogClickListener
import app.eligibility.EligibilityTariffObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentEligibilityTariffBottomSheetBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.component.eligibility.adapter.EligibilityTariffSelectionAdapter
import javax.inject.Inject

class EligibilityTariffSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {

	companion object {
		private const val SIGNAGE_CODE = "SIGNAGE_CODE"

		/**
		 * The code may be null here, but setupDisplayType throws IllegalArgumentException when it
		 * is missing, so a null code crashes the sheet once its activity is created.
		 */
		fun newInstance(signageCode: String?): EligibilityTariffSelectionBottomSheetDialogFragment {
			val fragment = EligibilityTariffSelectionBottomSheetDialogFragment()
			fragment.arguments = bundleOf(
				SIGNAGE_CODE to signageCode
			)
			return fragment
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Activity-scoped, so fragments of the same activity share this instance. It is first read
	 * after onCreate, once the factory has been injected.
	 */
	internal val viewModel: EligibilityTariffSelectionViewModel by activityViewModels { viewModelFactory }

	internal lateinit var adapter: EligibilityTariffSelectionAdapter

	private var binding: FragmentEligibilityTariffBottomSheetBinding? = null

	/**
	 * Throws if read before onCreateView or after onDestroyView.
	 */
	private val requireBinding: FragmentEligibilityTariffBottomSheetBinding
		get() = requireNotNull(binding)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		ParkingApplication.getAppComponent(requireContext()).inject(this)

		setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		this.binding = FragmentEligibilityTariffBottomSheetBinding.inflate(inflater, container, false)
		return requireBinding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		setupDisplayType()
		observeViewModel()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(requireBinding) {
			closeButton.setOnClickListener {
				// Routing close through onCancel makes the close button behave the same as
				// cancelling by back press or by tapping outside the sheet.
				onCancel(requireDialog())
			}

			submitButton.setOnClickListener(EligibilityDialogClickListener(this@EligibilityTariffSelectionBottomSheetDialogFragment, 1))
		}

		setupViews()
	}

	override fun onDestroyView() {
		// Cleared so the destroyed view hierarchy is not kept alive while the fragment itself
		// survives.
		binding = null
		super.onDestroyView()
	}

	override fun onCancel(dialog: DialogInterface) {
		EligibilityDialogClickListener(this, 0).onClick(requireBinding.closeButton)
		super.onCancel(dialog)
	}

	private fun setupViews() {
		adapter = EligibilityTariffSelectionAdapter(object : EligibilityTariffSelectionAdapter.EligibilityTariffSelectionAdapterListener {
			override fun onTariffClicked(position: Int) {
				viewModel.onEligibilityOptionClicked(position)
			}

			override fun onShowMoreClicked(position: Int) {
				viewModel.onShowMoreOptionClicked(position)
			}
		})
		requireBinding.eligibilityTariffsRv.adapter = adapter
	}

	private fun setupDisplayType() {
		val signageCode = arguments?.getString(SIGNAGE_CODE) ?: throw IllegalArgumentException()
		val extras = EligibilityTariffSelectionExtras(signageCode)
		viewModel.initialize(extras)
	}

	private fun observeViewModel() {
		viewModel.eligibilityTariffState.observe(viewLifecycleOwner, EligibilityTariffObserver(this, 0))
		viewModel.events.observe(viewLifecycleOwner, EligibilityTariffObserver(this, 1))
	}
}
