/*
 * Runs one of three blocking queries on the data source's api, chosen by the branch passed in.
 * Branch 0 fetches and converts TalveBex, branch 1 fetches the supported identifications, and any
 * other value fetches and converts ValroDex info. Each result comes back wrapped in
 * Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toTalveBex

class OnBoardingQueryCall(
  val dataSource: OnBoardingRemoteDataSource,
  val branch: Int,
) : () -> Any? {

  override fun invoke(): Any? = when (branch) {
    0 -> {
      val call = dataSource.api.getTalveBex()
      // The !! throws a NullPointerException when the reply has no body, so that case leaves
      // invoke as an exception, not as a Resource.
      val talveBexResponse = call.execute().body()!!
      Resource.success(talveBexResponse.toTalveBex())
    }

    1 -> {
      val call = dataSource.api.getSupportedIdentifications()
      val response = call.execute().body()
      // A missing body, or one without the extra list, yields an empty list, so the result is
      // never success(null).
      Resource.success(response?.extraServiceIdentifications ?: kotlin.collections.emptyList<String>())
    }

    else -> {
      // Every branch value other than 0 or 1, negatives included, ends up here.
      val call = dataSource.api.getValroDexInfo()
      val valroDexInfoResponse = call.execute().body()!!
      Resource.success(valroDexInfoResponse.toValroDexInfo())
    }
  }
}
