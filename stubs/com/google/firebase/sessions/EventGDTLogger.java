// Stand-in for Firebase Sessions' event logger (firebase-sessions, not served).
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {

    /** Transformer: the bytes that the transport sends for a session event. */
    public static byte[] encode(EventGDTLogger logger, SessionEvent event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
