/*
 * Runs the first step of a form that asks for first name, last name, email and birth date, while
 * two view models supplied by subclasses hold the shared state. Typing and each uiModel emission
 * both lead to updateContinueButton, which enables continue only while the fields pass its checks;
 * continue then sends the values to onStep1ContinueClick. A tap on the birth date field goes to
 * the date-picker view model, and its birthdate event comes back here to open a native picker
 * whose pick goes to onBirthDateSelected. The birthDateNeeded flag, taken from each uiModel,
 * decides whether the date is required and editable.
 */
package com.mitavik.core.ui.rivertycomponents.base

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitavik.core.R
import com.mitavik.core.databinding.DorreNexStep1FragmentBinding
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.utils.isAdult
import com.mitavik.core.utils.parseDottedDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseDorreNexStep1Fragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, and binding throws through requireNotNull
     * outside that window, which is why the observers below are tied to viewLifecycleOwner.
     */
    private var _binding: DorreNexStep1FragmentBinding? = null
    val binding get() = requireNotNull(_binding)

    abstract fun getDorreNexViewModel(): BaseDorreNexViewModel
    internal abstract fun getDateTimePickerViewModel(): DateTimePickerViewModel
    /**
     * Starts true and is overwritten by every non-null uiModel; while true, updateContinueButton
     * requires an adult birth date, and while false the date field is locked and that check is
     * skipped.
     */
    var birthDateNeeded: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DorreNexStep1FragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The birth date is sent reformatted by formatDate, while the names and email are only trimmed.
        binding.continueBtn.setOnClickListener {
            getDorreNexViewModel().onStep1ContinueClick(
                firstName = binding.firstNameEdit.text.toString().trim(),
                lastName = binding.lastNameEdit.text.toString().trim(),
                email = binding.emailEdit.text.toString().trim(),
                birthDate = formatDate(binding.birthDateEdit.text.toString())
            )
        }

        // The dialog does not open here; it opens only from the events observer below, on a
        // BirthdatePickerEvent.
        binding.birthDateEdit.setOnClickListener {
            getDateTimePickerViewModel().onBirthDateClicked()
        }

        // Only the three text fields re-check the button on each change; the birth date field has
        // no watcher, so its value is re-checked only when updateContinueButton runs elsewhere,
        // such as at the end of the uiModel observer.
        binding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateContinueButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // On focus the field shows its info text and clears any error, so no error appears while
        // typing; on leaving, a non-blank invalid address swaps the helper for an error, while a
        // blank or valid one leaves the helper showing.
        binding.emailEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.emailLayout.isHelperTextEnabled = true
                binding.emailLayout.helperText = getString(R.string.direct_debit_allaren_email_info_step_1)
                binding.emailLayout.error = null
            } else {
                val emailText = binding.emailEdit.text.toString().trim()
                if (emailText.isNotBlank() && !emailText.isValidEmail()) {
                    binding.emailLayout.isHelperTextEnabled = false
                    binding.emailLayout.error = getString(R.string.account_personal_details_invalid_email_warning)
                }
            }
        }

        // Each of the first three setText calls fires its TextWatcher before birthDateNeeded is
        // updated below, so the updateContinueButton call at the end is the one that sees the new
        // flag.
        getDorreNexViewModel().uiModel.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel == null) return@observe
            binding.firstNameEdit.setText(uiModel.firstName)
            binding.lastNameEdit.setText(uiModel.lastName)
            binding.emailEdit.setText(uiModel.email)
            binding.birthDateEdit.setText(uiModel.birthDate)

            // Cleared first so that a date switching from locked to needed does not keep the
            // locked-field helper text.
            binding.birthDateLayout.helperText = null
            binding.birthDateLayout.error = null
            if (uiModel.birthDateNeeded) {
                this@BaseDorreNexStep1Fragment.birthDateNeeded = true
                binding.birthDateEdit.isClickable = true
                binding.birthDateEdit.isFocusable = true
            } else {
                this@BaseDorreNexStep1Fragment.birthDateNeeded = false
                // A locked date can be neither clicked nor focused, and the helper text below
                // explains it.
                binding.birthDateEdit.isClickable = false
                binding.birthDateEdit.isFocusable = false
                binding.birthDateLayout.helperText = getString(R.string.direct_debit_allaren_birth_date)
            }

            updateContinueButton()
        }

        getDateTimePickerViewModel().events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DateTimePickerEvent.BirthdatePickerEvent -> {
                    val currentDebtor = getDorreNexViewModel().getCurrentDebtor()
                    // The latest pickable date is the current debtor's birth date moved on 18
                    // years, written MM/dd/yyyy: month 3, day 5, year 1990 gives 03/05/2008. With
                    // no debtor or birth date each part becomes the text null, the string fails to
                    // parse, and because min18 is true the picker falls back to 18 years before
                    // today.
                    val minAge: String = currentDebtor?.birthDate?.month.toString().padStart(2, '0') +
                            "/" + currentDebtor?.birthDate?.day.toString().padStart(2, '0') +
                            "/" + (currentDebtor?.birthDate?.year?.plus(18)).toString().padStart(4, '0')

                    getDateTimePickerViewModel().openDatePickerModal(
                        title = "Birthdate",
                        minDate = "01/01/1900",
                        maxDate = minAge,
                        initialDate = event.initialDate,
                        callBack = {
                            getDorreNexViewModel().onBirthDateSelected(it)
                        },
                        eventHandler = { pickerEvent ->
                            when (pickerEvent) {
                                is DateTimePickerEvent.DatePickerOpenedEvent -> {
                                }

                                is DateTimePickerEvent.DatePickerClosedEvent -> {
                                }

                                else -> {}
                            }
                        },
                        min18 = true
                    )
                }

                else -> {}
            }
        }

    }

    /**
     * Shows a date picker between the given dates, written MM/dd/yyyy, and hands the picked date
     * on written dd.MM.yyyy. With min18, a latest date that can't be read becomes the day 18 years
     * ago.
     */
    @Suppress("UnusedReceiverParameter", "LongParameterList")
    private fun DateTimePickerViewModel.openDatePickerModal(
        title: String,
        minDate: String,
        maxDate: String,
        initialDate: String?,
        callBack: (String) -> Unit,
        eventHandler: (DateTimePickerEvent) -> Unit,
        min18: Boolean
    ) {
        // Strict parsing rejects impossible dates such as 02/30/2000 instead of rolling them into
        // March, and runCatching turns any failure into null, as does null text.
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }
        val parse = { text: String? -> text?.let { runCatching { format.parse(it) }.getOrNull() } }
        val latestDate = parse(maxDate)
            ?: if (min18) Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time else null
        // Opens on the initial date if it parses, otherwise on the latest allowed date, otherwise
        // on today.
        val initial = Calendar.getInstance().apply { time = parse(initialDate) ?: latestDate ?: Date() }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                callBack(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(picked.time))
            },
            initial.get(Calendar.YEAR),
            initial.get(Calendar.MONTH),
            initial.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle(title)
            // A bound that does not parse is not applied, leaving that side of the picker open.
            parse(minDate)?.let { datePicker.minDate = it.time }
            latestDate?.let { datePicker.maxDate = it.time }
            setOnDismissListener { eventHandler(DateTimePickerEvent.DatePickerClosedEvent) }
            show()
        }
        // Sent right after show(), while the closed event comes only from the dismiss listener.
        eventHandler(DateTimePickerEvent.DatePickerOpenedEvent)
    }

    /**
     * Keeps the digits in the order they were typed and regroups them as two, two and four, so
     * 05.03.1990 and 05/03/1990 both become 05.03.1990; separators and any digits after the eighth
     * are dropped, and no pair is swapped whatever the variable names say.
     */
    private fun formatDate(input: String): String {
        // Expects at least 8 digits in the input
        val digits = Regex("\\d").findAll(input)
            .map { it.value.toInt() }
            .toList()

        // Built from single digits, so the first two values fall in 0 to 99 and the year in 0 to
        // 9999; none is checked as a calendar value.
        val month = digits[0] * 10 + digits[1]
        val day = digits[2] * 10 + digits[3]
        val year = digits[4] * 1000 + digits[5] * 100 + digits[6] * 10 + digits[7]

        return String.format("%02d.%02d.%04d", month, day, year)
    }

    /**
     * Reads the current field text rather than the uiModel, so the button reflects edits not yet
     * sent to the view model.
     */
    fun updateContinueButton() {
        val firstName = binding.firstNameEdit.text.toString().trim()
        val lastName = binding.lastNameEdit.text.toString().trim()
        val email = binding.emailEdit.text.toString().trim()
        val birthDate = binding.birthDateEdit.text.toString().trim()
        // Starts enabled, and any failed rule turns it off: each name must be 1 to 50 characters
        // after trimming, the email must pass isValidEmail, and when birthDateNeeded is true the
        // date must be present and isAdult must accept it.
        var continueEnabled = true

        if (birthDateNeeded) {
            // The date is only parsed when the field is not blank
            if (birthDate.isNullOrBlank() || !isAdult(parseDottedDate(binding.birthDateEdit.text.toString()))) continueEnabled = false
        }
        if (firstName.isNullOrBlank() || firstName.length > 50) continueEnabled = false
        if (lastName.isNullOrBlank() || lastName.length > 50) continueEnabled = false
        if (!email.isValidEmail()) continueEnabled = false

        binding.continueBtn.isEnabled = continueEnabled
    }
}
