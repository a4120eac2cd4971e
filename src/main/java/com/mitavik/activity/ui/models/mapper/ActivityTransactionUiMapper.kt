package com.mitavik.activity.ui.models.mapper

/**
 * Has no members, so an instance holds no state and maps nothing.
 */
class ActivityTransactionUiMapper {

}
