/*
 * Drives a PackageDetailsActivity from PackageDetailsEvents. DisplayData fills the title,
 * subtitle, price and two bullet layouts from the membership. ConfirmPackageSelection closes the
 * screen with RESULT_OK. The confirm click does not finish the activity itself; it writes
 * ConfirmPackageSelection into viewModel.events, so closing depends on this observer receiving
 * that event.
 */
package onboarding.membership

import android.app.Activity
import android.view.View
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.choosemembership.PackageDetailsActivity
import com.mitavik.onboarding.ui.registration.choosemembership.PackageDetailsEvent

/**
 * Observer for [PackageDetailsEvent]s. Displays details of the given MembershipUIModel or confirms the selection.
 */
fun PackageDetailsObserver(activity: PackageDetailsActivity): (PackageDetailsEvent) -> Unit = { state ->
    with(activity) {
        when (state) {
            is PackageDetailsEvent.DisplayData -> {
                // A null membership leaves every view untouched.
                state.membership?.let {
                    binding.titleView.text = it.title
                    binding.subTitleView.text = it.subTitle
                    binding.priceView.text = it.formattedAmount
                    binding.priceDescriptionView.text = it.priceDescription
                    // Accent rows are appended in this order: max users, registration fee, extra
                    // vehicle fee. The first two are skipped when their formatter returns null.
                    it.describeMaxUsers(this)?.let { maxUsersPlanDescription ->
                        binding.accentBulletsLayout.addView(
                            addBulletRow(R.drawable.ic_bullet_accent, maxUsersPlanDescription)
                        )
                    }
                    it.formatRegistrationFee(this)?.let { registrationFee ->
                        binding.accentBulletsLayout.addView(
                            addBulletRow(R.drawable.ic_bullet_accent, registrationFee)
                        )
                    }
                    // formatExtraVehicleFee is used without a null check, so this accent row is
                    // added on every DisplayData with a membership.
                    it.formatExtraVehicleFee(this).let { extraVehicleFee ->
                        binding.accentBulletsLayout.addView(
                            addBulletRow(R.drawable.ic_bullet_accent, extraVehicleFee)
                        )
                    }
                    // Neither bullet layout is cleared first, so each DisplayData appends to any
                    // rows already present.
                    it.description?.forEach { item ->
                        binding.regularBulletsLayout.addView(
                            addBulletRow(R.drawable.ic_bullet_system_regular, item)
                        )
                    }
                }
            }
            PackageDetailsEvent.ConfirmPackageSelection -> {
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}

/**
 * Click listener that confirms the package selection.
 */
fun PackageDetailsConfirmClick(activity: PackageDetailsActivity): (View) -> Unit = {
    activity.viewModel.events.value = PackageDetailsEvent.ConfirmPackageSelection
}

/**
 * Closing finishes without setResult, so the caller gets the default canceled result rather than
 * RESULT_OK.
 */
fun PackageDetailsCloseClick(activity: PackageDetailsActivity): (View) -> Unit = {
    activity.finish()
}
