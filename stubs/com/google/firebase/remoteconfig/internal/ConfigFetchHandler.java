// Stand-in for Firebase Remote Config's internal fetch handler (firebase-config, not served).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {

    /** Success continuation: once the fetched configs are stored, the fetch completes with its response. */
    public static Task<Object> completeFetch(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    public static class FetchResponse {
    }
}
