/*
 * Drives the forgot-password screen from one callable whose role is fixed by the selector it was
 * built with. Selector 0 takes edits to the recipient text field, and selector 1 handles the back
 * button. Any other selector handles events from the view model. Those events switch input,
 * progress, the send button and the error text on the shared activity binding. They also open the
 * reset-requested and legal screens and build the legal-agreement text. The legal links post
 * GoToGalraRex back to the view model's events, so navigation always returns through this same
 * dispatch.
 */
package app.forgotpassword

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.model.PasswordResetRequestedExtras
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordEvent
import com.mitavik.onboarding.ui.widget.showRegistrationError

class ForgotPasswordEventHandler(
    val activity: ForgotPasswordActivity,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (selector) {
            // Reset info text changed
            0 -> {
                val viewModel = activity.viewModel
                // The input must be a non-null String or the cast throws. The recipient is stored
                // before updateSubmissionState runs, so that call sees the new text.
                viewModel.info.recipient = any as String
                viewModel.updateSubmissionState()

                // Each edit clears any invalid-recipient error set by DisableSubmission, so a
                // stale message does not stay on screen while the user types.
                activity.binding.resetInfoInputLayout.isErrorEnabled = false
            }
            // Back button click
            1 -> activity.onBackPressed()
            // Handles events emitted by the view model
            else -> {
                // A non-ForgotPasswordEvent input throws ClassCastException here. The cast also
                // smart-casts the value for the branches below.
                any as ForgotPasswordEvent
                when (any) {
                    is ForgotPasswordEvent.GoToPasswordResetRequested -> {
                        activity.setInputEnabled(true)
                        activity.showProgress()

                        // message must be non-null, or the `!!` throws before the next screen
                        // starts. The typed recipient travels with it in the extras.
                        activity.startActivity(
                            activity.navigation.createIntent(
                                activity,
                                Step.ForgotPasswordToPasswordResetRequested,
                                PasswordResetRequestedExtras(
                                    message = any.message!!,
                                    resetRecipient = any.resetRecipient,
                                ),
                            ),
                        )
                    }
                    is ForgotPasswordEvent.EnableSubmission -> {
                        activity.setInputEnabled(true)
                        activity.showProgress()
                    }
                    is ForgotPasswordEvent.DisableSubmission -> {
                        activity.setInputEnabled(true)
                        activity.showProgress()
                        // Input stays editable here, but sending is turned off.
                        activity.binding.sendButton.isEnabled = false

                        // The error shows only when the event flag is set, the field has lost
                        // focus and it holds text. For example, "abc" typed and then left is
                        // flagged, while the same text with the field still focused is not. An
                        // empty field is never flagged.
                        if (any.enabled &&
                            activity.binding.resetInfoInput.hasFocus().not() &&
                            activity.binding.resetInfoInput.text.isNullOrEmpty().not()
                        ) {
                            activity.binding.resetInfoInputLayout.error =
                                activity.getString(R.string.onboarding_forgot_password_invalid_recipient_info)
                        }
                    }
                    is ForgotPasswordEvent.InProgress -> {
                        // Locks the input while the request runs, so the recipient cannot change
                        // mid-request.
                        activity.setInputEnabled(false)
                        activity.binding.sendButton.startLoading()
                    }
                    is ForgotPasswordEvent.Failed -> {
                        // After a failure, input and the send button come back so the user can
                        // retry. The error is then shown from the event's exception.
                        activity.showProgress()
                        activity.setInputEnabled(true)
                        activity.binding.sendButton.isEnabled = true
                        activity.showRegistrationError(any.exception)
                    }
                    is ForgotPasswordEvent.GoToGalraRex -> {
                        // Only these two types navigate. Any other type falls to the Unit branch
                        // and does nothing.
                        when (any.galraRexType) {
                            GalraRexType.TERMS_AND_CONDITIONS -> {
                                // No extras are passed to the legal screens.
                                activity.startActivity(
                                    activity.navigation.createIntent(
                                        activity,
                                        Step.SetPasswordToTermsAndConditions,
                                        null,
                                    ),
                                )
                            }
                            GalraRexType.PRIVACY_POLICY -> {
                                activity.startActivity(
                                    activity.navigation.createIntent(
                                        activity,
                                        Step.SetPasswordToPrivacyPolicy,
                                        null,
                                    ),
                                )
                            }
                            else -> {
                                Unit
                            }
                        }
                    }
                    is ForgotPasswordEvent.EnableSendButton -> activity.binding.sendButton.isEnabled = any.enabled
                    is ForgotPasswordEvent.SetupTermsAndConditions -> {
                        // Builds the agreement sentence only when terms are required. Otherwise
                        // the checkbox and its title are both hidden.
                        if (any.requiredTermsAndConditions) {
                            val textTermsOfService =
                                activity.getString(R.string.onboarding_account_details_legal_agreement_terms_of_service)
                            val textPrivacyPolicy =
                                activity.getString(R.string.onboarding_account_details_legal_agreement_privacy_policy)
                            // A brand name of exactly "MITAVIK" picks a different sentence. Both
                            // versions get the two link labels as format arguments, so the labels
                            // appear as text to attach spans to.
                            val plainTextAccountDetailsLegal = activity.getString(
                                if (any.brand.name == "MITAVIK") R.string.onboarding_account_details_legal_agreement_pm
                                else R.string.onboarding_account_details_legal_agreement,
                                textTermsOfService,
                                textPrivacyPolicy,
                            )

                            val spannaleGalraRex = SpannableStringBuilder(plainTextAccountDetailsLegal)
                            // The span is attached to the terms-of-service label inside the built
                            // sentence.
                            spannaleGalraRex.setLinkSpan(
                                text = textTermsOfService,
                                resources = activity.resources,
                            ) {
                                // Link clicks emit GoToGalraRex through the view model, so
                                // the branch above handles navigation for both links.
                                activity.viewModel.events.postValue(
                                    ForgotPasswordEvent.GoToGalraRex(GalraRexType.TERMS_AND_CONDITIONS),
                                )
                            }
                            // The privacy-policy label gets a span that posts the PRIVACY_POLICY
                            // variant.
                            spannaleGalraRex.setLinkSpan(
                                text = textPrivacyPolicy,
                                resources = activity.resources,
                            ) {
                                activity.viewModel.events.postValue(
                                    ForgotPasswordEvent.GoToGalraRex(GalraRexType.PRIVACY_POLICY),
                                )
                            }

                            // The SPANNABLE buffer type keeps the link spans on the text.
                            activity.binding.galraRexCheckBoxTitle.setText(
                                spannaleGalraRex,
                                TextView.BufferType.SPANNABLE,
                            )
                            // Without LinkMovementMethod the TextView does not pass taps to link
                            // spans, so neither link would react.
                            activity.binding.galraRexCheckBoxTitle.movementMethod = LinkMovementMethod.getInstance()
                            activity.binding.galraRexCheckBoxTitle.visibility = View.VISIBLE
                            activity.binding.galraRexCheckBox.visibility = View.VISIBLE
                        } else {
                            // Hiding both views with GONE also removes their space from the
                            // layout.
                            activity.binding.galraRexCheckBoxTitle.visibility = View.GONE
                            activity.binding.galraRexCheckBox.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
