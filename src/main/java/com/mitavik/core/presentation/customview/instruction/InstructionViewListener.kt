/*
 * Callbacks for an item being toggled and for a link being clicked, each given the item's position
 * and model.
 */
package com.mitavik.core.presentation.customview.instruction

import com.mitavik.core.utils.LinkType

interface InstructionViewListener {
    fun onItemToggled(position: Int, expanded: Boolean, instruction: InstructionUiModel)
    fun onLinkClicked(position: Int, url: String, linkType: LinkType, instruction: InstructionUiModel)
}
