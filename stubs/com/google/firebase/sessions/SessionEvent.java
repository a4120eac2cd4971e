// Stand-in for Firebase Sessions' event model (firebase-sessions, not served); the code only
// hands it on.
package com.google.firebase.sessions;

public class SessionEvent {
}
