/*
 * Holds an Android Context and builds storage and repository objects for injection. The main
 * database comes from AppDatabase.buildDatabase. The logging database is built here with Room,
 * applying MIGRATION_1_2 and allowing queries on the main thread. Each provider method uses the
 * Context passed to it, not the stored field.
 */
package com.mitavik.core.di.modules

import android.content.Context
import androidx.room.Room
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.FrontendLoggingDatabase
import com.mitavik.core.repository.pointofinterest.PointOfInterestRepositoryImpl
import com.mitavik.core.repository.pointofinterest.datasources.PointOfInterestRemoteDataSource
import com.mitavik.core.repository.pointofinterest.datasources.local.PointOfInterestLocalDataSource
import com.mitavik.core.repository.pointofinterest.datasources.remote.PointOfInterestApi
import retrofit2.Retrofit

public open class RepositoryModule(
  val context: Context
) {
  internal fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.buildDatabase(context)

  /**
   * The audit logs live in a database of their own.
   */
  fun provideFrontendLoggingDatabase(context: Context): FrontendLoggingDatabase =
    Room.databaseBuilder(context, FrontendLoggingDatabase::class.java, "frontend-logging-database")
      .addMigrations(FrontendLoggingDatabase.MIGRATION_1_2)
      .allowMainThreadQueries()
      .build()

  /**
   * Creates a Retrofit proxy for PointOfInterestApi on every call. It pairs that remote source
   * with a local source on the AppDatabase passed in.
   */
  internal fun providePointOfInterestRepository(retrofit: Retrofit, appDatabase: AppDatabase): PointOfInterestRepositoryImpl =
    PointOfInterestRepositoryImpl(
      PointOfInterestRemoteDataSource(retrofit.create(PointOfInterestApi::class.java)),
      PointOfInterestLocalDataSource(appDatabase)
    )
}
