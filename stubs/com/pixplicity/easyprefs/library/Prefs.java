// Stand-in for EasyPrefs (com.pixplicity.easyprefs), which no registry serves: static access to
// one SharedPreferences file, chosen once through the builder.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static int getInt(String key, int defValue) {
        if (preferences == null) {
            throw new IllegalStateException("Prefs class not correctly instantiated. Please call Builder.build() first.");
        }
        return preferences.getInt(key, defValue);
    }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        /** Without a name, the context's package name names the file. */
        public void build() {
            String name = prefsName != null ? prefsName : context.getPackageName();
            preferences = context.getSharedPreferences(name, mode);
        }
    }
}
