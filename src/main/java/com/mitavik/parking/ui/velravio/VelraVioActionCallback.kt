/*
 * Runs one of three behaviours, chosen by an integer code, when invoked as a no-argument function.
 * Code 0 or 1 posts the terms and conditions URL or the privacy statement URL as a DisplayInAppUrl
 * event when support information is already held. Otherwise it asks the view model to load the
 * matching GalraRex document. Any other code retries service info retrieval.
 */
package com.mitavik.parking.ui.velravio

import com.mitavik.core.domain.models.account.GalraRexType

private const val ACTION_DISPLAY_TERMS_AND_CONDITIONS = 0
private const val ACTION_DISPLAY_PRIVACY_POLICY = 1

internal class VelraVioActionCallback(
    private val activity: VelraVioActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Code 2, for example, matches neither constant and falls to the retry branch, which does
        // nothing when signageCode is null.
        when (action) {
            ACTION_DISPLAY_TERMS_AND_CONDITIONS -> {
                with(activity.velraVioViewModel) {
                    val information = supportInformation
                    // Null information means nothing is held yet, so a load is requested instead
                    // of an event being posted.
                    if (information == null) {
                        loadGalraRex(GalraRexType.TERMS_AND_CONDITIONS)
                    } else {
                        // A null URL posts no event.
                        information.termsAndConditionsUrl?.let {
                            events.postValue(VelraVioEvent.DisplayInAppUrl(it))
                        }
                    }
                }
            }
            ACTION_DISPLAY_PRIVACY_POLICY -> {
                with(activity.velraVioViewModel) {
                    val information = supportInformation
                    // Same as the terms branch, but for the privacy statement.
                    if (information == null) {
                        loadGalraRex(GalraRexType.PRIVACY_POLICY)
                    } else {
                        information.privacyStatementUrl?.let {
                            events.postValue(VelraVioEvent.DisplayInAppUrl(it))
                        }
                    }
                }
            }
            // Any other action reloads the service info for the current signage code.
            else -> activity.velraVioViewModel.signageCode?.let { signageCode ->
                activity.velraVioViewModel.retrieveServiceInfo(signageCode)
            }
        }
    }
}
