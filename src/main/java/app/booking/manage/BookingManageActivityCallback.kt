/*
 * Chooses one action on the booking manage activity by flag: flag 3 confirms, flag 4 dismisses,
 * and any other flag returns its view model factory.
 */
package app.booking.manage

import com.mitavik.parking.ui.booking.manage.BookingManageActivity

class BookingManageActivityCallback(
  val activity: BookingManageActivity,
  val flag: Int,
) : () -> Any {
  override fun invoke(): Any =
    when (flag) {
      0, 1, 2 -> activity.viewModelFactory
      3 -> {
        activity.bookingManageViewModel.onConfirm(true)
        Unit
      }
      4 -> {
        activity.bookingManageViewModel.onDismiss()
        Unit
      }
      else -> activity.viewModelFactory
    }
}
