/*
 * Bundles callback implementations and static helpers. One InteropUtils instance can serve several
 * SDK callback interfaces. The apply and then overloads are told apart by parameter type, and kind
 * picks the delegate inside extract and both then methods. The companion converts Compose dp, sp
 * and size values through a Density or FontScaling and adds protobuf varint sizes to extra byte
 * counts. It also joins strings in a StringBuilder whose size argument only sets the initial
 * capacity, and a null argument is appended as "null".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.os.Parcel
import android.text.Editable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.google.android.datatransport.Transformer
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.internal.zzi
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.AppCheckTokenResponse
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.platforminfo.LibraryVersionComponent

// Shared callback implementations; kind selects the target where an interface serves several.
class InteropUtils(val kind: Int) : ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, SuccessContinuation<AppCheckTokenResponse, Any?>, Continuation<Any?, Any?>, Transformer<CrashlyticsReport, Any?> {

    /**
     * Ignores kind: the corner size goes straight to MaskableFrameLayout.a, and that result is
     * returned.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.a(cornerSize)
    }

    override fun countLength(text: Editable?): Int {
        return TextInputLayout.a(text)
    }

    /**
     * Kinds 21, 22 and 23 pick c, b and d. Every other value, such as 24 or 0, falls back to a.
     */
    override fun extract(context: Context): String? {
      return when (kind) {
        21 -> FirebaseCommonRegistrar.c(context)
        22 -> FirebaseCommonRegistrar.b(context)
        23 -> FirebaseCommonRegistrar.d(context)
        else -> FirebaseCommonRegistrar.a(context)
      }
    }

    /**
     * Only kind 25 takes the debug provider. Every other kind, including 26, uses the Play
     * Integrity provider.
     */
    override fun then(response: AppCheckTokenResponse): Task<Any?> {
      return when (kind) {
        25 -> DebugAppCheckProvider.tokenFromResponse(response)
        else -> PlayIntegrityAppCheckProvider.tokenFromResponse(response)
      }
    }

    override fun apply(report: CrashlyticsReport): Any? {
        return DataTransportCrashlyticsReportSender.encode(report)
    }

    /**
     * Kind 26 reads the token from the task. Every other kind, including 25, reads the exception
     * instead.
     */
    override fun then(task: Task<Any?>): Any? {
      return when (kind) {
        26 -> DefaultFirebaseAppCheck.tokenOf(task)
        else -> DefaultFirebaseAppCheck.exceptionOf(task)
      }
    }

  companion object {
    /**
     * roundToPx multiplies by density and then rounds. For example, 10dp at density 2.75 is 27.5,
     * which becomes 28.
     */
    @JvmStatic
    fun dpToRoundedPx(dp: Float, density: Density): Int {
      return with(density) { Dp(dp).roundToPx() }
    }

    /**
     * The result is the value of a Dp, not a pixel count, and fontSize must hold a TextUnit's
     * packed bits.
     */
    @JvmStatic
    fun spToScaledPx(fontScaling: FontScaling, fontSize: Long): Float {
      // Only Sp converts. Above the non-linear threshold the font scale converter's curve applies,
      // otherwise the value is multiplied by fontScale.
      return with(fontScaling) { TextUnit(fontSize).toDp().value }
    }

    /**
     * The sp value is scaled by fontScale and then by density. For example, 10sp at fontScale 1
     * and density 2 gives 20f.
     */
    @JvmStatic
    fun spToPx(fontSize: Long, density: Density): Float {
      return with(density) { TextUnit(fontSize).toPx() }
    }

    /**
     * Each component is multiplied by density. For example, 4dp by 8dp at density 2 packs Size(8f,
     * 16f).
     */
    @JvmStatic
    fun dpSizeToSize(dpSize: Long, density: Density): Long {
      // DpSize.Unspecified is returned as Size.Unspecified rather than converted component by component.
      return with(density) { DpSize(dpSize).toSize() }.packedValue
    }

    /**
     * The px argument is treated as a Dp amount. In the fallback, 12 at fontScale 1.5 gives 8sp.
     */
    @JvmStatic
    fun pxToSp(fontScaling: FontScaling, px: Float): Long {
      // This is the inverse of spToScaledPx with the same branch test. The fallback divides by
      // fontScale and packs the result with the Sp unit type.
      return with(fontScaling) { Dp(px).toSp() }.packedValue
    }

    /**
     * Negative ints are sign-extended, so they take 10 bytes. For example, 300 takes 2 bytes, so
     * adding 1, 0 and 0 gives 3.
     */
    @JvmStatic
    fun computeIntFieldSize(value: Int, first: Int, second: Int, third: Int): Int {
      return CodedOutputStream.computeInt32SizeNoTag(value) + first + second + third
    }

    /**
     * This counts UTF-16 chars, not encoded bytes. A null text adds 4, the length of "null".
     */
    @JvmStatic
    fun computeStringFieldSize(base: Int, text: String?): Int {
      return text.toString().length + base
    }

    /**
     * requireActivity throws when the fragment is not attached. The store returned belongs to the
     * activity, so every fragment of that activity shares it.
     */
    @JvmStatic
    fun getActivityViewModelStore(fragment: Fragment, activityMessage: String, storeMessage: String): ViewModelStore {
      return fragment.requireActivity().viewModelStore
    }

    /**
     * The parcel is recycled even when the binder is null and the result is null, so callers must
     * not use the parcel afterwards.
     */
    @JvmStatic
    fun readBinderWrapper(parcel: Parcel): IObjectWrapper? {
      return IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).apply {
        parcel.recycle()
      }
    }

    /**
     * No reference to the TaskCompletionSource is kept, so nothing here completes the returned
     * task.
     */
    @JvmStatic
    fun runAndGetTask(target: zzi, message: String, args: Array<Any?>): Task<*> {
      target.zzd(message, *args)
      return TaskCompletionSource<Any>().task
    }

    /**
     * The order is first, firstNumber, second, secondNumber. For example, "w=", 3, ",h=", 4 gives
     * "w=3,h=4".
     */
    @JvmStatic
    fun joinWithInts3(size: Int, firstNumber: Int, secondNumber: Int, first: String?, second: String?): String {
      return StringBuilder(size).append(first).append(firstNumber).append(second).append(secondNumber).toString()
    }

    /**
     * The text comes before the number, so "id" and 7 give "id7".
     */
    @JvmStatic
    fun joinWithInt(size: Int, number: Int, text: String?): String {
      return StringBuilder(size).append(text).append(number).toString()
    }

    @JvmStatic
    fun concatTwo(size: Int, first: String?, second: String?): String {
      return StringBuilder(size).append(first).append(second).toString()
    }

    @JvmStatic
    fun concatThree(size: Int, first: String?, second: String?, third: String?): String {
      return StringBuilder(size).append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun concatFour(size: Int, first: String?, second: String?, third: String?, fourth: String?): String {
      return StringBuilder(size).append(first).append(second).append(third).append(fourth).toString()
    }

    /**
     * The builder is returned unfinished so the caller can keep appending.
     */
    @JvmStatic
    fun startFourBuilder(size: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
      return StringBuilder(size).append(first).append(second).append(third).append(fourth)
    }

    /**
     * start seeds the builder's contents, not its capacity. Unlike the other arguments, it must
     * not be null, because the StringBuilder(String) constructor rejects null.
     */
    @JvmStatic
    fun startBuilderWithInt(start: String?, number: Int, first: String?, second: String?, third: String?): StringBuilder {
      return StringBuilder(start).append(number).append(first).append(second).append(third)
    }

    /**
     * The builder is changed in place, and nothing is returned.
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
      builder.append(first).append(second).append(third).append(fourth)
    }

    /**
     * Zigzag encoding keeps small negatives short: -1 takes 1 byte here against 10 as int32.
     */
    @JvmStatic
    fun computeSInt32FieldSize(value: Int, first: Int, second: Int, third: Int): Int {
      return CodedOutputStream.computeSInt32SizeNoTag(value) + first + second + third
    }

    /**
     * Enums are sized like int32, so a negative value also takes 10 bytes.
     */
    @JvmStatic
    fun computeEnumFieldSize(value: Int, first: Int, second: Int, third: Int): Int {
      return CodedOutputStream.computeEnumSizeNoTag(value) + first + second + third
    }

    /**
     * The bits are read as unsigned, so a negative value takes 5 bytes.
     */
    @JvmStatic
    fun computeUInt32FieldSize(value: Int, first: Int, second: Int, third: Int): Int {
      return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    }
  }
}
