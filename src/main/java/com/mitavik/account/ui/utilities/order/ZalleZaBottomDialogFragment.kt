/*
 * Shows a bottom sheet where the user picks how many of one identification access medium to order,
 * sees the formatted total, and hands the result to the activity-scoped UtilitiesViewModel. The
 * buttons change the basket amount on the shared ZalleZaViewModel and ask it to recompute. Display
 * updates, checkout and closing all come back through the one events observer. The observer is
 * registered before the view model is initialised from the "Identity" argument.
 */
package com.mitavik.account.ui.utilities.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.account.R
import com.mitavik.account.databinding.LayoutZalleZaBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.utilities.IdentityParcelable
import com.mitavik.account.ui.utilities.UtilitiesViewModel
import com.mitavik.account.ui.utilities.toIdentificationAccessMedia
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.bottomsheet.bindBottomSheetHeader
import com.mitavik.core.presentation.extensions.setOneClickListener
import javax.inject.Inject

class ZalleZaBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so requireBinding fails outside that
     * window.
     */
    internal var binding: LayoutZalleZaBinding? = null

    /**
     * Must be injected before either view model lazy is first read, because both lazies build
     * through this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    internal val utilitiesViewModelLazy = activityViewModels<UtilitiesViewModel> {
        viewModelFactory
    }
    private val zalleZaViewModelLazy = activityViewModels<ZalleZaViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before anything can resolve
        // the view models.
        AccountApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutZalleZaBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from referencing the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().amountIncreaseBtn.setOnClickListener {
            // The amount has no upper bound here, and each press re-emits the amount and total.
            orderViewModel.orderBasketItem.amount++
            orderViewModel.updateOrderInformation()
        }
        requireBinding().amountDecreaseBtn.setOnClickListener {
            // Keeps the amount at least 1. At 1, a decrease leaves it at 1 but still re-emits the
            // same totals.
            if (orderViewModel.orderBasketItem.amount > 1) {
                orderViewModel.orderBasketItem.amount--
            }
            orderViewModel.updateOrderInformation()
        }
        // Checkout is posted as an event rather than handled here, so the observer below performs
        // the handoff and the dismiss.
        requireBinding().checkoutBtn.setOneClickListener {
            orderViewModel.events.setValue(
                ZalleZaEvent.ConfirmCheckout(
                    orderViewModel.identificationAccessMedia,
                    orderViewModel.orderBasketItem.amount
                )
            )
        }

        // This is bound to the view lifecycle, so events stop reaching the destroyed views after
        // onDestroyView.
        orderViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ZalleZaEvent.UpdateOrderInformation -> {
                    requireBinding().amountTv.text = event.amount
                    requireBinding().totalPriceTv.text = event.totalPrice
                }
                is ZalleZaEvent.ConfirmCheckout -> {
                    utilitiesViewModel.onOrderCheckout(event.identificationAccessMedia, event.amount)
                    dismiss()
                }
                ZalleZaEvent.CloseDialog -> dismiss()
            }
        }

        // The header and the view model are set up only when an "Identity" argument exists. The
        // amount buttons read orderBasketItem, which exists only after initWithExtras.
        val identityBundle = arguments?.getParcelable<IdentityParcelable>("Identity")
        if (identityBundle != null) {
            requireBinding().bottomSheetHeader.root.bindBottomSheetHeader(
                identityBundle.identityName.orEmpty()
            ) {
                // Closing from the header goes through the same event stream as every other
                // dismissal.
                orderViewModel.events.setValue(ZalleZaEvent.CloseDialog)
            }
            val extras = OrderUtilityExtras(
                identificationAccessMedia = identityBundle.toIdentificationAccessMedia()
            )
            // This runs after the observer is attached, so the first update with amount 1 and its
            // price is rendered.
            orderViewModel.initWithExtras(extras)
        }
    }

    fun requireBinding(): LayoutZalleZaBinding = requireNotNull(binding)

    private val utilitiesViewModel by utilitiesViewModelLazy

    /**
     * Scoped to the activity, so basket state persists across dialog instances until
     * initWithExtras resets it.
     */
    internal val orderViewModel by zalleZaViewModelLazy
}
