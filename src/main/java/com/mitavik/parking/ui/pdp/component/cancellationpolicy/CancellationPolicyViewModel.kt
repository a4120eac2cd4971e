/*
 * Holds the cancellation policy text, taken from extras that must be CancellationPolicyPdpExtras.
 */
package com.mitavik.parking.ui.pdp.component.cancellationpolicy

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras

class CancellationPolicyViewModel : BaseViewModel() {
    val policyText = MutableLiveData<String?>()

    fun loadPolicyText(extras: Extras) {
        if (extras !is CancellationPolicyPdpExtras) {
            throw IllegalArgumentException("Invalid extra passed to CancellationPolicyViewModel")
        }
        val instructions = extras.instructions
        // Uses the first OffstreetCancellation instruction's content; a null list, no match or
        // null content sets null, which the fragment ignores.
        policyText.value = instructions?.firstOrNull { it.type == InstructionType.OffstreetCancellation }?.content
    }
}
