// Stands in for outside code: the sign-in service's enrollment response.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzahh {
}
