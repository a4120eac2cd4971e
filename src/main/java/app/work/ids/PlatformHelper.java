/*
 * Static one-call wrappers over platform and JDK APIs: two build StringJoiners for "one of" lists
 * that addJoinerPart fills, and others parse HTML, read a locale, delete preferences, animate a
 * progress bar, filter a list in place and settle a CompletableFuture.
 */
package app.work.ids;

import android.content.Context;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import predicates.ItemPredicate;
import retrofit2.HttpException;

public final class PlatformHelper {

    public static StringJoiner oneOfJoiner() {
        // Adding "a" and "b" yields "(one of: a, b)", and with no parts the result is "(one of:
        // )".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static Spanned parseHtml(String string) {
        return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Locale firstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static StringJoiner conversionCategoryJoiner() {
        // The leading space lets it follow other text: "a" and "b" give " conversion category (one
        // of: a, b)".
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static void deletePrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
    }

    public static void setProgressAnimated(
            ProgressBar progressBar, int angle) {
        progressBar.setProgress(angle, true);
    }

    public static void removeIf(
            ArrayList list,
            ItemPredicate predicate) {
        // Removes every element the predicate accepts, in place.
        list.removeIf(predicate);
    }

    public static void addJoinerPart(StringJoiner stringJoiner, String string) {
        stringJoiner.add(string);
    }

    public static void completeFuture(
            CompletableFuture future, Object data) {
        // Only the first completion takes effect, and on an already finished future this call
        // changes nothing.
        future.complete(data);
    }

    public static void failFuture(
            CompletableFuture future,
            Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    public static void failFutureHttp(
            CompletableFuture future,
            HttpException httpException) {
        future.completeExceptionally(httpException);
    }
}
