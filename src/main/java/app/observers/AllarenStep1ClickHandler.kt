/*
 * Builds the click listeners for the first form step: one opens a date picker for the birth date,
 * the other copies the typed name, email and birth date into the view model's uiModel and then
 * asks it to move past Step1. Both read the fragment's binding.
 */
package app.observers

import android.view.View
import com.mitavik.core.R
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.core.ui.rivertycomponents.DorreNexStep
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep1Fragment
import com.mitavik.core.utils.parseDottedDate
import java.util.Calendar

fun BaseDorreNexStep1Fragment.dateOfBirthClickHandler(): View.OnClickListener? = View.OnClickListener {
    // This is taken once per click. It serves as one limit of the picker and as the preselected
    // date whenever the birth date field is blank.
    val initialDate = Calendar.getInstance().time
    DateTimePickerBottomSheetDialogFragment.newInstance(
        DateTimePickerSpecs(
            DateTimeLimit.Fixed(initialDate),
            DateTimeLimit.None,
            binding.birthDateEdit.text.toString()
                .takeIf(String::isNotBlank)?.let(::parseDottedDate) ?: initialDate,
            title = getString(R.string.parking_booking_select_date)
        )
    ).show(parentFragmentManager, "DateTimePickerBottomSheetDialogFragment")
}

fun BaseDorreNexStep1Fragment.onStep1NextClicked() = View.OnClickListener {
    getDorreNexViewModel().run {
        // If uiModel holds no value, copy is skipped and null is written back before navigation.
        val updatedUiModel = uiModel.value?.copy(
            firstName = binding.firstNameEdit.text.toString(),
            lastName = binding.lastNameEdit.text.toString(),
            email = binding.emailEdit.text.toString(),
            birthDate = binding.birthDateEdit.text.toString()
        )

        uiModel.value = updatedUiModel
        navigateNext(DorreNexStep.Step1)
    }
}
