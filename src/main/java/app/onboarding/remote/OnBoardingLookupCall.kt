/*
 * Wraps one of two blocking calls on the data source's api as a no-argument function. The first
 * constructor sets branch 0, which sends the fixed event name; the second sets branch 1, which
 * fetches company details for a company number. Each invoke returns a Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource

class OnBoardingLookupCall : () -> Any? {
  val branch: Int
  val dataSource: OnBoardingRemoteDataSource

  // Event type for branch 0, company number for branch 1
  val type: String

  constructor(dataSource: OnBoardingRemoteDataSource) {
    branch = 0
    this.dataSource = dataSource
    type = "RegistrationComplete"
  }

  constructor(dataSource: OnBoardingRemoteDataSource, companyNumber: String) {
    branch = 1
    this.dataSource = dataSource
    type = companyNumber
  }

  override fun invoke(): Any? = when (branch) {
    0 -> {
      val call = dataSource.api.sendEvent(type)
      // The body is read and then dropped, so the result is success(Unit) whatever the reply held.
      call.execute().body()
      Resource.success(Unit)
    }

    else -> {
      val call = dataSource.api.getCompanyDetails(type)
      val body = call.execute().body()
      // A missing body gives an empty string, so an absent body and an empty one look the same to
      // callers.
      Resource.success(body?.string() ?: "")
    }
  }
}
