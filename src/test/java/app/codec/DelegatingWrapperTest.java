/*
 * Robolectric tests for DelegatingWrapper, a class whose constructor arguments (a delegate object,
 * an int selector, or both) decide which of its many interface methods do real work. Each test
 * pairs one delegate with the calls it supports and checks the result or the delegate's recorded
 * state. The areas covered are JSON serialization of arbitrary values, pigeon instance creation,
 * auth task continuations, config lookup, protobuf wire writing and gzip round-trips. Static
 * singletons are reset after each test so that getInstance and scope lookups start clean.
 */
package app.codec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.AdMobAdapter;
import android.os.Looper;
import app.channel.ErrorEnvelope;
import app.channel.InstanceManager;
import app.channel.ResultCallback;
import b9.i_2;
import bridge.PigeonBridge;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;
import connection.AuthClient;
import flurry.ChangeDispatcher;
import flurry.ConfigValue;
import flurry.DefaultScope;
import flurry.ResourceTable;
import flurry.SessionConfig;
import io.sentry.ILogger;
import io.sentry.b2_2;
import io.sentry.l1_2;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
import kotlin.Unit;
import messenger.Messenger;
import metrics.MetricsHost;
import mfa.AuthResultFactory;
import mfa.AuthTokenHolder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import sync.AuthRequester;
import token.TokenResponse;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWrapperTest {
    /**
     * A plain object with no special handling. Its output {'v':...} shows reflective field
     * serialization, and making it point to itself creates a cycle.
     */
    static class P {
        Object v;
        P(Object v) { this.v = v; }
    }
    /**
     * The enum serializes as 'e', not 'A', so toString is used instead of name().
     */
    enum E { A; public String toString() { return "e"; } }
    /**
     * J is both a list and a serializable type. Its output 'j' shows the type's own serialize
     * method wins over list handling.
     */
    static class J extends ArrayList<Object> implements l1_2 {
        public void serialize(b2_2 w, ILogger l) { w.f("j"); }
    }
    /**
     * Records successes and errors in arrival order, so a test can tell which call produced which
     * result.
     */
    static class R implements ResultCallback {
        final List<Object> got = new ArrayList<>();
        public void success(Object v) { got.add(v); }
        public void error(Throwable e) { got.add(e); }
    }

    @After
    public void reset() {
        // getInstance caches into this static field, and remoteConfigLookup relies on it starting
        // out null.
        DelegatingWrapper.instance = null;
        DefaultScope.current = null;
    }

    /**
     * Builds a LinkedHashMap from alternating keys and values, keeping insertion order so the
     * expected JSON text matches. An odd number of arguments throws at kv[i + 1].
     */
    static <K, V> Map<K, V> map(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Uses selector 3 and swaps double quotes for single ones so the expected strings need no
     * escaping.
     */
    static String json(Object v, ILogger l) {
        b2_2 w = new b2_2();
        new DelegatingWrapper(3).serializeValue(w, l, v);
        return w.toString().replace('"', '\'');
    }

    @Test
    public void jsonOfAnyValue() {
        var c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(0);
        P loop = new P(null);
        loop.v = loop;
        ILogger l = new ILogger();
        // Calendar fields come out with month 0 for January, as Calendar counts months from zero.
        // The self-referencing P ends as '[OBJECT]' instead of recursing.
        assertEquals("{'s':'a','n':1.5,'b':true,'z':null,'t':'1970-01-01T00:00:00.000Z','l':[1,'x'],'a':['p'],"
                + "'u':'00000000-0000-0000-0000-000000000001','e':'e','c':{'year':1970,'month':0,'dayOfMonth':1,"
                + "'hourOfDay':0,'minute':0,'second':0},'o':{'v':'x'},'x':'[OBJECT]'}",
                json(map("s", "a", "n", 1.5, "b", true, "z", null, "t", new Date(0), "l", List.of(1, "x"),
                        "a", new String[] {"p"}, "u", new UUID(0, 1), "e", E.A, "c", c, "o", new P("x"), "x", loop), l));
        // The cycle is reported as an error log entry, not as an exception.
        assertTrue(l.lines.get(0).startsWith("ERROR Failed serializing unknown object."));
    }

    @Test
    public void jsonBranches() {
        // The entry with the non-string key 1 is dropped. A TimeZone is written as its ID, atomics
        // and primitive arrays as their values, and a char as a one-letter string.
        assertEquals("{'tz':'UTC','ai':[0,0],'ab':true,'ch':'c','j':'j','ia':[1,2]}",
                json(map(1, "skip", "tz", TimeZone.getTimeZone("UTC"), "ai", new AtomicIntegerArray(2),
                        "ab", new AtomicBoolean(true), "ch", 'c', "j", new J(), "ia", new int[] {1, 2}), new ILogger()));
    }

    @Test
    public void certificateInstance() throws Exception {
        String ch = "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance";
        // A real X509Certificate instance, parsed from embedded encoded data.
        var cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(
                Base64.getDecoder().decode("MIG+MHICAQEwBQYDK2VwMAwxCjAIBgNVBAMMAWEwHhcNMjYxMjE2MTkwNzQ4WhcNMjYxMjE3MTkwNzQ4WjAMMQowCAYDVQQDDAFhMCowBQYDK2VwAyEAiGHMGHGr5kqc9MDIP5WFekV666m28ZN+LaMH8wAZ0eUwBQYDK2VwA0EApFBN/Ltt5wxg7RGU2dhnfteA8iCpBCsJkyBWU8UcK1gySHadOUOxkcZuDIBH7jZC+5sXanexO5+BZ1v3M0lJAw==")));
        var b = new PigeonBridge();
        var im = new InstanceManager();
        var m = new Messenger();
        b.instanceManager = im;
        b.messenger = m;
        List<Object> sent = new ArrayList<>();
        // Stands in for the Dart side: it records the decoded arguments and answers with an empty
        // list, which counts as success.
        m.setMessageHandler(ch, (msg, reply) -> {
            sent.add(b.getCodec().decodeMessage(msg));
            reply.reply(b.getCodec().encodeMessage(List.of()));
        });
        var w = new DelegatingWrapper(b);
        R r = new R();
        w.pigeonNewInstance(cert, r);
        // The second call sends nothing because the instance manager already holds cert, but both
        // calls still deliver Unit to the callback.
        w.pigeonNewInstance(cert, r);
        assertEquals(1, sent.size());
        // The first argument sent is the identifier under which cert was stored.
        assertSame(cert, im.instances.get(((List<?>) sent.get(0)).get(0)));
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), r.got);
        // With no handler registered and a fresh manager, the send gets no reply, which surfaces
        // as a channel-error envelope.
        m.setMessageHandler(ch, null);
        b.instanceManager = new InstanceManager();
        w.pigeonNewInstance(cert, r);
        assertEquals("channel-error", ((ErrorEnvelope) r.got.get(2)).code);
    }

    @Test
    public void authContinuations() {
        var h = new AuthTokenHolder();
        h.auth = new zzad();
        var t = new TokenResponse();
        t.token = "tok";
        // Selector 20 maps a TokenResponse to a zzao carrying the token and the holder's auth. A
        // failed task keeps its original exception.
        var w = new DelegatingWrapper(h, 20);
        zzao s = (zzao) ((Task) w.then(Tasks.forResult(t))).getResult();
        assertEquals("tok", s.a);
        assertSame(h.auth, s.e);
        Exception x = new Exception();
        assertSame(x, ((Task) w.then(Tasks.forException(x))).getException());
        var fa = FirebaseAuth.getInstance(i_2.f("n"));
        var v = new DelegatingWrapper(fa, 1);
        // Selector 1 copies the six zzahn values into an AuthResultFactory tied to fa. Any other
        // zzahh subtype makes then itself throw IllegalArgumentException rather than returning a
        // failed task.
        var f = (AuthResultFactory) ((Task) v.then(Tasks.forResult(new zzahn("s", "h", 6, 30, 9L, "i")))).getResult();
        assertEquals(List.of("s", "h", 6, 30, 9L, "i", fa),
                List.of(f.secret, f.hashAlgorithm, f.codeLength, f.codeInterval, f.deadline, f.sessionInfo, f.auth));
        assertSame(x, ((Task) v.then(Tasks.forException(x))).getException());
        assertThrows(IllegalArgumentException.class, () -> v.then(Tasks.forResult(new zzahh() {})));
    }

    @Test
    public void authTokenChange() {
        var r = new AuthRequester();
        var c = r.client = new AuthClient();
        c.connected = true;
        var w = new DelegatingWrapper(r, 0);
        // While connected, a token sends "auth {cred=t}" and null sends "unauth {}". While
        // disconnected, the token "u" is only stored.
        w.onAuthTokenChanged("t");
        w.onAuthTokenChanged(null);
        c.connected = false;
        w.onAuthTokenChanged("u");
        assertEquals(List.of("auth {cred=t}", "unauth {}"), c.sent);
        assertEquals("u", c.authToken);
    }

    @Test
    public void adapterStatusAndTiming() {
        var h = new MetricsHost();
        var w = new DelegatingWrapper(h, 0);
        Map<?, ?> s = w.getAdapterStatusMap();
        assertEquals(1, s.size());
        assertTrue(s.get("com.google.android.gms.ads.MobileAds") instanceof AdMobAdapter);
        // The start time lies 250 ms in the past, so the recorded elapsed time must be at least
        // 250. The 5250 upper bound leaves 5 s of slack for a slow run.
        long t = System.currentTimeMillis() - 250;
        w.zza(1, t);
        w.zzb(2, t, "x");
        for (long e : List.of(h.tracker.elapsed.get(1), h.tracker.elapsed.get(2))) assertTrue(e >= 250 && e < 5250);
    }

    @Test
    public void remoteConfigLookup() {
        var w = DelegatingWrapper.getInstance();
        assertSame(w, DelegatingWrapper.getInstance());
        // Only one log line appears across both getInstance calls, so the instance is created
        // once.
        assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").size());
        var s = (SessionConfig) w.delegate;
        s.init();
        var a = new DefaultScope();
        s.cacheTable.scopes.put(a, map("k", new ConfigValue("a")));
        s.cacheTable.scopes.put(new DefaultScope(), map("k", new ConfigValue("b"), "o", new ConfigValue("b2")));
        s.resourceStore.table = new ResourceTable();
        s.resourceStore.table.values.putAll(map("o", new ConfigValue("ro"), "r", new ConfigValue("rr"), null, new ConfigValue("n")));
        String got = "";
        // Trace: with no current scope, keys k, o, r, x and null give a, b2, rr, d, d. With scope
        // a they give a, ro, rr, d, d. A null key returns the default even though the resource
        // table holds a null entry.
        for (int i = 0; i < 10; i++) {
            DefaultScope.current = i < 5 ? null : a;
            got += w.getConfigValue(new String[] {"k", "o", "r", "x", null}[i % 5], "d");
        }
        assertEquals("ab2rrddarorrdd", got);
        var d = new ChangeDispatcher();
        var r = new DelegatingWrapper(d);
        // register posts its work to the main looper, so the listener only appears after idle().
        r.register();
        assertTrue(d.listeners.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(r), d.listeners);
    }

    /**
     * The expected bytes are the encodings of each write, concatenated in call order. writeMessage
     * and writeGroup both delegate to schema s, which writes back through the wrapper.
     */
    @Test
    public void protobufWireBytes() {
        var o = new CodedOutputStream();
        var w = new DelegatingWrapper(o);
        var msg = new AbstractMessageLite() {
            public int b(Schema s) { return 2; }
        };
        Schema s = (m, x) -> ((DelegatingWrapper) x).writeBool(1, true);
        w.writeSInt32(1, -1);
        w.writeBool(2, true);
        w.writeFixed64(3, 1);
        w.writeBytes(4, new ByteString(new byte[] {7, 8}));
        w.writeMessage(5, s, msg);
        w.writeGroup(6, s, msg);
        w.writeInt32(1, -1);
        w.writeSInt64(2, -3);
        w.writeSInt64(2, 3);
        w.writeUInt32(3, -1);
        w.writeFloat(1f, 4);
        w.writeDouble(5, 1.0);
        w.writeFixed32(6, 1);
        assertArrayEquals(HexFormat.of().parseHex("0801100119010000000000000022020708" + "2a02080133080134"
                + "08ffffffffffffffffff01" + "10051006" + "18ffffffff0f" + "250000803f" + "29000000000000f03f" + "3501000000"),
                o.toByteArray());
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        // Selector 5 wraps a serializer and round-trips "v" through a gzip stream.
        var w = new DelegatingWrapper(new DelegatingWrapper(24, 0).createSerializer(1), 5);
        var out = new ByteArrayOutputStream();
        w.writeTo(out, "v");
        var in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("v", w.readFrom(in));
        // ByteArrayInputStream.reset rewinds to the start, because no mark was set. A null
        // delegate then reads null.
        in.reset();
        assertNull(new DelegatingWrapper(null, 5).readFrom(in));
    }
}
