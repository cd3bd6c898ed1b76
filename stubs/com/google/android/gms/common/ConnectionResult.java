// Stand-in for Play services' ConnectionResult: why a GoogleApiClient failed to connect (never created here).
package com.google.android.gms.common;

public final class ConnectionResult {
}
