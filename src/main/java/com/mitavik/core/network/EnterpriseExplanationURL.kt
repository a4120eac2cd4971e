/*
 * Enterprise contact pages; CoreUrls gives PRODUCTION the first and every other mode the second.
 */
package com.mitavik.core.network

internal enum class EnterpriseExplanationURL(val url: String) {
    PROD_ENTERPRISE_PACKAGE_URL("https://citymeter-nl.example/business/enterprise/contact"),
    PREPROD_ENTERPRISE_PACKAGE_URL("https://staging.citymeter-nl.example/business/enterprise/contact")
}
