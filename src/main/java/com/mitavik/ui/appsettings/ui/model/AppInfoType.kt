/*
 * Lists ten kinds of app information and maps each one to a string resource for its text.
 */
package com.mitavik.ui.appsettings.ui.model

import androidx.annotation.StringRes
import com.mitavik.R

enum class AppInfoType {
    ENVIRONMENT,
    APPVERSION,
    BUILD,
    DEVICEBRAND,
    COUNTRYSUPPLIER,
    CLIENTID,
    USERID,
    DEVICE,
    ANDROIDOS,
    BRAND;

    /**
     * The when has a branch for every constant and no else, so a new constant without a branch
     * here fails to compile instead of returning a wrong resource.
     */
    @StringRes
    fun getTextResource(): Int {
        return when (this) {
            ENVIRONMENT -> R.string.app_settings_info_environment
            APPVERSION -> R.string.app_settings_info_app_version
            BUILD -> R.string.app_settings_info_build
            DEVICEBRAND -> R.string.app_settings_info_device_brand
            COUNTRYSUPPLIER -> R.string.app_settings_info_country_supplier
            CLIENTID -> R.string.app_settings_info_client_id
            USERID -> R.string.app_settings_info_user_id
            DEVICE -> R.string.app_settings_info_device
            ANDROIDOS -> R.string.app_settings_info_android_os
            BRAND -> R.string.app_settings_info_brand
        }
    }
}
