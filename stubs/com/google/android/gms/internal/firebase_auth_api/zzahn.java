// Stands in for outside code: the sign-in service's TOTP enrollment-start response.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn implements zzahh {
    private final String secret;
    private final String hashAlgorithm;
    private final int codeLength;
    private final int codeInterval;
    private final long deadline;
    private final String sessionInfo;

    public zzahn(String secret, String hashAlgorithm, int codeLength, int codeInterval, long deadline, String sessionInfo) {
        this.secret = secret;
        this.hashAlgorithm = hashAlgorithm;
        this.codeLength = codeLength;
        this.codeInterval = codeInterval;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
    }

    public String zzf() {
        return secret;
    }

    public String zze() {
        return hashAlgorithm;
    }

    public int zzc() {
        return codeLength;
    }

    public int zzb() {
        return codeInterval;
    }

    public long zzd() {
        return deadline;
    }

    public String zza() {
        return sessionInfo;
    }
}
