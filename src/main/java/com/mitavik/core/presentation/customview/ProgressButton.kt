/*
 * Wraps a MaterialButton and a ProgressBar, inflated from one of several layouts chosen by the
 * buttonType XML attribute, and switches them between an idle state and a loading state. Loading
 * shows the progress, disables the button and hides its icon and text by setting their alpha to
 * zero, so the button keeps its size. Idle hides the progress and restores the icon and the text
 * colours captured at inflation. Every loading setter and alias below ends in startLoading or
 * setIdleState, and enabled state, text, icon and clicks are forwarded to the inner button.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.mitavik.core.R

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps the integer value of the buttonType attribute to the layout to inflate; init requires
     * every such layout to contain views with ids button and progress.
     */
    enum class ButtonType(val id: Int, @LayoutRes val layoutResId: Int) {
        Primary(0, R.layout.primary_progress_button),
        Ordinary(1, R.layout.ordinary_progress_button),
        Destructive(2, R.layout.destructive_progress_button),
        DestructiveBorder(3, R.layout.destructive_border_progress_button),
        Secondary(4, R.layout.secondary_progress_button),
        LabelPrimary(5, R.layout.label_primary_progress_button),
        PayPal(6, R.layout.paypal_progress_button),
        TimerEdit(7, R.layout.timer_edit_progress_button),
        TimerStop(8, R.layout.timer_stop_progress_button)
    }

    private lateinit var progress: ProgressBar
    private lateinit var button: MaterialButton
    private lateinit var idleTextColors: ColorStateList

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        val inflater = LayoutInflater.from(context)

        // An absent attribute reads as -1 and, like any value matching no id, falls back to
        // Primary; for example 6 picks PayPal.
        val buttonType = ButtonType.values().find { attributes.getInt(R.styleable.ProgressButton_buttonType, -1) == it.id } ?: ButtonType.Primary

        inflater.inflate(buttonType.layoutResId, this, true)

        // Both lookups throw if the chosen layout lacks the id, so the lateinit fields are set
        // once construction ends.
        button = findViewById<MaterialButton>(R.id.button)!!
        progress = findViewById<ProgressBar>(R.id.progress)!!
        // Captured before any loading so setIdleState can restore the original colours after
        // startLoading has replaced them with a transparent copy.
        idleTextColors = button.textColors

        button.text = attributes.getString(R.styleable.ProgressButton_buttonText)

        // Yields 0 when the attribute is absent.
        val iconResId = attributes.getResourceId(R.styleable.ProgressButton_buttonIcon, 0)
        button.setIconResource(iconResId)

        attributes.recycle()
    }

    /**
     * Uses INVISIBLE rather than GONE, so the progress keeps its layout space.
     */
    fun setIdleState(enabled: Boolean) {
        progress.visibility = View.INVISIBLE
        button.isEnabled = enabled
        button.icon?.alpha = 255
        button.setTextColor(idleTextColors)
    }

    fun startLoading() {
        progress.visibility = View.VISIBLE
        button.isEnabled = false
        button.icon?.alpha = 0
        // Making the text transparent instead of clearing it keeps the button width unchanged
        // while the progress shows.
        button.setTextColor(button.textColors.withAlpha(0))
    }

    /**
     * True while the progress shows. Setting it starts loading, or ends it with the button enabled.
     */
    var isLoading: Boolean
        get() = progress.visibility == View.VISIBLE
        /**
         * Without this name the setter would compile to setLoading(Boolean) and clash with the
         * setLoading function below.
         */
        @JvmName("setIsLoading")
        set(value) = if (value) startLoading() else setIdleState(true)

    var loadingVisible: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setProgress(loading: Boolean) {
        isLoading = loading
    }

    fun showLoading() = startLoading()

    /**
     * Ends any loading; the button is enabled only when active.
     */
    fun setActive(active: Boolean) = setIdleState(active)

    fun finishLoading(enabled: Boolean) = setIdleState(enabled)

    var text: CharSequence?
        get() = button.text
        set(value) {
            button.text = value
        }

    /**
     * Reports the inner button's flag, so it reads false while loading.
     */
    override fun isEnabled(): Boolean = button.isEnabled

    /**
     * Does not call super, so the layout's own enabled flag is left unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun setIconResource(@DrawableRes iconResId: Int) {
        button.setIconResource(iconResId)
    }

    /**
     * The listener goes to the inner button, which is disabled during loading, so taps then
     * produce no click.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        button.setOnClickListener(onClickListener)
    }

    fun setText(@StringRes resId: Int) {
        button.setText(resId)
    }

    fun setText(text: String) {
        button.text = text
    }
}
