package com.mitavik.core.migration.parkline

/**
 * The legacy ParkLine column that a model's field is read from.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Column(val name: String)
