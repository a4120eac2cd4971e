/*
 * Click listener for the info bar. It posts an OpenLink event when the usage info has a link, and
 * in every case asks the view model to record the click.
 */
package com.mitavik.parking.ui.pdp.component.infobar

import android.view.View
import com.mitavik.parking.ui.model.ServiceUsageInfoUiModel

class InfoBarClickHandler(
    private val fragment: InfoBarFragment,
    private val uiModel: ServiceUsageInfoUiModel
) : (View) -> Unit {

    override fun invoke(v: View) {
        val link = uiModel.link

        fragment.viewModel.run {
            link?.let { infoBarEvents.value = InfoBarEvent.OpenLink(it) }
            trackInfoBarClicked(link)
        }
    }
}
