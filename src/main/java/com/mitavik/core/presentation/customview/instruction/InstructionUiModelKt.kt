/*
 * Converts a domain instruction into its display model. Title and content are wrapped as plain
 * texts, and the icon is chosen by the instruction's type.
 */
@file:JvmName("InstructionUiModelKt")

package com.mitavik.core.presentation.customview.instruction

import com.mitavik.core.R
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.presentation.utils.LabelText

/**
 * The type is kept twice in the result: once as the chosen icon and once as its string value in
 * the last field.
 */
fun Instruction.toUiModel(): InstructionUiModel =
    InstructionUiModel(
        LabelText.FromText(title),
        LabelText.FromText(content),
        when (type) {
            InstructionType.Entry -> R.drawable.ic_instruction_garage_entering
            InstructionType.Exit -> R.drawable.ic_instruction_garage_leaving
            InstructionType.Payment -> R.drawable.ic_finance_invoice
            InstructionType.PedestrianDoor -> R.drawable.ic_transportation_human_walking
            InstructionType.Support -> R.drawable.ic_instruction_information
            InstructionType.OffstreetEntering -> R.drawable.ic_instruction_garage_entering
            InstructionType.OffstreetExiting -> R.drawable.ic_instruction_garage_leaving
            InstructionType.OffstreetShuttle -> R.drawable.ic_transportation_bus
            InstructionType.OffstreetPayment -> R.drawable.ic_finance_invoice
            InstructionType.OffstreetPedestrianDoor -> R.drawable.ic_transportation_human_walking
            InstructionType.OffstreetOverstay -> R.drawable.ic_instruction_information
            InstructionType.OffstreetCancellation -> R.drawable.ic_instruction_information
            InstructionType.Undefined -> R.drawable.ic_instruction_information
        },
        type.type
    )
