/*
 * Builds a shareable Firebase Dynamic Link that wraps a parking-location deep link made from a
 * signage code and a brand.
 */
package com.mitavik.parking.service

import android.content.Context
import androidx.core.net.toUri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mitavik.core.domain.models.deeplinks.PdpDeepLink
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.parking.domain.service.PdpDynamicLinkService

class PdpDynamicLinkServiceImpl(private val context: Context) : PdpDynamicLinkService {

    override fun buildDynamicLink(signageCode: String, brand: Brand): String {
        val deepLink = PdpDeepLink(signageCode, brand)
        // buildDynamicLink assembles the long link locally, with no network call. The deep link's
        // string form becomes the link parameter, and the Android target is this app's own
        // package.
        return FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(context.packageName)
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                    .setAppStoreId("APP_STORE_ID")
                    .build()
            )
            .setLink(deepLink.toString().toUri())
            .buildDynamicLink()
            .uri
            .toString()
    }
}
