/*
 * Describes the two ways the instructions view model can receive its input: a signage code alone,
 * or a signage code together with a list of instructions already at hand.
 */
package com.mitavik.parking.ui.pdp.component.instructions

import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.presentation.Extras

sealed class InstructionPdpExtras : Extras() {
    data class FromSignage(val signageCode: String?) : InstructionPdpExtras()
    data class FromArgument(
        val signageCode: String?,
        val instructions: List<Instruction>?
    ) : InstructionPdpExtras()
}
