package com.mitavik.account.ui.migration.confirmation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemMigrationUsersBinding
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel

/**
 * Migration confirmation screen UsersListView view
 */
class UsersListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added by hand, so binding.root is the
     * child layout. Hiding it hides the content while this FrameLayout stays in the hierarchy.
     */
    internal val binding =
        ItemMigrationUsersBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_migration_users, this, false).also { addView(it) }
        )

    private fun setupUserList(users: List<MigrationConfirmationUiModel.User>) {
        binding.root.visibility = View.VISIBLE
        // Clears earlier rows so repeated setUiModel calls do not duplicate users.
        binding.usersListView.removeAllViews()
        users.forEach { subUser ->
            val view = inflate(context, R.layout.item_migration_user_row, null)
            view.findViewById<TextView>(R.id.email).text =
                subUser.email ?: context.getString(R.string.migration_confirmation_info_unknown_email)
            view.findViewById<TextView>(R.id.phone).text =
                subUser.phone ?: context.getString(R.string.migration_confirmation_info_unknown_phone)
            binding.usersListView.addView(view)
        }

        // Tapping the header toggles the row list; the listener is replaced on every setup.
        binding.header.setOnClickListener {
            binding.usersListView.visibility =
                if (binding.usersListView.isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * The confirmed and not-confirmed spacers are always opposite, so exactly one of them takes
     * space.
     */
    fun setConfirmed(isConfirmed: Boolean) {
        binding.confirmedIcon.visibility = if (isConfirmed) View.VISIBLE else View.GONE
        binding.confirmedSpace.visibility = if (isConfirmed) View.VISIBLE else View.GONE
        binding.notConfirmedSpace.visibility = if (isConfirmed) View.GONE else View.VISIBLE
    }

    /**
     * Set up view.
     */
    fun setUiModel(users: List<MigrationConfirmationUiModel.User>?) {
        // The label is only set for one or more users. For null or empty input it keeps its old
        // text, but the content is hidden below anyway.
        if (users != null && users.size == 1)
            binding.usersLabel.text = context.getString(R.string.migration_confirmation_info_one_user_label)
        else if (users != null && users.size > 1)
            binding.usersLabel.text =
                context.getString(R.string.migration_confirmation_info_multiple_users_label, users.size.toString())

        if (!users.isNullOrEmpty()) {
            setupUserList(users)
        } else {
            // Null or empty user lists hide the whole section.
            binding.root.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
