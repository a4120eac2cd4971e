/*
 * Describes the two shapes a tariff row can take for display: Simple holds a label and a price,
 * while Complex holds a title, a description and a price. Because the class is sealed, a when over
 * TariffUiModel can cover both cases without an else branch. Each variant compares and hashes by
 * its strings.
 */
package com.mitavik.parking.ui.model

sealed class TariffUiModel {
    class Simple(
        val label: String,
        val price: String
    ) : TariffUiModel() {
        /**
         * Two Simple rows are equal only when both label and price match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Simple) return false

            if (label != other.label) return false
            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "Simple(label=$label, price=$price)"
        }
    }

    /**
     * Complex uses its title and description where Simple uses only a label.
     */
    class Complex(
        val title: String,
        val description: String,
        val price: String
    ) : TariffUiModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Complex) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "Complex(title=$title, description=$description, price=$price)"
        }
    }
}
