/*
 * Base type for utilities rows; its constructor requires an action for every instance.
 */
package com.mitavik.account.domain.model.utilities

open class UtilitiesItem(val action: UtilitiesItemAction)
