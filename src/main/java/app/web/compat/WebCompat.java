package app.web.compat;

import android.net.ssl.SSLSockets;
import android.webkit.WebSettings;

import javax.net.ssl.SSLSocket;

/**
 * Static helpers for WebView and TLS socket APIs. Callers are responsible for any SDK checks.
 */
public final class WebCompat {

    /**
     * Forces dark rendering of the WebView's content.
     *
     * @param settings the WebView's settings.
     */
    public static void applyForceDark(WebSettings settings) {
        // WebSettings.setForceDark needs API 29. It renders the page dark whatever the page's own
        // styling.
        settings.setForceDark(android.webkit.WebSettings.FORCE_DARK_ON);
    }

    /**
     * Enables TLS session tickets on the given SSLSocket.
     *
     * @param socket the SSLSocket to configure.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        // SSLSockets needs API 29. It throws IllegalArgumentException for sockets that the
        // platform TLS provider did not create.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
