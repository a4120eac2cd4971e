/*
 * Shows the list of connected users, and turns a contact picked from the device address book into
 * an invite request. The screen never acts on its own; it posts UserManagementEvent values to the
 * view model's events, and one UserManagementEventHandler observer reacts to them. The user list
 * is reloaded on every resume and rendered by UserManagementAdapter, whose row clicks reach the
 * view model through UserManagementActivityAdapterListener. The permission result and the
 * contact-picker result are both matched by the request code PERMISSION_READ_CONTACTS.
 */
package com.mitavik.account.ui.usermanagement.users

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.ui.actions.UserManagementEventHandler
import android.provider.ContactsContract
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityUserManagementBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.mobileNumber.MobileNumberSpecs
import com.mitavik.core.domain.models.mobileNumber.hasKnownCountryPrefix
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.queryString
import javax.inject.Inject

class UserManagementActivity : BaseActivity() {

    lateinit var binding: ActivityUserManagementBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate creates the view model on first access and reads viewModelFactory then, so
     * nothing may touch viewModel before injection in onCreate.
     */
    internal val viewModel: UserManagementViewModel by viewModels { viewModelFactory }

    /**
     * The listener holds this activity so row clicks can reach viewModel.
     */
    internal val adapter: UserManagementAdapter by lazy {
        UserManagementAdapter(UserManagementActivityAdapterListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before anything reads viewModel.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and bound afterwards, and binding.root becomes
        // the content view.
        val v = layoutInflater.inflate(R.layout.activity_user_management, null, false)
        binding = ActivityUserManagementBinding.bind(v)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = resources.getString(R.string.account_user_management_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )
        binding.noUsersMessage.titleText.text = resources.getString(R.string.account_user_management_no_users_title)
        binding.noUsersMessage.subtitleText.text = resources.getString(R.string.account_user_management_no_users_subtitle)
        binding.usersRecycleView.adapter = adapter
        binding.addUserButton.setOnClickListener { _ -> viewModel.onAddUserButtonClicked() }

        // Observing with the activity as lifecycle owner means events are handled only while the
        // screen is started.
        viewModel.events.observe(this, UserManagementEventHandler(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onCreate and again on each later resume, so the list is
        // re-queried every time the screen returns to the front.
        viewModel.loadConnectedUsers()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_READ_CONTACTS -> {
                // The results array can be empty when the request is interrupted, so that case
                // counts as a denial, and only the first result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.events.value = UserManagementEvent.OpenContactPickerDialog
                } else {
                    viewModel.events.value = UserManagementEvent.ShowPermissionDeniedDialog
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PERMISSION_READ_CONTACTS -> {
                // A cancelled picker or a missing intent posts nothing at all.
                if (resultCode == RESULT_OK && data != null) {
                    // If the intent carries no URI, contactData is null, and every field falls
                    // back to an empty string below.
                    val contactData = data.data?.let { contactData ->
                        val contactId = queryString(this, contactData, ContactsContract.Contacts._ID, null, null, null)
                        val contactName =
                            queryString(this, contactData, ContactsContract.Contacts.DISPLAY_NAME, null, null, null)
                        // Only numbers of type TYPE_MOBILE are matched, and spaces are removed, so
                        // "12 34 56" becomes "123456".
                        val phoneNumber = queryString(
                            this,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ? AND " +
                                    "${ContactsContract.CommonDataKinds.Phone.TYPE} = ${ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE}",
                            arrayOf(contactId)
                        )
                            .replace(" ", "")
                        // An empty result gives MobileNumber() with its default values.
                        val mobileNumber = if (phoneNumber.isNotEmpty()) {
                            when (hasKnownCountryPrefix(phoneNumber)) {
                                true -> {
                                    // Specs are tried in declaration order, and the first one that
                                    // matches wins.
                                    val mobileNumberSpecs = MobileNumberSpecs.values()
                                        .firstOrNull { it.matches(phoneNumber) }
                                    val countryPrefix = mobileNumberSpecs?.countryPrefix ?: run {
                                        ""
                                    }
                                    // Without a matching country the number is dropped as well
                                    val number = if (mobileNumberSpecs != null) {
                                        // This cuts off as many leading characters as the prefix
                                        // is long without comparing them, so a 3-character prefix
                                        // on an 11-character number leaves the last 8.
                                        phoneNumber.substring(countryPrefix.length)
                                    } else ""
                                    MobileNumber(
                                        countryPrefix = countryPrefix,
                                        phoneNumberLocal = number
                                    )
                                }

                                else -> {
                                    // With no known prefix, the whole number is kept as the local
                                    // part and the prefix is empty.
                                    MobileNumber(
                                        countryPrefix = "",
                                        phoneNumberLocal = phoneNumber
                                    )
                                }
                            }
                        } else MobileNumber()
                        // Email.DATA and Email.ADDRESS name the same data column.
                        val email = queryString(
                            this,
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            ContactsContract.CommonDataKinds.Email.DATA,
                            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
                            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ?",
                            arrayOf(contactId)
                        )
                        // The name is split at the first space, which is dropped, e.g.
                        // "A B C" gives "A" and "B C". A name with no space, or one that
                        // starts with a space, goes entirely into firstName.
                        val space = contactName.indexOf(' ')
                        val firstName = when {
                            space > 0 -> contactName.substring(0, space)
                            else -> contactName
                        }
                        val lastName = when {
                            space > 0 -> contactName.substring(space + 1)
                            else -> ""
                        }
                        UserContactData(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            mobileNumber = mobileNumber
                        )
                    }
                    // Every field is defaulted to an empty string, so an invite is posted even
                    // when no contact data could be read.
                    viewModel.events.value = UserManagementEvent.InviteUser(
                        UserContactData(
                            firstName = contactData?.firstName ?: "",
                            lastName = contactData?.lastName ?: "",
                            email = contactData?.email ?: "",
                            mobileNumber = MobileNumber(
                                countryPrefix = contactData?.mobileNumber?.countryPrefix ?: "",
                                phoneNumberLocal = contactData?.mobileNumber?.phoneNumberLocal ?: ""
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Used as the request code for both the permission request and the contact-picker result.
         */
        private const val PERMISSION_READ_CONTACTS = 3
    }
}
