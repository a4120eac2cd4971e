// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), which no registry serves. There is
// no link server: the link of an opening intent is read from the intent's data (the deep link in
// its "link" parameter for a long dynamic link, else the data itself, with the data's utm_*
// parameters), an intent without data has no link to look up and fails, and links are built
// long, on the device.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    /** Fails when the intent carries no data, as a plain launch does. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forException(new IllegalArgumentException("No dynamic link in the intent"));
        }
        String deepLink = data.isHierarchical() ? data.getQueryParameter("link") : null;
        Bundle utmParameters = new Bundle();
        if (data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                if (name.startsWith("utm_")) {
                    utmParameters.putString(name, data.getQueryParameter(name));
                }
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? Uri.parse(deepLink) : data, utmParameters));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
