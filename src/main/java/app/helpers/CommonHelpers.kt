/*
 * Small stand-alone helpers, most of them making one to four calls. They write an int and a boxed
 * value to a Parcel, bind nulls at statement indexes, add serialized sizes, do plain arithmetic,
 * build strings, and forward to Compose layout and lambda calls. They share no state. The helpers
 * given a StringBuilder append to it and return its whole content, including any text it held
 * before.
 */
package app.helpers

import android.os.Parcel
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkSpec

/** A [Function] that loads the [WorkSpec] companion and always returns null. */
class NoOpFunction : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Referencing the companion only makes sure WorkSpec is loaded; the input is ignored.
        WorkSpec.Companion
        return null
    }
}

fun Parcel.writeIntAndInteger(value: Int, integer: Int?) {
    writeInt(value)
    // A null integer throws NullPointerException after value was already written, leaving the
    // Parcel partly written; the Boolean and Float variants below behave the same.
    writeInt(integer!!)
}

/**
 * Each argument is used as a parameter index, and null is bound at each of them.
 */
fun SupportSQLiteStatement.bindFourInts(first: Int, second: Int, third: Int, fourth: Int) {
    bindNull(first)
    bindNull(second)
    bindNull(third)
    bindNull(fourth)
}

fun computeSerializedSize(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
    // The tag size is added to three sizes already computed; for field 1 the tag takes one byte,
    // so sizes 2, 3 and 4 give 10.
    return CodedOutputStream.computeTagSize(fieldNumber) + first + second + third
}

fun requireOwner(owner: LifecycleOwner) {
    // Only the non-null check on the parameter is needed.
}

fun MeasureScope.measureWithEmptyMap(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult {
    // No alignment lines are reported, only the size and the placement block.
    return layout(width, height, emptyMap(), placementBlock)
}

fun lerpScaled(rangeFraction: Float, fullRange: Float, shift: Float, rangeStart: Float): Float {
    // Traced: (0.75 − 0.5) × 2 + 1 gives 1.5.
    val progress = (rangeFraction - fullRange) * shift
    return progress + rangeStart
}

fun scaleAndOffset(upperBound: Int, half: Int, divisor: Int, lowerBound: Int): Int {
    // The product is formed before the integer division truncates, so 10, 3, 4, 2 gives 30 / 4 =
    // 7, plus 2 is 9; large products can overflow Int first.
    return (upperBound * half / divisor) + lowerBound
}

fun scaleColorComponent(scale: Int, colorComponent: Int, argb: Long): Int {
    return (Color(argb.toULong()).hashCode() + scale) * colorComponent
}

fun concatIntString(paddingStart: Int, prefix: String): String {
    return prefix + paddingStart
}

fun concatLongString(count: Long, clientId: String): String {
    return clientId + count
}

fun concatLongStrings(count: Long, prefix: String, suffix: String?): String {
    // A null suffix is written as the text "null": 5, "id=", null gives "id=5null".
    return prefix + count + suffix
}

fun appendLongAndString(count: Long, clientId: String?, accountId: StringBuilder): String {
    // The count and the string are appended to the caller's builder, which keeps the new text
    // after this returns.
    accountId.append(count)
    accountId.append(clientId)
    return accountId.toString()
}

fun concatFragmentString(fragment: Fragment?, prefix: String, suffix: String?): String {
    return prefix + fragment + suffix
}

fun appendExceptionLabel(recyclerView: RecyclerView, stringBuilder: StringBuilder): String {
    // RecyclerView.exceptionLabel() is package-private; this is the label it builds.
    stringBuilder.append(" $recyclerView, adapter:${recyclerView.adapter}, layout:${recyclerView.layoutManager}, context:${recyclerView.context}")
    return stringBuilder.toString()
}

fun concatTableInfos(prefix: String, existing: TableInfo?, message: String?, e: TableInfo?): String {
    // Both TableInfo values are written through toString, and nulls appear as "null".
    return prefix + existing + message + e
}

fun concatThreeStrings(callback: String?, prefix: String?, suffix: String?): String {
    return callback + prefix + suffix
}

fun concatFiveStrings(discriminator: String, s1: String?, s2: String?, s3: String?, s4: String?): String {
    return discriminator + s1 + s2 + s3 + s4
}

fun appendTwoStrings(sb: StringBuilder, data: String?, label: String?): String {
    sb.append(data)
    sb.append(label)
    return sb.toString()
}

fun appendFourStrings(stringBuilder: StringBuilder, suffix1: String?, db: String?, suffix2: String?, suffix3: String?): String {
    stringBuilder.append(suffix1)
    stringBuilder.append(db)
    stringBuilder.append(suffix2)
    stringBuilder.append(suffix3)
    return stringBuilder.toString()
}

fun appendBooleanAndString(clientId: StringBuilder, item: Boolean, accountId: String?): String {
    clientId.append(item)
    clientId.append(accountId)
    return clientId.toString()
}

/** Starts a builder with [prefix], then appends this number and [db]. */
fun Int.buildIntWithSuffix(prefix: String, db: String?): StringBuilder {
    return StringBuilder(prefix).append(this).append(db)
}

/** Starts an empty builder and appends this string. */
fun String?.startBuilder(): StringBuilder {
    return StringBuilder().append(this)
}

/** Starts an empty builder and appends this string and [second]. */
fun String?.startBuilderPair(second: String?): StringBuilder {
    return StringBuilder().append(this).append(second)
}

/** Starts a builder with this string, then appends [middle] and [db]. */
fun String.buildThreeStrings(middle: String?, db: String?): StringBuilder {
    return StringBuilder(this).append(middle).append(db)
}

fun HashMap<String, TableInfo.Column>.putColumnAndCreateSet(i3: String, column: TableInfo.Column, capacity: Int): HashSet<String> {
    // The column is stored under i3, and the returned set is new and empty, sized by capacity and
    // unrelated to the map.
    this[i3] = column
    return HashSet(capacity)
}

fun invokeComposableLambda(changed: Int, lambda: ComposableLambda, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
    // The lambda runs before the replaceable group is started, and the group is left open for the
    // caller to end.
    lambda.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

fun Parcel.writeIntAndBoolean(value: Int, event: Boolean?) {
    writeInt(value)
    // The Boolean is written as an int, 1 for true and 0 for false.
    writeInt(if (event!!) 1 else 0)
}

fun Parcel.writeIntAndFloat(value: Int, limit: Float?) {
    writeInt(value)
    writeFloat(limit!!)
}
