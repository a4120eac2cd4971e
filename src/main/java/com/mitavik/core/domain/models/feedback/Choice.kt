package com.mitavik.core.domain.models.feedback

import java.util.UUID

/**
 * One option of a multiple choice question, known by its id.
 */
data class Choice(val id: UUID)
