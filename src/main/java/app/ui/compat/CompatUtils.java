package app.ui.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.StaticLayout;

import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity;
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity;
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity;

/**
 * Static helpers that call newer framework APIs. Callers are responsible for any SDK checks.
 */
public final class CompatUtils {

    /**
     * Sets the font variation settings for a Paint object.
     *
     * @param paint The Paint object to configure.
     * @param variationSettings The font variation settings string.
     */
    public static void setFontVariation(Paint paint, String variationSettings) {
        // Paint.setFontVariationSettings exists only from API 26, so callers must check the SDK
        // level before calling.
        paint.setFontVariationSettings(variationSettings);
    }

    /**
     * Sets the justification mode on a StaticLayout.Builder.
     */
    public static void setJustification(
            StaticLayout.Builder builder,
            int justificationMode
    ) {
        // StaticLayout.Builder.setJustificationMode needs API 26. The mode is one of the Layout
        // justification constants.
        builder.setJustificationMode(justificationMode);
    }

    /**
     * Registers a non-exported receiver that only accepts broadcasts from senders holding the
     * Google Play services SMS retriever permission.
     */
    public static void registerNumberVerificationReceiver(
            PhoneNumberVerificationActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // Context.RECEIVER_NOT_EXPORTED needs API 33, so callers must check the SDK level first. A
        // null scheduler runs onReceive on the main thread. Broadcasts from senders without the
        // permission are never delivered.
        activity.registerReceiver(
                receiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    /**
     * Registers a non-exported receiver that only accepts broadcasts from senders holding the
     * Google Play services SMS retriever permission.
     */
    public static void registerPhoneVerificationReceiver(
            PhoneVerificationActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // Same registration as the number-verification variant. Only the activity type differs.
        // The receiver stays registered until it is unregistered from this activity.
        activity.registerReceiver(
                receiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    /**
     * Registers a non-exported receiver that only accepts broadcasts from senders holding the
     * Google Play services SMS retriever permission.
     */
    public static void registerNewPhoneVerificationReceiver(
            NewPhoneVerificationActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // This is the third identical registration, and it shares the same SDK requirement.
        activity.registerReceiver(
                receiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_NOT_EXPORTED
        );
    }
}
