/*
 * Tests ReplyHandler, built from a reply sink, a channel name and an int selector, by feeding it
 * the five reply shapes a pigeon channel can return. The same checks run for selectors 0 to 2:
 * null becomes a channel-error, a three-element list becomes an error with code, message and
 * details, and any other list becomes success with Unit.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sinks.ReplySink;

@RunWith(RobolectricTestRunner.class)
public class ReplyHandlerTest {
    @Test public void pigeonReplies() {
        List<Object> ok = new ArrayList<>();
        List<ErrorEnvelope> err = new ArrayList<>();
        ReplySink sink = new ReplySink() {
            public void success(Object v) { ok.add(v); }
            public void error(Throwable t) { err.add((ErrorEnvelope) t); }
        };
        // Each selector produces 2 successes (the empty list and ["x"]) and 3 errors, for 6
        // successes and 9 errors in total.
        for (int v = 0; v < 3; v++) {
            ReplyHandler h = new ReplyHandler(sink, "ch", v);
            h.onMessage(null);
            h.onMessage(List.of());
            h.onMessage(List.of("c", "m", "d"));
            h.onMessage(List.of("x"));
            h.onMessage(Arrays.asList("c", "m", null));
        }
        assertEquals(Collections.nCopies(6, kotlin.Unit.INSTANCE), ok);
        // Errors arrive in groups of three per selector: the null reply, the full error, and the
        // error whose details are null.
        for (int i = 0; i < 9; i += 3) {
            ErrorEnvelope a = err.get(i), b = err.get(i + 1);
            assertEquals("channel-error", a.code);
            assertEquals("Unable to establish connection on channel: 'ch'.", a.getMessage());
            assertEquals(List.of("c", "m", "d"), List.of(b.code, b.getMessage(), b.details));
            assertNull(err.get(i + 2).details);
        }
    }
}
