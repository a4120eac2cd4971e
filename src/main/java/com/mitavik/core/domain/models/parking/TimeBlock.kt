package com.mitavik.core.domain.models.parking

/** A time block: a [quantity] of a [TimeBlockUnit]. */
public data class TimeBlock(
    public val unit: TimeBlockUnit,
    public val quantity: Long,
)
