package com.mitavik.core.domain.models.instructions

/**
 * @param title the title of the Instruction
 * @param content the content of the Instruction
 * @param type the type of Instruction
 */
data class Instruction(
    val title: String,
    val content: String,
    val type: InstructionType
)
