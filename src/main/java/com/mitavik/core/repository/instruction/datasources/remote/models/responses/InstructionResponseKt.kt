/*
 * Maps instruction responses one-to-one into domain instructions.
 */
package com.mitavik.core.repository.instruction.datasources.remote.models.responses

import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType

/**
 * Keeps every entry, even empty ones; null title or text becomes an empty string, and a null type
 * goes straight to fromType.
 */
fun List<InstructionResponse>.toInstructions(): ArrayList<Instruction> = mapTo(ArrayList(size)) { instructionResponse ->
    Instruction(
        title = instructionResponse.title.orEmpty(),
        content = instructionResponse.text.orEmpty(),
        type = InstructionType.fromType(instructionResponse.type)
    )
}
