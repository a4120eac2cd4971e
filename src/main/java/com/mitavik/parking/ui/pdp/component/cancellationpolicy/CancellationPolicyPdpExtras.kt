/*
 * Carries the optional instruction list that CancellationPolicyViewModel searches for policy text.
 */
package com.mitavik.parking.ui.pdp.component.cancellationpolicy

import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.presentation.Extras

data class CancellationPolicyPdpExtras(
    val instructions: List<Instruction>?
) : Extras()
