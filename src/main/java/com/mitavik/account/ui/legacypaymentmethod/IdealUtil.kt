/*
 * Only holds a Firebase Remote Config instance in a public property.
 */
package com.mitavik.account.ui.legacypaymentmethod

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class IdealUtil(val remoteConfig: FirebaseRemoteConfig)
