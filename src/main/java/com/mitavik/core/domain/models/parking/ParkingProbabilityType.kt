/*
 * Lists parking chance categories from Easy to Difficult plus Undefined. Each label equals its
 * constant name.
 */
package com.mitavik.core.domain.models.parking

enum class ParkingProbabilityType(val label: String) {
    Undefined("Undefined"),
    Easy("Easy"),
    GoodChance("GoodChance"),
    WorthATry("WorthATry"),
    SlimChance("SlimChance"),
    Difficult("Difficult");

    companion object
}
