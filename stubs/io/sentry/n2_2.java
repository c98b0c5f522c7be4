// Stands in for outside code: the crash-reporting SDK's scope.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Contexts;

public class n2_2 implements q0_2 {
    public String e;
    public Contexts q = new Contexts();
    public SentryAndroidOptions l;
    public Session m;
    public final Object o = new Object();
    public Object b;

    public n2_2() {
    }

    public n2_2(n2_2 scope) {
        e = scope.e;
        q.putAll(scope.q);
        l = scope.l;
        m = scope.m;
        b = scope.b;
    }

    public void a() {
        b = null;
    }

    public void b(Object value) {
        b = value;
    }
}
