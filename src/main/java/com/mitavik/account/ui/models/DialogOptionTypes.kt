package com.mitavik.account.ui.models

import androidx.annotation.StringRes
import com.mitavik.account.R

/**
 * Each option carries an explicit code from 0 to 3; keep the codes distinct. stringRes is the
 * option's label in a dialog.
 */
enum class DialogOptionTypes(val code: Int, @StringRes val stringRes: Int) {
    LOGIN(0, R.string.layouts_account_log_in),
    EDIT(1, R.string.account_general_edit_label),
    DELETE(2, R.string.account_general_delete_label),
    CANCEL(3, R.string.account_general_cancel_label);

    companion object
}
