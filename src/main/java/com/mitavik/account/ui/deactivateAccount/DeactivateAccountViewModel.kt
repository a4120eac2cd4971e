/*
 * Declares a view model with no behavior beyond what BaseViewModel provides.
 */
package com.mitavik.account.ui.deactivateAccount

import com.mitavik.core.presentation.BaseViewModel

class DeactivateAccountViewModel : BaseViewModel()
