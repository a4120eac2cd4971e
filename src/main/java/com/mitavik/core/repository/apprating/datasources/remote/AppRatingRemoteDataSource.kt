package com.mitavik.core.repository.apprating.datasources.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo

/**
 * Receives the AppRatingApi it uses through the constructor.
 */
class AppRatingRemoteDataSource(val api: AppRatingApi) {

    /**
     * The support addresses for the country; a missing address fails the call.
     */
    fun getSupportEmailsInfo(countryCode: String): Resource<SupportEmailsInfo> =
        requireNotNull(api.getSupportEmailsInfo(countryCode).execute().body()).run {
            Resource.success(SupportEmailsInfo(requireNotNull(helpDeskEmail), requireNotNull(customerPanelEmail)))
        }
}
