// Stands in for outside code: the Play services connection result.
package com.google.android.gms.common;

public class ConnectionResult {
    public int b;
}
