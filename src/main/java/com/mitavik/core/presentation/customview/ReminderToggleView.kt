/*
 * Implements a tappable reminder toggle that shows a tinted icon for the SMS, push or email method
 * and an on or off background. When on and given a text, it also shows a separator and a time
 * text. The initial method, on state and elevation come from XML attributes. Every redraw goes
 * through updateAppearance, which rebuilds all parts from the active, text, reminderMethod and
 * elevation fields. A tap flips active and notifies onActiveChangeListener, while
 * setStateWithAnimation sets the state from code without notifying, optionally fading out,
 * redrawing and fading back in.
 */
package com.mitavik.core.presentation.customview

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ReminderToggleViewBinding
import com.mitavik.core.domain.models.account.ReminderMethodType

class ReminderToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ReminderToggleViewBinding

    /**
     * Assigning this directly does not redraw; updateAppearance must be called afterwards.
     */
    var active: Boolean = false
    /**
     * Set only through setStateWithAnimation.
     */
    private var text: String? = null

    private var reminderMethod: ReminderMethod = ReminderMethod.SMS
    private var elevation: Elevation = Elevation.PRIMARY

    private var animationDuration: Long = 0L

    init {
        val inflater = LayoutInflater.from(context)
        binding = ReminderToggleViewBinding.inflate(inflater, this, true)
        // Half of the platform short animation time, used for both the fade-out and the fade-in,
        // so a full transition lasts about the short time.
        animationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong() / 2
        context.obtainStyledAttributes(attrs, R.styleable.ReminderToggleView).apply {
            reminderMethod =
                ReminderMethod.values().first {
                    // first throws if the attribute value matches none of the ids 1 to 3; an
                    // absent attribute yields SMS.
                    it.id == getInt(R.styleable.ReminderToggleView_reminderType, ReminderMethod.SMS.id)
                }
            active =
                getBoolean(R.styleable.ReminderToggleView_reminderEnabled, false)
            elevation =
                Elevation.values().first {
                    // The same rule applies here: only 1 or 2 are accepted, and an absent
                    // attribute means PRIMARY.
                    it.id == getInt(R.styleable.ReminderToggleView_reminderElevation, Elevation.PRIMARY.id)
                }
            recycle()
        }

        // The listener receives the new value, for example true after tapping a toggle that was
        // off.
        setOnClickListener {
            this.active = !active
            updateAppearance()
            onActiveChangeListener?.onActiveChanged(active)
        }

        updateAppearance()
    }

    fun updateAppearance() {
        val colorId = ContextCompat.getColor(context, if (active) R.color.reminder_action_on else R.color.reminder_action_off)
        binding.parkingReminderToggle.setImageResource(reminderMethod.toggleRes)
        // Reads, for example, SMS:ON.
        binding.parkingReminderToggle.contentDescription = reminderMethod.name + ":" + if (active) "ON" else "OFF"
        ImageViewCompat.setImageTintList(binding.parkingReminderToggle, ColorStateList.valueOf(colorId))

        // An active toggle uses the same on background at either elevation; elevation only picks
        // the off background.
        val backgroundRes = if (active) {
            R.drawable.background_parking_reminder_toggle_on
        } else {
            when (elevation) {
                Elevation.PRIMARY -> R.drawable.background_parking_reminder_toggle_off
                Elevation.SECONDARY -> R.drawable.background_parking_reminder_toggle_off_secondary
            }
        }
        binding.root.setBackgroundResource(backgroundRes)

        // The separator and the time text follow one rule: both show only when active and text is
        // non-empty, so active with an empty text hides both.
        val isTextVisible = active && !text.isNullOrEmpty()
        binding.parkingReminderSeparator.visibility = if (isTextVisible) View.VISIBLE else View.GONE

        val isTextInvisible = !active || text.isNullOrEmpty()

        binding.parkingReminderTimeText.visibility = if (isTextInvisible) View.GONE else View.VISIBLE
        binding.parkingReminderTimeText.text = text

        invalidate()
    }

    fun setStateWithAnimation(
        newText: String?,
        newActive: Boolean,
        animate: Boolean
    ) {
        // Computed before the fields change; only an animated call with a real difference fades.
        val hasVisibleChange = active != newActive || text != newText

        active = newActive
        text = newText

        clearAnimation()
        // Clearing the listener before cancel keeps the end callback of an interrupted fade-out
        // from redrawing and starting its own fade-in.
        animate().setListener(null).cancel()

        if (animate && hasVisibleChange) {
            animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // Redraws while fully transparent, so the change to the new state is
                            // not seen before the view fades back in.
                            updateAppearance()
                            alpha = 0f
                            animate()
                                .alpha(1f)
                                .setDuration(animationDuration)
                                .setListener(null)
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    }
                )
        } else {
            // Resets alpha in case an earlier fade was cancelled part way.
            alpha = 1f
            updateAppearance()
        }
    }

    fun setReminderMethodType(reminderMethodType: ReminderMethodType) {
        // The when must cover every ReminderMethodType, so a new domain constant needs a branch
        // here.
        reminderMethod = when (reminderMethodType) {
            ReminderMethodType.EMAIL -> ReminderMethod.EMAIL
            ReminderMethodType.SMS -> ReminderMethod.SMS
            ReminderMethodType.PUSH -> ReminderMethod.PUSH
        }
        updateAppearance()
    }

    var onActiveChangeListener: OnActiveChangeListener? = null

    interface OnActiveChangeListener {
        fun onActiveChanged(isActive: Boolean)
    }

    enum class ReminderMethod(val id: Int, @DrawableRes val toggleRes: Int) {
        SMS(1, R.drawable.ic_sms_toggle),
        PUSH(2, R.drawable.ic_push_toggle),
        EMAIL(3, R.drawable.ic_email_toggle)
    }

    /**
     * Affects only the background of the off state.
     */
    enum class Elevation(val id: Int) {
        PRIMARY(1),
        SECONDARY(2)
    }
}
