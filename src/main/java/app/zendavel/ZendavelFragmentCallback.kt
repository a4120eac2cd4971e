/*
 * Acts as a single function callback for the fragment, and the mode decides how the untyped value
 * is read. Mode 0 treats it as a Boolean that shows or hides the root view. Any other mode treats
 * it as a ZendavelEvent.
 */
package app.zendavel

import android.view.View
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.parking.databinding.FragmentPdpZendavelBinding
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelEvent
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelFragment

/**
 * Mode 0 receives the root visibility of the fragment, any other mode receives its events.
 */
class ZendavelFragmentCallback(
    private val fragment: ZendavelFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val visible = value as Boolean
                // requireNotNull throws if the binding is null, for example once the view is gone.
                val binding: FragmentPdpZendavelBinding = requireNotNull(fragment.binding)
                // GONE rather than INVISIBLE, so a hidden component takes no layout space.
                binding.root.visibility = if (visible) View.VISIBLE else View.GONE
            }
            else -> {
                // Only OpenZendavelLink is handled, and any other event does nothing.
                when (val event = value as ZendavelEvent) {
                    is ZendavelEvent.OpenZendavelLink -> {
                        // requireContext throws if the fragment is not attached.
                        event.zendavelLink.openUrl(fragment.requireContext())
                    }
                }
            }
        }
    }
}
