package com.quavemex.deactivation;

/**
 * Fixed resource IDs. Each must match the string resource it names, or permission checks read the
 * wrong name.
 */
public final class R$string {
    public static final int app_name = 2132017598;
    /**
     * The string resource ID holding the activity recognition permission name used below API 29.
     */
    public static final int permission_activity_recognition;
    /**
     * The string resource ID holding the activity recognition permission name used from API 29 on.
     */
    public static final int permission_activity_recognition_api_29;

    static {
        permission_activity_recognition = 2132018812;
        permission_activity_recognition_api_29 = 2132018813;
    }
}
