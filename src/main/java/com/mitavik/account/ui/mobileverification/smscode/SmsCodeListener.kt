/*
 * Connects the code-entry widget to the SMS view model: each edit copies the code and its
 * completion flag into the current state, and a filled code starts verification.
 */
package com.mitavik.account.ui.mobileverification.smscode

import com.mitavik.core.presentation.customview.CodeVerificationView

class SmsCodeListener(
    private val fragment: PhoneNumberSmsCodeFragment
) : CodeVerificationView.CodeVerificationListener {

    override fun onCodeChanged(code: String, isFilled: Boolean) {
        fragment.smsCodeViewModel.apply {
            val newState = this.state.value?.copy(
                code = code,
                isCompleted = isFilled
            )

            // If the state holds no value yet, the edit is dropped and no verification starts.
            if (newState != null) {
                this.state.value = newState
                if (isFilled) {
                    verifyCode(newState.code)
                }
            }
        }
    }

    override fun onCodeCleared() {
        fragment.smsCodeViewModel.submitCode()
    }

}
