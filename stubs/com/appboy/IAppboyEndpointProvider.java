// Stand-in for the Appboy-era Braze endpoint provider type (com.appboy, not served): maps the SDK's
// request URIs to the app's own endpoint.
package com.appboy;

import android.net.Uri;

public interface IAppboyEndpointProvider {

    Uri getApiEndpoint(Uri appboyEndpoint);
}
