/*
 * Maps IdentifyResponse to domain Identify, passing its three nullable fields positionally.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.mitavik.onboarding.domain.model.Identify

fun IdentifyResponse.toIdentify() = Identify(suspended, suspendedReason, suspendedMessage)
