/*
 * Observers that drive the active reservation banner on this fragment. The UI model observer hides
 * the fragment's root view when there is no reservation. Otherwise it binds a calendar-icon upsell
 * banner, using a fixed description for several reservations and a model-built one for a single
 * reservation. The bookings observer copies the latest booking list into another view model, and
 * the event observer opens either one reservation's management screen or the full reservations
 * list.
 */
package pdp.activereservation

import android.content.Intent
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.model.ActiveReservationUiModel
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationEvent
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationFragment

class ActiveReservationObserver(private val fragment: ActiveReservationFragment) :
    Observer<ActiveReservationUiModel> {
    override fun onChanged(value: ActiveReservationUiModel) {
        when (value) {
            ActiveReservationUiModel.NoReservation -> {
                // Hiding the root view removes the whole component, not just the banner. If the
                // fragment currently has no view, the safe call does nothing.
                fragment.view?.setVisible(false)
            }

            is ActiveReservationUiModel.MultipleReservation -> {
                // requireNotNull throws IllegalArgumentException when the binding is null, so this
                // branch expects the view to exist. requireContext likewise throws if the fragment
                // is not attached.
                val binding = requireNotNull(fragment.binding)
                val headline = value.buildTitle(fragment.requireContext())
                val description = fragment.requireContext()
                    .getString(R.string.parking_pdp_banner_multiple_reservations_description)
                binding.activeReservationBanner.bindUiModel(
                    BannerUiModel(
                        attention = BannerView.BannerAttention.UPSELL,
                        messageType = BannerView.BannerMessageType.INFO,
                        body = description,
                        title = headline,
                        icon = R.drawable.ic_calendar,
                        iconTint = R.color.promotionalBannerForeground,
                        iconPosition = BannerView.BannerIconPosition.LEFT
                    )
                )

                // Visibility is set after binding so the banner appears with its new content. This
                // also undoes an earlier NoReservation hide.
                fragment.view?.setVisible(true)
            }

            is ActiveReservationUiModel.SingleReservation -> {
                val binding = requireNotNull(fragment.binding)
                val headline = value.buildTitle(fragment.requireContext())
                // Unlike the multiple-reservation branch, the body text here is built by the model
                // itself rather than taken from a fixed string resource.
                val description = value.buildDescription(fragment.requireContext())
                binding.activeReservationBanner.bindUiModel(
                    BannerUiModel(
                        attention = BannerView.BannerAttention.UPSELL,
                        messageType = BannerView.BannerMessageType.INFO,
                        body = description,
                        title = headline,
                        icon = R.drawable.ic_calendar,
                        iconTint = R.color.promotionalBannerForeground,
                        iconPosition = BannerView.BannerIconPosition.LEFT
                    )
                )

                // Both reservation branches differ only in how the description is obtained; icon,
                // tint, attention level and layout of the banner are identical.
                fragment.view?.setVisible(true)
            }
        }
    }
}

class ActiveReservationBookingsObserver(private val fragment: ActiveReservationFragment) :
    Observer<List<Booking>> {
    override fun onChanged(value: List<Booking>) {
        // Replaces any previous list with the latest one as-is; an empty list is passed through
        // unchanged.
        fragment.priraRexCallToActionViewModel.bookings = value
    }
}

class ActiveReservationEventObserver(private val fragment: ActiveReservationFragment) :
    Observer<ActiveReservationEvent> {
    override fun onChanged(event: ActiveReservationEvent) {
        when (event) {
            is ActiveReservationEvent.ShowReservationDetail -> {
                // Builds the manage screen intent for the booking with event.id, tagged with the
                // PDP referrer and the trailing true flag passed to BookingManageActivity's
                // builder.
                val intent = BookingManageActivity.createIntent(
                    fragment.requireContext(),
                    event.id,
                    BookingAnalyticsManager.BookingReferrer.PDP,
                    true
                )
                fragment.startActivity(intent)
            }

            is ActiveReservationEvent.ShowAllReservations -> {
                // The reservations list intent comes from the fragment's navigation external
                // steps, with two task flags added before launch.
                val intent =
                    fragment.navigation.externalSteps.reservationIntent()
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivity(intent)
                // finishAffinity runs after startActivity, so the list screen is launched before
                // this activity and the ones below it with the same affinity are finished. The
                // safe call skips this step if the fragment is already detached.
                fragment.activity?.finishAffinity()
            }
        }
    }
}
