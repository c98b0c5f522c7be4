/*
 * Static helpers used by the callback classes: checkNotNull returns its argument or throws
 * NullPointerException, and checkState throws IllegalStateException with the given message when
 * its condition is false. logException writes an error-level log entry. iso8601 formats a Date as
 * UTC text with milliseconds, and lazyOf wraps a supplier in a Kotlin Lazy.
 */
package app.callback;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Precondition checks, lazy values and date text shared by the callback classes.
 */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void logException(Exception exception) {
        Log.e("Checks", "Task failed", exception);
    }

    public static String iso8601(Date date) {
        // A new formatter is built on every call because SimpleDateFormat instances are not
        // thread-safe. For example, new Date(0) gives 1970-01-01T00:00:00.000Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        // Without UTC, the literal 'Z' suffix would be attached to local time.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The supplier runs once, on the first getValue(). */
    public static Lazy<?> lazyOf(Function0<?> supplier) {
        return LazyKt.lazy(supplier);
    }
}
