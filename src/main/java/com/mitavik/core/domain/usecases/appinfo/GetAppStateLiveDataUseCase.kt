/*
 * Holds an app info repository reference but declares no methods.
 */
package com.mitavik.core.domain.usecases.appinfo

import com.mitavik.core.domain.repository.AppInfoRepository

class GetAppStateLiveDataUseCase(
    private val appInfoRepository: AppInfoRepository
) {
}
