/*
 * Activation condition with no data; as a plain class, its instances compare by identity.
 */
package com.mitavik.onboarding.domain.model.whatsnew

class EnableLprRemindersCondition : ActivationCondition
