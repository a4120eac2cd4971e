/*
 * Renders a notice banner, configured either from XML attributes when it is inflated or from a
 * BannerUiModel passed in later. The init block turns the styled attributes into a model and hands
 * it to bindUiModel. bindUiModel is the one path that applies everything: styling chosen by
 * attention level, title and body text, chevron and close visibility, the icon and its side, and
 * an optional fade-in. The smaller setters change only text or icons on the shared binding views
 * without restyling, so whichever call runs last decides what is shown.
 */
package com.mitavik.core.presentation.customview.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewBannerBinding
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.extensions.tintDrawable
import kotlin.NoWhenBranchMatchedException

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent. Property initializers run before init,
     * so the binding views exist by the time init binds the attribute model.
     */
    val binding = ViewBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The typed array is read in full, then recycled only after bindUiModel returns. No
        // attribute value can be read from it after recycle.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        // Each enum is matched by its attribute integer. The getInt default of 0 matches no entry,
        // so an unset attribute falls back to FULLWIDTH, INFO and LEFT. The hasValue checks leave
        // icon and iconTint null when they are absent, instead of passing -1 as a resource id.
        val uiModel = BannerUiModel(
            attention = BannerAttention.values().firstOrNull { it.attribute == attributeArray.getInt(
                R.styleable.BannerView_bannerAttention, 0
            ) } ?: BannerAttention.FULLWIDTH,
            messageType = BannerMessageType.values().firstOrNull { it.attribute == attributeArray.getInt(
                R.styleable.BannerView_bannerMessageType, 0
            ) } ?: BannerMessageType.INFO,
            body = attributeArray.getString(R.styleable.BannerView_bannerBody).orEmpty(),
            title = attributeArray.getString(R.styleable.BannerView_bannerTitle),
            icon = if (attributeArray.hasValue(R.styleable.BannerView_bannerIcon)) attributeArray.getResourceId(
                R.styleable.BannerView_bannerIcon,
                -1
            ) else null,
            iconTint = if (attributeArray.hasValue(R.styleable.BannerView_bannerIconTint)) attributeArray.getResourceId(
                R.styleable.BannerView_bannerIconTint,
                -1
            ) else null,
            isChevronDisplayed = attributeArray.getBoolean(R.styleable.BannerView_bannerChevronDisplayed, false),
            isCloseDisplayed = attributeArray.getBoolean(R.styleable.BannerView_bannerCloseDisplayed, false),
            iconPosition = BannerIconPosition.values().firstOrNull { it.attribute == attributeArray.getInt(
                R.styleable.BannerView_bannerIconPosition, 0
            ) } ?: BannerIconPosition.LEFT
        )
        bindUiModel(uiModel)
        attributeArray.recycle()
    }

    private fun setIsChevronDisplayed(isChevronDisplayed: Boolean) {
        binding.bannerChevron.setVisible(isChevronDisplayed)
    }

    private fun setCloseDisplayed(isCloseDisplayed: Boolean) {
        binding.bannerClose.setVisible(isCloseDisplayed)
    }

    /**
     * The title's presence picks the body style for inline, login and upsell banners. For example,
     * title "Hi" gives the Secondary body style, while a null title gives Primary.
     */
    fun bindUiModel(uiModel: BannerUiModel) {
        val isTitleExist = uiModel.title != null

        when (uiModel.attention) {
            BannerAttention.INLINE, BannerAttention.LOGIN -> {
                setupInlineBannerStyle(uiModel.messageType, isTitleExist)
            }
            BannerAttention.FULLWIDTH -> {
                setupFullWidthBannerStyle(uiModel.messageType)
            }
            BannerAttention.UPSELL -> {
                setupUpsellBannerStyle(isTitleExist)
            }
            // Migration is the only branch that tints the close button. Every other attention
            // level leaves the close tint set by any earlier bind.
            BannerAttention.MIGRATION -> {
                TextViewCompat.setTextAppearance(binding.bannerTitle, R.style.Migration_Banner_Title_Style)
                TextViewCompat.setTextAppearance(binding.bannerBody, R.style.Migration_Banner_Subtitle_Style)
                setChevronColor(R.color.migration_color_border)
                setCloseColor(R.color.migration_color_border)
                setBannerBackgroundResource(R.drawable.feedback_banner_migration_bg)
            }
        }

        setBannerTitle(uiModel.title)
        setBannerBody(uiModel.body)
        setIsChevronDisplayed(uiModel.isChevronDisplayed)
        setCloseDisplayed(uiModel.isCloseDisplayed)

        // FULLWIDTH and INLINE always use a built-in drawable keyed by message type and ignore
        // uiModel.icon. UPSELL, MIGRATION and LOGIN use uiModel.icon, which may be null. For
        // example, INLINE with WARNING gives the inline warning drawable, and UPSELL with a null
        // icon shows no icon at all.
        val resId: Int? = when (uiModel.attention) {
            BannerAttention.FULLWIDTH, BannerAttention.INLINE -> {
                when {
                    uiModel.attention == BannerAttention.FULLWIDTH && uiModel.messageType == BannerMessageType.INFO -> R.drawable.ic_feedback_banner_full_width_error
                    uiModel.attention == BannerAttention.FULLWIDTH && uiModel.messageType == BannerMessageType.WARNING -> R.drawable.ic_feedback_banner_full_width_warning
                    uiModel.attention == BannerAttention.FULLWIDTH && uiModel.messageType == BannerMessageType.ERROR -> R.drawable.ic_feedback_banner_full_width_error
                    uiModel.attention == BannerAttention.INLINE && uiModel.messageType == BannerMessageType.INFO -> R.drawable.ic_feedback_banner_inline_info
                    uiModel.attention == BannerAttention.INLINE && uiModel.messageType == BannerMessageType.WARNING -> R.drawable.ic_feedback_banner_inline_warning
                    uiModel.attention == BannerAttention.INLINE && uiModel.messageType == BannerMessageType.ERROR -> R.drawable.ic_feedback_banner_inline_error
                    else -> null
                }
            }
            else -> uiModel.icon
        }

        // With a resource, exactly one side is made visible and the other is hidden. The drawable
        // is fetched fresh and tinted with iconTint, which may be null. If getDrawable returns
        // null, the chosen view is still made visible but gets a null image.
        if (resId != null) {
            when (uiModel.iconPosition) {
                BannerIconPosition.LEFT -> {
                    binding.bannerIconLeft.setVisible(true)
                    ContextCompat.getDrawable(context, resId)?.apply {
                        tintDrawable(context, uiModel.iconTint)
                    }.also {
                        binding.bannerIconLeft.setImageDrawable(it)
                    }
                    binding.bannerIconRight.setVisible(false)
                }
                else -> {
                    binding.bannerIconRight.setVisible(true)
                    ContextCompat.getDrawable(context, resId)?.apply {
                        tintDrawable(context, uiModel.iconTint)
                    }.also {
                        binding.bannerIconRight.setImageDrawable(it)
                    }
                    binding.bannerIconLeft.setVisible(false)
                }
            }
        } else {
            binding.bannerIconLeft.setVisible(false)
            binding.bannerIconRight.setVisible(false)
        }

        // Fades the whole banner from alpha 0 to 1 over 250 ms, after a 750 ms delay. fillAfter
        // keeps the final alpha once the animation ends.
        if (uiModel.isAppearanceAnimated) {
            AlphaAnimation(0f, 1.0f).apply {
                duration = ANIMATION_DURATION
                startOffset = ANIMATION_START_OFFSET
                fillAfter = true
            }.also { startAnimation(it) }
        }
    }

    /**
     * Title style, body style, chevron tint and background all follow the message type and title
     * presence. The close tint is not touched here. This helper is public, unlike the other style
     * helpers.
     */
    fun setupInlineBannerStyle(
        messageType: BannerMessageType,
        isTitleExist: Boolean
    ) {
        TextViewCompat.setTextAppearance(binding.bannerTitle, R.style.Body_Strong_Primary)
        TextViewCompat.setTextAppearance(
            binding.bannerBody,
            if (isTitleExist) R.style.SubHeadLine_Regular_Secondary
            else R.style.SubHeadLine_Regular_Primary)
        when (messageType) {
            BannerMessageType.ERROR -> {
                setChevronColor(R.color.accentDestructive)
                setBannerBackgroundResource(R.drawable.feedback_banner_inline_error_bg)
            }
            BannerMessageType.WARNING -> {
                setChevronColor(R.color.accentWarning)
                setBannerBackgroundResource(R.drawable.feedback_banner_inline_warning_bg)
            }
            BannerMessageType.INFO -> {
                setChevronColor(R.color.accentParking)
                setBannerBackgroundResource(R.drawable.feedback_banner_inline_info_bg)
            }
        }
    }

    /**
     * The chevron tint and text styles are the same for every message type here. Only the
     * background drawable changes with the type.
     */
    private fun setupFullWidthBannerStyle(messageType: BannerMessageType) {
        setChevronColor(R.color.backgroundPrimary)
        TextViewCompat.setTextAppearance(binding.bannerTitle, R.style.Body_Strong_AccentForegroundPrimary)
        TextViewCompat.setTextAppearance(binding.bannerBody, R.style.SubHeadLine_Regular_AccentForegroundPrimary)
        when (messageType) {
            BannerMessageType.ERROR -> setBannerBackgroundResource(R.drawable.feedback_banner_full_width_error_bg)
            BannerMessageType.WARNING -> setBannerBackgroundResource(R.drawable.feedback_banner_full_width_warning_bg)
            BannerMessageType.INFO -> setBannerBackgroundResource(R.drawable.feedback_banner_full_width_info_bg)
        }
    }

    /**
     * Upsell styling ignores the message type completely: its background and chevron colour are
     * fixed.
     */
    private fun setupUpsellBannerStyle(isTitleExist: Boolean) {
        TextViewCompat.setTextAppearance(binding.bannerTitle, R.style.Body_Strong_Primary)
        TextViewCompat.setTextAppearance(
            binding.bannerBody,
            when {
                isTitleExist -> R.style.SubHeadLine_Regular_Secondary
                !isTitleExist -> R.style.SubHeadLine_Regular_Primary
                else -> throw NoWhenBranchMatchedException()
            }
        )
        setChevronColor(R.color.promotionalBannerForeground)
        setBannerBackgroundResource(R.drawable.promotional_banner_inline_info_bg)
    }

    /**
     * A null title hides the title view. Any non-null value, including an empty string, shows the
     * view with that text.
     */
    fun setBannerTitle(title: String?) {
        title?.let {
            binding.bannerTitle.setVisible(true)
            binding.bannerTitle.text = it
        } ?: run {
            binding.bannerTitle.setVisible(false)
        }
    }

    fun setBannerBody(body: String) {
        binding.bannerBody.text = body
    }

    /**
     * The getter reads the view's current text. setBannerTitle(null) hides the view without
     * clearing it, so this getter can still return the earlier title while it is hidden.
     */
    var title: String?
        get() = binding.bannerTitle.text?.toString()
        set(value) = setBannerTitle(value)

    var body: String
        get() = binding.bannerBody.text.toString()
        set(value) = setBannerBody(value)

    /**
     * Same as bindUiModel, so it restyles the banner completely and re-runs the fade when it is
     * enabled.
     */
    fun setUp(uiModel: BannerUiModel) = bindUiModel(uiModel)

    /**
     * Updates only the texts. The styling, icons and chevron/close visibility from the last bind
     * stay as they are.
     */
    fun setBannerText(title: String?, body: String) {
        setBannerTitle(title)
        setBannerBody(body)
    }

    /**
     * The action's label is what the banner says, so it goes in the body.
     */
    fun setActionText(text: String) = setBannerBody(text)

    /**
     * Shows the logo as the left-hand icon, untinted.
     */
    fun setMembershipLogo(@DrawableRes logo: Int) {
        // Only the icon views change here. The next bindUiModel call picks the icon and its side
        // again and overrides this logo.
        binding.bannerIconLeft.setImageResource(logo)
        binding.bannerIconLeft.setVisible(true)
        binding.bannerIconRight.setVisible(false)
    }

    /**
     * The listener is attached only to the close view, whether or not that view is currently
     * displayed.
     */
    fun setOnCloseClickListener(listener: (View) -> Unit) {
        binding.bannerClose.setOneClickListener(listener)
    }

    /**
     * The same listener goes on both icon views, so a tap works on whichever side bindUiModel made
     * visible.
     */
    fun setOnIconClickListener(onClickListener: (View) -> Unit) {
        binding.bannerIconLeft.setOneClickListener(onClickListener)
        binding.bannerIconRight.setOneClickListener(onClickListener)
    }

    /**
     * color is a colour resource id, resolved against the context on each call. The tint is set on
     * the ImageView, not on its drawable.
     */
    private fun setChevronColor(color: Int) {
        ImageViewCompat.setImageTintList(
            binding.bannerChevron,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }

    /**
     * Same approach as setChevronColor, applied to the close button. Only the migration branch
     * calls it.
     */
    private fun setCloseColor(color: Int) {
        ImageViewCompat.setImageTintList(
            binding.bannerClose,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }

    /**
     * Sets the background of the banner root itself, not of a child view.
     */
    private fun setBannerBackgroundResource(background: Int) {
        setBackgroundResource(background)
    }

    /**
     * Each attribute integer must equal the matching value declared for the styleable. None of the
     * enums uses 0, which is the default init reads when an attribute is unset.
     */
    enum class BannerAttention(val attribute: Int) {
        FULLWIDTH(1),
        INLINE(2),
        UPSELL(3),
        MIGRATION(4),
        LOGIN(5);

        companion object
    }

    enum class BannerMessageType(val attribute: Int) {
        ERROR(1),
        WARNING(2),
        INFO(3);

        companion object
    }

    enum class BannerIconPosition(val attribute: Int) {
        LEFT(1), RIGHT(2);

        companion object
    }

    /**
     * Both values are milliseconds, used by the fade-in in bindUiModel.
     */
    companion object {
        private const val ANIMATION_DURATION = 250L
        private const val ANIMATION_START_OFFSET = 750L
    }
}
