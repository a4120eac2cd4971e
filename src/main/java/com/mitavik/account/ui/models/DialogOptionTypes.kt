package com.mitavik.account.ui.models

/**
 * Each option carries an explicit code from 0 to 3; keep the codes distinct.
 */
enum class DialogOptionTypes(val code: Int) {
    LOGIN(0),
    EDIT(1),
    DELETE(2),
    CANCEL(3);

    companion object
}
