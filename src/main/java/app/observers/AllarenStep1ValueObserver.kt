/*
 * Keeps the first step's views in line with state. A model observer refills every field, shows or
 * hides the birth date row and mirrors its flag onto the fragment. A picker observer writes the
 * chosen date and flags an underage one. Both refresh the continue button last.
 */
package app.observers

import android.view.View
import com.mitavik.core.R
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexUIModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep1Fragment
import com.mitavik.core.utils.isAdult
import java.text.SimpleDateFormat
import java.util.Locale

fun BaseDorreNexStep1Fragment.onUiModelChanged(): (DorreNexUIModel) -> Unit = { uiModel ->
    with(binding) {
        firstNameEdit.setText(uiModel.firstName)
        lastNameEdit.setText(uiModel.lastName)
        emailEdit.setText(uiModel.email)
        birthDateEdit.setText(uiModel.birthDate)
        birthDateLayout.visibility = if (uiModel.birthDateNeeded) View.VISIBLE else View.GONE
        // The flag is stored on the fragment before updateContinueButton runs at the end.
        this@onUiModelChanged.birthDateNeeded = uiModel.birthDateNeeded
        updateContinueButton()
    }
}

/**
 * The safe cast ignores null results and any event other than DateTimePicked.
 */
fun BaseDorreNexStep1Fragment.onDateOfBirthSelected(): (DateTimePickerEvent?) -> Unit = { result ->
    (result as? DateTimePickerEvent.DateTimePicked)?.let { dateTimeResult ->
        with(binding) {
            birthDateEdit.setText(
                SimpleDateFormat("dd.MM.yyy", Locale.getDefault()).format(dateTimeResult.dateTimeUtc)
            )

            // The text is written either way; isAdult only decides whether the error is shown.
            if (isAdult(dateTimeResult.dateTimeUtc)) {
                birthDateLayout.error = null
                birthDateLayout.isErrorEnabled = false
            } else {
                birthDateLayout.isErrorEnabled = true
                birthDateLayout.error = getString(R.string.direct_debit_allaren_birth_date_error_step_1)
            }

            updateContinueButton()
        }
    }
}
