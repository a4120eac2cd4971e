/*
 * Adapts either a two-argument comparison function (kinds 0 and 1, which behave identically) or an
 * array of selector functions (other kinds) into a java.util.Comparator.
 */
package c7

import java.util.Comparator

// Compares with a comparison function (kinds 0 and 1) or with an array of selectors (other kinds)
class FunctionComparator(private val function: Any, private val kind: Int) : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                function as Function2<Any?, Any?, Int>
                return function.invoke(
                    p1,
                    p2
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                function as Function2<Any?, Any?, Int>
                return function.invoke(
                    p1,
                    p2
                )
            }

            else -> {
                // The cast is unchecked, so a wrong element type only fails when a selector is
                // invoked.
                @Suppress("UNCHECKED_CAST")
                function as Array<Function1<Any?, Comparable<*>?>>

                for (selector in function) {
                    val v1 = selector(p1)
                    val v2 = selector(p2)
                    // compareValues orders null before non-null; for selectors [name, age],
                    // ("Ann", 30) against ("Ann", 25) ties on name and returns the age
                    // difference's positive sign.
                    val diff = compareValues(v1, v2)
                    if (diff != 0) return diff
                }
                // All selectors tied, or the array was empty, so the two items count as equal.
                return 0
            }
        }
    }

}
