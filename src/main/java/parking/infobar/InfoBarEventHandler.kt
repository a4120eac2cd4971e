/*
 * Two callbacks drive the parking info bar fragment. The event handler opens a link's URI through
 * the navigation's external steps and ignores InfoAvailable. The usage-info handler rebuilds the
 * bar from a nullable model: a non-null model replaces all children with one freshly bound
 * BannerView and shows the root, while null only hides the root. Both use the fragment's binding
 * or context, so they must run while its view exists.
 */
package parking.infobar

import android.content.Context
import android.view.View
import com.mitavik.core.domain.models.service.ServiceUsageInfoType
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.ServiceUsageInfoUiModel
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarClickHandler
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarEvent
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarFragment

class InfoBarEventHandler(private val fragment: InfoBarFragment) : ((InfoBarEvent) -> Unit) {

    override fun invoke(event: InfoBarEvent) {
        when (event) {
            // InfoAvailable needs no action from this handler.
            InfoBarEvent.InfoAvailable -> {
            }
            is InfoBarEvent.OpenLink -> {
                val link = event.link
                fragment.startActivity(
                    fragment.parkingNavigation.externalSteps.createIntentForUri(link.uriString),
                )
            }
        }
    }
}

class InfoBarServiceUsageInfoHandler(private val fragment: InfoBarFragment) : ((ServiceUsageInfoUiModel?) -> Unit) {

    override fun invoke(model: ServiceUsageInfoUiModel?) {
        if (model != null) {
            // Clearing first keeps at most one banner in the root, even when models arrive
            // repeatedly.
            fragment.binding.root.removeAllViews()
            val bannerUiModel = when (model.type) {
                // A sticker warning gets the upsell style with its own icon, and every other type
                // uses the plain inline style; in both cases the banner counts as clickable only
                // when the model has a link.
                ServiceUsageInfoType.OnStreetStickerWarning -> BannerUiModel(
                    BannerView.BannerAttention.UPSELL,
                    BannerView.BannerMessageType.INFO,
                    model.message,
                    iconResId = R.drawable.ic_parking_stickers_fill,
                    isClickable = model.link != null,
                )
                else -> BannerUiModel(
                    BannerView.BannerAttention.INLINE,
                    BannerView.BannerMessageType.INFO,
                    model.message,
                    isClickable = model.link != null,
                )
            }
            val context: Context = fragment.requireContext()
            val bannerView = BannerView(context)
            bannerView.bind(bannerUiModel)
            // The listener is attached whether or not a link exists, and InfoBarClickHandler
            // receives the whole model.
            bannerView.setOneClickListener(InfoBarClickHandler(fragment, model))
            fragment.binding.root.addView(bannerView)
        }
        // Runs for both branches; a null model hides the bar with GONE but leaves the previous
        // banner attached.
        fragment.binding.root.visibility = if (model == null) View.GONE else View.VISIBLE
    }
}
