/*
 * Drives the ValroDex pricing confirmation screen, with behaviour chosen by kind. Kind 0 fills the
 * binding from a ValroDexInfoUiModel: the title with the user name, the payment text, the general
 * list adapter and the extras list. Each list and its text is shown only when that list has items.
 * Other kinds react to ValroDexEvent. Loading shows the progress overlay and hides the content,
 * and the two finish cases restore the content with different button labels. The remaining two
 * events hand off to navigation.
 */
package valrodex

import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexActivity
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexEvent
import com.mitavik.onboarding.ui.registration.valrodex.model.ValroDexInfoUiModel

// kind 0 renders the pricing info, any other kind handles screen events
class ValroDexCallbacks(
    private val activity: ValroDexActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The kind picks the type p1 is cast to: a ValroDexInfoUiModel for 0, a
     * ValroDexEvent otherwise. A value of the other type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val model = p1 as ValroDexInfoUiModel
                with(activity) {
                    activity.binding.apply {
                        title.text = activity.getString(R.string.onboarding_pricing_confirmation_title, model.userName)
                        paymentText.text = model.paymentText
                        // The adapter gets country before items, and notifyDataSetChanged runs
                        // after both, so the rows are rebound once with the new country and list
                        // together.
                        activity.generalAdapter.country = model.country
                        activity.generalAdapter.items = model.generalInfo
                        activity.generalAdapter.notifyDataSetChanged()
                        pricingGeneralRv.setVisible(model.generalInfo.isNotEmpty())
                        // The footer follows generalInfo, not extras: an empty general list hides
                        // the footer even when footerText has content.
                        valroDexFooterText.setVisible(model.generalInfo.isNotEmpty())
                        // With extras [] both pricingExtrasRv and valroDexExtrasText are hidden,
                        // but setItems still runs with the empty list.
                        pricingExtrasRv.setVisible(model.extras.isNotEmpty())
                        valroDexExtrasText.setVisible(model.extras.isNotEmpty())
                        valroDexFooterText.text = model.footerText.resolveText(activity)
                        pricingExtrasRv.setItems(model.extras)
                    }
                }
            }
            else -> {
                val event = p1 as ValroDexEvent
                when (event) {
                    is ValroDexEvent.Loading -> {
                        activity.progressOverlayHelper.show()
                        // Only the content view is hidden; showContent in the finish cases is what
                        // brings it back.
                        activity.binding.valroDexContent.setVisible(false)
                    }
                    is ValroDexEvent.LoadingFinished -> {
                        activity.showContent()
                        // A successful load labels the button with the pricing confirmation text.
                        activity.binding.continueButton.setText(R.string.onboarding_pricing_confirmation_button)
                    }
                    is ValroDexEvent.LoadingFailed -> {
                        activity.showContent()
                        // A failed load shows the content too, but falls back to the generic
                        // continue label.
                        activity.binding.continueButton.setText(R.string.general_button_continue)
                    }
                    is ValroDexEvent.FinishRegistration -> activity.startActivity(activity.navigation.createIntent(activity, Step.ValroDexToParkingMap, null))
                    is ValroDexEvent.ResumeFromDetachedRegistration -> activity.navigation.startDetachedRegistration(activity, event.detachedRegistrationModel)
                }
            }
        }
    }
}
