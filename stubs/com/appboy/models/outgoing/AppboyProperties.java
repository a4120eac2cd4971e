// Stand-in for the Appboy-era Braze event properties (com.appboy, not served); the code only
// hands them on.
package com.appboy.models.outgoing;

public class AppboyProperties {
}
