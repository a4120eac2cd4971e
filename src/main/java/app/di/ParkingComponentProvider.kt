/*
 * Returns objects from the app's parking, core or onboarding components, and the fixed kind code
 * passed at construction chooses which one. The same Provider class serves many dependencies, one
 * kind per instance.
 */
package app.di

import com.mitavik.ParkingApp
import javax.inject.Provider

class ParkingComponentProvider(val app: ParkingApp, val kind: Int) : Provider<Any> {
    /**
     * Nothing is cached here: each get call reads the component getter again and returns whatever
     * it yields at that moment. Any kind outside 0 to 18, negatives included, falls through to the
     * notification builder factory.
     */
    override fun get(): Any = when (kind) {
        0 -> app.getParkingComponent().externalSteps
        1 -> app.getParkingComponent().updateIdentifyForActiveAccountPeriodicallyUseCase
        2 -> app.getParkingComponent().syncParkingActionsUseCase
        3 -> app.getCoreComponent().getFeedbackToBeShownUseCase
        4 -> app.getCoreComponent().getFeedbackToBeShownByIdUseCase
        5 -> app.getCoreComponent().markAsCurrentlyShowingFeedbackUseCase
        6 -> app.getCoreComponent().markAsCurrentlyNotShowingFeedbackUseCase
        7 -> app.getCoreComponent().getAppStateUseCase
        8 -> app.getCoreComponent().isFeatureEnableUseCase
        9 -> app.getCoreComponent().sendAuditLogsUseCase
        10 -> app.getCoreComponent().getIncrementForegroundActivityCountUseCase
        11 -> app.getCoreComponent().getDecrementForegroundActivityCountUseCase
        12 -> app.getParkingComponent().parkingAnalyticsManager
        13 -> app.getParkingComponent().syncActivityDataUseCase
        // Kinds 14 to 16 reach the onboarding component through getter methods rather than
        // properties.
        14 -> app.getOnBoardingComponent().getEnableOffStreetParkingPushAndEmailRemindersUseCase()
        15 -> app.getOnBoardingComponent().getUpdateEnableLprRemindersRetryStatusUseCase()
        16 -> app.getOnBoardingComponent().getOnBoardingAnalyticsManager()
        17 -> app.getCoreComponent().getCorrectedCurrentTimeMillisUseCase
        18 -> app.getCoreComponent().retrieveActiveParkingActionFlowUseCase
        else -> app.getParkingComponent().notificationBuilderFactory
    }
}
