package com.mitavik.onboarding.ui.registration.valrodex.model

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.onboarding.domain.model.CategoryType
import com.mitavik.onboarding.domain.model.RegisterPricingItemType
import com.mitavik.onboarding.domain.model.ValroDexInfo

/**
 * Declares no properties or constructor parameters.
 */
class ValroDexInfoUiModelMapper {

    /**
     * Missing info gives empty rows and texts, so the screen still greets the user. Trial rows are
     * shown only when [isTrialMembershipEnabled]; extras become price rows, the Total one marked
     * as the total.
     */
    fun map(
        valroDexInfo: ValroDexInfo?,
        userName: String,
        country: CountryConfiguration,
        isTrialMembershipEnabled: Boolean
    ): ValroDexInfoUiModel = ValroDexInfoUiModel(
        userName = userName,
        generalInfo = valroDexInfo?.generalInfo.orEmpty()
            .filter { isTrialMembershipEnabled || it.category != CategoryType.Trial },
        extras = valroDexInfo?.extras.orEmpty().map {
            PriceBreakdownItemUIModel(
                LabelText.FromText(it.title),
                LabelText.FromText(it.content),
                it.pricingItemType == RegisterPricingItemType.Total
            )
        },
        footerText = LabelText.FromText(valroDexInfo?.footerText.orEmpty().joinToString("\n")),
        paymentText = valroDexInfo?.paymentText.orEmpty(),
        country = country
    )
}
