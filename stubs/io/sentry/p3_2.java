// Stands in for outside code: a small holder of a kind and two objects.
package io.sentry;

public final class p3_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public p3_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }
}
