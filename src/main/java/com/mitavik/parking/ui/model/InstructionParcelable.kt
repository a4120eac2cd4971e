/*
 * Carries instructions across Android parcel boundaries as a flat Parcelable. fromInstructions
 * maps domain Instruction objects into these and keeps the type as its string form. toInstruction
 * rebuilds the domain object by resolving that string through InstructionType.fromType.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionParcelable(
    val type: String,
    val title: String,
    val content: String,
) : Parcelable {

    companion object {

        fun fromInstructions(instructions: List<Instruction>?): ArrayList<InstructionParcelable>? {
            // A null input yields null rather than an empty list, so callers can still tell an
            // absent list from an empty one.
            if (instructions == null) return null
            val instructionParcelables = ArrayList<InstructionParcelable>(instructions.size)
            instructions.forEach {
                instructionParcelables.add(
                    InstructionParcelable(
                        type = it.type.type,
                        title = it.title,
                        content = it.content
                    )
                )
            }
            return instructionParcelables
        }
    }

    fun toInstruction(): Instruction = Instruction(
        title = title,
        content = content,
        type = InstructionType.fromType(type)
    )
}
