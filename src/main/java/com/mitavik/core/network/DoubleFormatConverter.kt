package com.mitavik.core.network

import java.lang.reflect.Type
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter to make sure that no scientific double (mDegrees) will be add to url query parameter
 * and format the double value as string on maximum of 6 decimal point (microDegrees)
 */
class DoubleFormatConverter : Converter<Any, String> {

    lateinit var formatter: NumberFormat

    override fun convert(value: Any): String {
        val d = (value as Number).toDouble()
        return formatter.format(d)
    }

    object Factory : Converter.Factory() {
        override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, String>? {
            // Only Double and double parameters are handled; returning null lets Retrofit try the
            // next factory.
            if (type !== Double::class.javaPrimitiveType && type !== Double::class.java) {
                return null
            }

            val converter = DoubleFormatConverter()
            // Locale.US forces a dot decimal separator whatever the device locale.
            converter.formatter = NumberFormat.getInstance(Locale.US).apply {
                // CEILING rounds toward positive infinity: 52.3700001 becomes 52.370001,
                // -4.1234567 becomes -4.123456.
                roundingMode = RoundingMode.CEILING
                maximumFractionDigits = 6
            }

            return converter
        }
    }
}
