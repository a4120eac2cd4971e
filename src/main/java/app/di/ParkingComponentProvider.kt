package app.di

import com.mitavik.ParkingApp
import javax.inject.Provider

/**
 * One provider class serves many bindings, and kind picks which component getter is returned.
 */
class ParkingComponentProvider(val app: ParkingApp, val kind: Int) : Provider<Any> {
    /**
     * Kinds 0 to 18 map to explicit getters, and any other value falls back to the notification
     * builder factory. The property is read again on every get().
     */
    override fun get(): Any = when (kind) {
        0 -> app.parkingComponent.externalSteps
        1 -> app.parkingComponent.updateIdentifyForActiveAccountPeriodicallyUseCase
        2 -> app.parkingComponent.syncParkingActionsUseCase
        3 -> app.coreComponent.feedbackToBeShownUseCase
        4 -> app.coreComponent.feedbackToBeShownByIdUseCase
        5 -> app.coreComponent.markAsCurrentlyShowingFeedbackUseCase
        6 -> app.coreComponent.markAsCurrentlyNotShowingFeedbackUseCase
        7 -> app.coreComponent.appStateUseCase
        8 -> app.coreComponent.isFeatureEnableUseCase
        9 -> app.coreComponent.sendAuditLogsUseCase
        10 -> app.coreComponent.incrementForegroundActivityCountUseCase
        11 -> app.coreComponent.decrementForegroundActivityCountUseCase
        12 -> app.parkingComponent.parkingAnalyticsManager
        13 -> app.parkingComponent.syncActivityDataUseCase
        14 -> app.onBoardingComponent.enableOffStreetParkingPushAndEmailRemindersUseCase
        15 -> app.onBoardingComponent.updateEnableLprRemindersRetryStatusUseCase
        16 -> app.onBoardingComponent.onBoardingAnalyticsManager
        17 -> app.coreComponent.correctedCurrentTimeMillisUseCase
        18 -> app.coreComponent.retrieveActiveParkingActionFlowUseCase
        else -> app.parkingComponent.notificationBuilderFactory
    }
}
