/*
 * Static helpers that construct LocaleList, LocaleSpan and PriorityQueue objects and build a
 * Spliterator over a collection. LocaleList and the LocaleSpan constructor that takes one exist
 * only from Android API level 24, so callers must check the platform version before using them.
 */
package compat;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CompatFactory {

    public static LocaleList newLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan newLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator spliterator(Collection collection) {
            // Spliterators adds SIZED and SUBSIZED to the three flags given. NONNULL and IMMUTABLE
            // are promises to consumers, so the collection must hold no nulls and must not change
            // during traversal.
            return Spliterators.spliterator(
                    collection,
                    Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }
}
