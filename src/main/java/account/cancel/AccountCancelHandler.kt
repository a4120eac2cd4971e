/*
 * Routes values of any type sent by the account cancel activity by their runtime type. A Boolean
 * shows or hides the loading overlay. AccountCancelEvent values set up the toolbar, swap step
 * fragments or leave the screen. An AccountCancelConfiguration installs the toolbar as the action
 * bar with the delete title. The handler reads and writes the activity's binding, view model,
 * fragment manager and stepAction, so it must only be invoked while the activity and its binding
 * exist; a value of any other type matches no branch and is ignored.
 */
package account.cancel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.mitavik.account.R
import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.account.ui.accountcancel.AccountCancelConfiguration
import com.mitavik.account.ui.accountcancel.AccountCancelEvent
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

/**
 * Typed as (Any?) -> Unit so one callback can serve several observed streams; the type checks in
 * invoke decide what each value does.
 */
class AccountCancelHandler(
    private val activity: AccountCancelActivity,
) : ((Any?) -> Unit) {

    override fun invoke(
        t: Any?,
    ) {
        when (t) {
            is Boolean -> {
                activity.binding.loading.run {
                    // For example, true shows the overlay and false hides it with GONE, so it
                    // takes no layout space while hidden.
                    visibility = if (t) View.VISIBLE else View.GONE
                }
            }
            is AccountCancelEvent -> when (t) {
                is AccountCancelEvent.NavigateToStep -> {
                    // REASONS and SUMMARY get the same toolbar, whose close button calls
                    // onCloseClicked(null); SUCCESS hides the toolbar, so the last screen offers
                    // no close button.
                    when (t.step) {
                        AccountCancelViewModel.Step.REASONS -> {
                            with(activity.binding.toolbar) {
                                toolbar.visibility = View.VISIBLE
                                setupToolbar(
                                    activity = activity,
                                    toolbar = toolbar,
                                    optionButtonMode = ToolbarButtonMode.CLOSE,
                                    toolbarOptionClickedCallback = {
                                        activity.viewModel.onCloseClicked(null)
                                    },
                                )
                            }
                        }
                        AccountCancelViewModel.Step.SUMMARY -> {
                            with(activity.binding.toolbar) {
                                toolbar.visibility = View.VISIBLE
                                setupToolbar(
                                    activity = activity,
                                    toolbar = toolbar,
                                    optionButtonMode = ToolbarButtonMode.CLOSE,
                                    toolbarOptionClickedCallback = {
                                        activity.viewModel.onCloseClicked(null)
                                    },
                                )
                            }
                        }
                        AccountCancelViewModel.Step.SUCCESS -> {
                            activity.binding.toolbar.toolbar.visibility = View.GONE
                        }
                    }

                    // A new step action is created on every step change so that it is bound to the
                    // step just entered; 0 is passed as its first argument.
                    activity.stepAction = AccountCancelStepAction(0, activity, t.step)

                    // Each step uses replace, so the container only ever holds the current step's
                    // fragment, and no transaction is added to the back stack.
                    when (t.step) {
                        AccountCancelViewModel.Step.REASONS -> {
                            activity.supportFragmentManager.commit {
                                replace(R.id.container, AccountCancelReasonsFragment())
                            }
                        }
                        AccountCancelViewModel.Step.SUMMARY -> {
                            activity.supportFragmentManager.commit {
                                replace(R.id.container, AccountCancelSummaryFragment())
                            }
                        }
                        AccountCancelViewModel.Step.SUCCESS -> {
                            activity.supportFragmentManager.commit {
                                replace(R.id.container, AccountCancelSuccessFragment())
                            }
                        }
                    }
                }
                AccountCancelEvent.FinishFlow -> {
                    // When this activity is the root of its task, finishing alone would leave no
                    // activity beneath it, so the external navigateBack step runs first; otherwise
                    // finishing simply returns to the activity below.
                    if (activity.isTaskRoot) {
                        activity.accountNavigation.externalSteps.navigateBack()
                        activity.finish()
                    } else {
                        activity.finish()
                    }
                }
                is AccountCancelEvent.NavigateToAccountTab -> {
                    val intent = Intent(activity, AccountActivity::class.java).apply {
                        // With CLEAR_TOP plus SINGLE_TOP, an AccountActivity already in the task
                        // is reused and everything above it is cleared, so the intent reaches the
                        // existing instance instead of a new copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // The logout decision travels as the boolean extra "EXTRA_DO_LOGOUT" for
                        // the account screen to read.
                        putExtra("EXTRA_DO_LOGOUT", t.doLogout)
                    }
                    activity.startActivity(intent)
                }
                AccountCancelEvent.NavigateToMembership -> {
                    // finish only marks the activity to close, so the following startActivity
                    // still launches from this context.
                    activity.finish()
                    activity.startActivity(
                        Intent(activity, ChangeMembershipActivity::class.java),
                    )
                }
                is AccountCancelEvent.NavigateToError -> {
                    // The error is turned into display text here, so the fragment receives a plain
                    // string rather than the error object.
                    val errorText = getErrorMessage(activity, t.error, false)

                    // allowStateLoss keeps this commit from throwing when the error arrives after
                    // the activity state was saved; in that case the swap can be lost if the
                    // activity is restored.
                    activity.supportFragmentManager.commit(allowStateLoss = true) {
                        replace(
                            R.id.container,
                            AccountCancelErrorFragment().apply {
                                // The message is stored in the fragment arguments, which are kept
                                // when the fragment is recreated.
                                arguments = bundleOf(
                                    "EXTRA_MESSAGE" to errorText,
                                )
                            },
                        )
                    }
                }
            }
            is AccountCancelConfiguration -> {
                val toolbar = activity.binding.toolbar.toolbar
                val title = activity.getString(R.string.account_cancel_delete_title)

                // The toolbar must become the support action bar before supportActionBar is read
                // below, or show would act on a different bar or on null.
                activity.setSupportActionBar(toolbar)

                // The title is written into a custom TextView found by the core module's
                // toolbar_title id, not through the action bar's own title.
                toolbar.findViewById<TextView>(com.mitavik.core.R.id.toolbar_title).text = title
                activity.supportActionBar?.show()
            }
        }
    }
}
