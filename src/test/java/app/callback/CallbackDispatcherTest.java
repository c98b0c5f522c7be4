/*
 * Robolectric tests for CallbackDispatcher, which is built from a target object and an integer
 * selector and then entered through one of several methods (h, m, e, accept, j, b, get). Each test
 * builds the target, runs the dispatcher and asserts on the target's fields or on the reply. The
 * helper m covers the pigeon-style calls: it passes an argument list and a collector, and it
 * requires exactly one reply. Static registries are shared between tests, so clean() empties them
 * after each test.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzao;
import fc.h_2;
import fc.n0_2;
import h4.m_2;
import h4.p0_2;
import h4.p_2;
import i.t0_2;
import io.sentry.Session;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.internal.gestures.f_2;
import io.sentry.android.replay.capture.g_2;
import io.sentry.android.replay.capture.j_2;
import io.sentry.n2_2;
import io.sentry.o_2;
import io.sentry.protocol.a_2;
import io.sentry.t_2;
import io.sentry.transport.d_2;
import java.io.File;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sc.b_2;
import sc.c0_2;
import sc.d0_2;
import sc.e1;
import sc.u_2;
import sc.v_2;
import u2.r_2;
import v2.z_2;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * Gives startupCrashMarker a fresh directory, which is deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * This is the reply expected from calls that return nothing: a one-element list holding null.
     * singletonList accepts a null element.
     */
    static final List<Object> NIL = Collections.singletonList(null);

    /**
     * The static sets and maps outlive a single test. For example, WEB_SETTINGS_FLAG added in
     * pigeonHostHandlers would otherwise make later selector-11 calls succeed.
     */
    @After public void clean() {
        z_2.SUPPORTED.clear();
        h_2.c.clear();
        h_2.d.clear();
    }

    /**
     * Runs selector k against target t through the dispatcher's h entry with s.
     */
    static void h(Object t, int k, n2_2 s) {
        new CallbackDispatcher(t, k).h(s);
    }

    /**
     * Calls the m entry with the arguments copied into a new ArrayList and a collector that
     * gathers the replies. It asserts that exactly one reply arrived and returns that reply as a
     * list.
     */
    static List<?> m(Object api, int k, Object... a) {
        List<Object> r = new ArrayList<>();
        new CallbackDispatcher(api, k).m(new ArrayList<>(Arrays.asList(a)), r::add);
        assertEquals(1, r.size());
        return (List<?>) r.get(0);
    }

    @Test public void scopeCallbacks() {
        n2_2 s = new n2_2();
        s.l = new SentryAndroidOptions(null, null);
        List<Object> seen = new ArrayList<>();
        // The observer records the app field of each scope snapshot, so seen shows every
        // notification in order.
        s.l.getScopeObservers().add(c -> seen.add(((a_2) c.get("app")).F));
        // Selector 17 sets s.e and notifies the observer. With a null target it clears s.e and
        // notifies again, which gives seen = [["Main"], null].
        h("Main", 17, s);
        assertEquals("Main", s.e);
        h(null, 17, s);
        assertNull(s.e);
        assertEquals(Arrays.asList(List.of("Main"), null), seen);

        s.e = "T";
        AtomicReference<Object> ref = new AtomicReference<>();
        // Selector 19 stores a copy of s in ref: it is a different object that carries the same e
        // value "T".
        h(ref, 19, s);
        assertNotSame(s, ref.get());
        assertEquals("T", ((n2_2) ref.get()).e);

        var st = new io.sentry.android.core.j0_2();
        AtomicBoolean on = new AtomicBoolean();
        // In the first round s.m is as constructed; in the second it is a fresh Session with no
        // date set. Neither round sets st.b or on.
        for (int i = 0; i < 2; i++) {
            h(st, 20, s);
            h(on, 21, s);
            s.m = new Session();
        }
        assertFalse(st.b.get() || on.get());
        // Dates 1000 and then 2000 are passed, and st.a keeps 1000, so the first recorded value is
        // not overwritten. Only after this do both flags become true.
        s.m.a = new Date(1000);
        h(st, 20, s);
        s.m.a = new Date(2000);
        h(st, 20, s);
        h(on, 21, s);
        assertEquals(1000, st.a.get());
        assertTrue(st.b.get() && on.get());

        f_2 g = new f_2();
        g.e = "v";
        s.b = "w";
        // Selector 22 clears s.b only when it equals g.e: "w" is left in place, and "v" becomes
        // null.
        h(g, 22, s);
        assertEquals("w", s.b);
        s.b = "v";
        h(g, 22, s);
        assertNull(s.b);

        // Selector 23 copies the callback's returned value into s.b.
        h((j_2) () -> "iv", 23, s);
        assertEquals("iv", s.b);

        g_2 n = new g_2() { public Object i() { return "d"; } };
        // Selector 99 sets s.b from n.i() and puts a ("T","T") pair built from s.e under
        // "replay.event" in n.m.
        h(n, 99, s);
        assertEquals("d", s.b);
        assertEquals(new Pair<>("T", "T"), n.m.get("replay.event"));
    }

    /**
     * Selector 18 reports true when the startup_crash file exists in the options' directory and
     * deletes it, so a second call reports false. With no directory it returns false and logs one
     * line. Selector 3 returns the second constructor argument, "ser", through c.a.
     */
    @Test public void startupCrashMarker() throws Exception {
        File out = tmp.newFolder();
        SentryAndroidOptions o = new SentryAndroidOptions(out.getPath(), "ser");
        CallbackDispatcher d = new CallbackDispatcher(o, 18);
        File f = new File(out, "startup_crash");
        f.createNewFile();
        assertEquals(true, d.e());
        assertFalse(f.exists());
        assertEquals(false, d.e());
        SentryAndroidOptions n = new SentryAndroidOptions(null, null);
        assertEquals(false, new CallbackDispatcher(n, 18).e());
        assertEquals(1, n.getLogger().lines.size());
        io.sentry.cache.c_2 c = new io.sentry.cache.c_2();
        c.a = o;
        assertEquals("ser", new CallbackDispatcher(c, 3).e());
    }

    @Test public void envelopeCallbacks() {
        t_2 snd = new t_2();
        CallbackDispatcher d = new CallbackDispatcher(snd, 15);
        // A hint that answers true logs nothing. One that answers false logs exactly the timeout
        // warning checked below.
        d.accept((io.sentry.hints.f_2) () -> true);
        d.accept((io.sentry.hints.f_2) () -> false);
        assertEquals(List.of("WARNING Timed out waiting for envelope submission."), snd.g.lines);
        d_2 tr = new d_2();
        tr.c = new SentryAndroidOptions(null, null);
        o_2 it = new o_2();
        it.f = "env";
        // Selector 0 appends the item's f text to its D list and logs one debug line through the
        // transport's options.
        new CallbackDispatcher(tr, 0).accept(it);
        assertEquals(List.of("env"), it.D);
        assertEquals(List.of("DEBUG Envelope enqueued"), tr.c.getLogger().lines);
    }

    @Test public void pigeonHostHandlers() {
        List<Integer> got = new ArrayList<>();
        // Selector 5 sends the message, but the handler only runs once the main looper is idled,
        // so got is checked after idle().
        assertEquals(NIL, m(null, 5, Message.obtain(new Handler(Looper.getMainLooper(), x -> got.add(x.what)), 4)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4), got);
        byte[] b = {1, 2};
        // Selector 6 replies with the very array returned by getEncoded, not a copy.
        assertSame(b, m(null, 6, new Certificate("") {
            public byte[] getEncoded() { return b; }
            public void verify(PublicKey k) {}
            public void verify(PublicKey k, String p) {}
            public String toString() { return ""; }
            public PublicKey getPublicKey() { return null; }
        }).get(0));
        AtomicBoolean hid = new AtomicBoolean();
        assertEquals(NIL, m(null, 7, (WebChromeClient.CustomViewCallback) () -> hid.set(true)));
        assertTrue(hid.get());
        b_2 im = new b_2();
        e1 reg = new e1();
        reg.b = im;
        v_2 a8 = new v_2();
        a8.a = reg;
        // Selector 8 registers a new u_2 under identifier 7 in the instance manager reached
        // through a8.a.b, and that object points back to a8.
        assertEquals(NIL, m(a8, 8, 7L));
        assertSame(a8, ((u_2) im.instances.get(7L)).api);
        List<Object> geo = new ArrayList<>();
        // Selector 9 forwards origin, allow and retain to the geolocation callback in that order.
        assertEquals(NIL, m(null, 9,
                (GeolocationPermissions.Callback) (o, x, y) -> geo.addAll(List.of(o, x, y)), "o", true, false));
        assertEquals(List.of("o", true, false), geo);
        d0_2 a10 = new d0_2();
        a10.a = reg;
        assertEquals(NIL, m(a10, 10, 8L, "v"));
        assertEquals("v", ((c0_2) im.instances.get(8L)).value);
        var ws = new WebView(RuntimeEnvironment.getApplication()).getSettings();
        // While WEB_SETTINGS_FLAG is unsupported, selector 11 replies with an error list whose
        // second element is "UnsupportedOperationException" and leaves the setting off.
        assertEquals("UnsupportedOperationException", m(null, 11, ws, true).get(1));
        assertFalse(r_2.a(ws).enabled);
        // Once the flag is listed as supported, the same call succeeds and enables the setting.
        // Selector 0 then reports true for that flag.
        z_2.SUPPORTED.add("WEB_SETTINGS_FLAG");
        assertEquals(NIL, m(null, 11, ws, true));
        assertTrue(r_2.a(ws).enabled);
        assertEquals(List.of(true), m(null, 0, "WEB_SETTINGS_FLAG"));
    }

    @Test public void keyEventReply() throws Exception {
        List<Boolean> got = new ArrayList<>();
        // The outer dispatcher (selector 1) passes the handled result to the inner one (selector
        // 0), which feeds the list.
        CallbackDispatcher d = new CallbackDispatcher(new CallbackDispatcher((t0_2) got::add, 0), 1);
        // Only {"handled":true} yields true. A null object and an object missing the key both
        // yield false.
        d.j(new JSONObject("{\"handled\":true}"));
        d.j(null);
        d.j(new JSONObject());
        assertEquals(List.of(true, false, false), got);
    }

    @Test public void viewClassMatch() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        // b matches when the value is an instance of any listed class. A null value or an empty
        // class array gives false.
        CallbackDispatcher d = new CallbackDispatcher(new Class<?>[] {View.class}, 0);
        assertTrue(d.b(tv));
        assertFalse(d.b(null));
        assertFalse(new CallbackDispatcher(new Class<?>[0], 0).b(tv));
        m_2 a = new m_2() {};
        p_2 b = new p_2() {};
        p0_2 p = new p0_2();
        p.W = "w";
        // For selectors 0 and 1, get returns the wrapped object itself. For selector 2 it returns
        // the W field of p0_2.
        assertSame(a, new CallbackDispatcher(a, 0).get());
        assertSame(b, new CallbackDispatcher(b, 1).get());
        assertEquals("w", new CallbackDispatcher(p, 2).get());
    }

    @Test public void multiFactorSignIn() {
        zzaj r = new zzaj();
        r.c = "app";
        r.e = new zzad();
        r.b = new zzao();
        r.b.b = "s";
        // h_2.c maps resolver ids and h_2.d maps the second id. Unknown resolver ids produce an
        // error.
        h_2.c.put("r", r);
        h_2.d.put("t", new h9.o_2());
        h_2.d.put("bad", "");
        // An unknown resolver id "x" replies with the exception text as the first element.
        assertEquals("java.lang.Exception: Resolver not found", m(null, 2, "x", null, "t").get(0));
        // A known resolver "r" replies with [r.e] for both argument shapes tested: a non-null
        // second argument with "bad", and null with "t".
        assertEquals(List.of(r.e), m(null, 2, "r", new n0_2(), "bad"));
        assertEquals(List.of(r.e), m(null, 2, "r", null, "t"));
    }
}
