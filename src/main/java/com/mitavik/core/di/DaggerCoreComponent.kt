package com.mitavik.core.di

import com.mitavik.core.di.modules.AnalyticsModule
import com.mitavik.core.di.modules.AndroidModule
import com.mitavik.core.di.modules.AppRatingModule
import com.mitavik.core.di.modules.CoroutineModule
import com.mitavik.core.di.modules.DynamicLinkHandlersModule
import com.mitavik.core.di.modules.FeedbackModule
import com.mitavik.core.di.modules.NavigationModule
import com.mitavik.core.di.modules.NetworkModule
import com.mitavik.core.di.modules.RepositoryModule
import com.mitavik.core.di.modules.ShortcutModule
import com.mitavik.core.di.modules.TimeModule
import com.mitavik.core.di.modules.UtilsModule
import dagger.internal.Preconditions

class DaggerCoreComponent {
    /**
     * Modules left null get a default-constructed instance in build(). AndroidModule,
     * NetworkModule and RepositoryModule have no default and must be assigned before build().
     */
    class Builder {
        @JvmField var analyticsModule: AnalyticsModule? = null
        @JvmField var androidModule: AndroidModule? = null
        @JvmField var appRatingModule: AppRatingModule? = null
        @JvmField var coroutineModule: CoroutineModule? = null
        @JvmField var feedbackModule: FeedbackModule? = null
        @JvmField var navigationModule: NavigationModule? = null
        @JvmField var networkModule: NetworkModule? = null
        @JvmField var repositoryModule: RepositoryModule? = null
        @JvmField var timeModule: TimeModule? = null
        @JvmField var utilsModule: UtilsModule? = null
        @JvmField var dynamicLinkHandlersModule: DynamicLinkHandlersModule? = null
        @JvmField var shortcutModule: ShortcutModule? = null
        /**
         * Each call creates a new CoreComponentImpl, so two calls produce two independent graphs.
         */
        fun build(): CoreComponent {
            if (analyticsModule == null) {
                this.analyticsModule = com.mitavik.core.di.modules.AnalyticsModule()
            }
            // Throws IllegalStateException naming AndroidModule when it was never set.
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.AndroidModule>(
                this.androidModule,
                com.mitavik.core.di.modules.AndroidModule::class.java
            )
            if (appRatingModule == null) {
                this.appRatingModule = com.mitavik.core.di.modules.AppRatingModule()
            }
            if (coroutineModule == null) {
                this.coroutineModule = com.mitavik.core.di.modules.CoroutineModule()
            }
            if (feedbackModule == null) {
                this.feedbackModule = com.mitavik.core.di.modules.FeedbackModule()
            }
            if (navigationModule == null) {
                this.navigationModule = com.mitavik.core.di.modules.NavigationModule()
            }
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.NetworkModule>(
                this.networkModule,
                com.mitavik.core.di.modules.NetworkModule::class.java
            )
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.RepositoryModule>(
                this.repositoryModule,
                com.mitavik.core.di.modules.RepositoryModule::class.java
            )
            if (timeModule == null) {
                this.timeModule = com.mitavik.core.di.modules.TimeModule()
            }
            if (utilsModule == null) {
                this.utilsModule = com.mitavik.core.di.modules.UtilsModule()
            }
            if (dynamicLinkHandlersModule == null) {
                this.dynamicLinkHandlersModule = com.mitavik.core.di.modules.DynamicLinkHandlersModule()
            }
            if (shortcutModule == null) {
                this.shortcutModule = com.mitavik.core.di.modules.ShortcutModule()
            }
            // Every !! here holds, because each field was either defaulted or checked non-null
            // above.
            return DaggerCoreComponent.CoreComponentImpl(
                this.analyticsModule!!,
                this.androidModule!!,
                this.appRatingModule!!,
                this.coroutineModule!!,
                this.feedbackModule!!,
                this.navigationModule!!,
                this.networkModule!!,
                this.repositoryModule!!,
                this.timeModule!!,
                this.utilsModule!!,
                this.dynamicLinkHandlersModule!!,
                this.shortcutModule!!
            )
        }
    }
}
