package com.mitavik.core.migration.parkline

/**
 * The legacy ParkLine table that a model's rows come from, and the name of its id column.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Table(val name: String, val id: String)
