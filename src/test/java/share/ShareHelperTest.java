/*
 * Robolectric tests that drive the one ShareHelper class through several roles, each picked by the
 * constructor it is built with: resolving DRM sessions for media items, copying trace state,
 * gathering a paged storage listing, visiting tree children, formatting a remote event, relaying
 * ad query-info signals, and storing a SQLite result. The test class itself is the ad SDK's
 * query-info callback, so every reply the helper sends lands in the got list in call order, and
 * the ad tests read that list by index. JUnit builds a new test instance for each test, so got,
 * gen and ad start fresh every time, but AdsSettings.INSTANCE is static and keeps any flag a test
 * leaves in it.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import com.google.android.gms.internal.ads.zzbby;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.i_2;
import io.sentry.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mediaitem.MediaItemHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paths.NodePath;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest implements com.google.android.gms.internal.ads.zzbxv {
    List<Object> got = new ArrayList<>();
    signals.SignalGenerator gen = new signals.SignalGenerator();
    ShareHelper ad = new ShareHelper(gen, null, null, this, new com.google.android.gms.internal.ads.zzffn(), 0);

    public void zzb(String e) {
        got.add(e);
    }

    /**
     * Adds the three arguments as three separate entries, so one successful reply takes three
     * slots in got; adSignalErrors counts on this when it reads got entries 4 and 6.
     */
    public void zzc(String q, String j, Bundle x) {
        got.addAll(List.of(q, j, x));
    }

    /**
     * Every item gets the same scheme, licence URI and header, and only the track types differ, so
     * two calls with equal tracks give equal configs.
     */
    static MediaItemHolder item(Integer... tracks) {
        var m = new MediaItemHolder();
        var c = m.localConfig.drmConfig = new mediaitem.DrmConfig();
        c.scheme = new java.util.UUID(1, 2);
        c.licenseUri = android.net.Uri.parse("http://l");
        c.requestHeaders.put("h", "1");
        c.sessionTrackTypes.addAll(List.of(tracks));
        return m;
    }

    @Test
    public void drmSession() {
        var h = new ShareHelper(0);
        // An item with no DRM config gives the shared UNSUPPORTED manager instead of building one.
        assertSame(SessionManager.UNSUPPORTED, h.resolveDrmSession(new MediaItemHolder()));
        var m = (com.google.android.exoplayer2.drm.b_2) h.resolveDrmSession(item(1, 2));
        assertEquals(List.of(new java.util.UUID(1, 2), "http://l", Map.of("h", "1"), "[1, 2]"), List.of(m.scheme, m.callback.licenseUrl,
                m.callback.requestProperties, java.util.Arrays.toString(m.useDrmSessionsForClearContentTrackTypes)));
        // An equal config returns the cached manager, track types [2] build a new one, and track
        // type 3 is rejected.
        assertSame(m, h.resolveDrmSession(item(1, 2)));
        assertNotSame(m, h.resolveDrmSession(item(2)));
        assertThrows(IllegalArgumentException.class, () -> h.resolveDrmSession(item(3)));
    }

    @Test
    public void traceCopy() {
        ShareHelper a = new ShareHelper(16), c = new ShareHelper(a);
        // Kind 16 creates a new context and activity for every helper, so two separate helpers
        // differ; the copy constructor carries both over and keeps settings null when the source's
        // settings are null.
        assertNotEquals(a.context + "", new ShareHelper(16).context + "");
        assertNotEquals(a.activity + "", new ShareHelper(16).activity + "");
        assertEquals(List.of(a.context, a.activity, "null"), List.of(c.context, c.activity, c.settings + ""));
        var bag = new c_2(Map.of(), "t", true, null);
        a.settings = bag;
        a.callback = true;
        // Once settings is set, the copy gets its own c_2 with equal values rather than the same
        // object, and the callback flag is carried over.
        c = new ShareHelper(a);
        var cb = (c_2) c.settings;
        assertNotSame(bag, cb);
        assertEquals(List.of(bag.a, "t", true, true), List.of(cb.a, cb.b, cb.c, c.callback));
    }

    @Test
    public void listAll() throws Exception {
        var ref = new com.google.firebase.storage.o_2();
        // The pages chain through the tokens "1", "2" and then null, and the helper joins all
        // three in order: the a lists give [1, 2, 3] and the b lists give [4, 5]; ex runs work
        // inline, so the result is ready as soon as then returns.
        ref.pages.addAll(List.of(new i_2(List.of(1), List.of(4), "1"), new i_2(List.of(2), List.of(), "2"),
                new i_2(List.of(3), List.of(5), null)));
        var src = new TaskCompletionSource();
        java.util.concurrent.Executor ex = Runnable::run;
        new ShareHelper(ref, new ArrayList<>(), new ArrayList<>(), ex, src, 0).then(ref.d(null, null));
        var r = (i_2) src.getTask().getResult();
        assertEquals("[1, 2, 3][4, 5]", "" + r.a + r.b);
        var e = new Exception();
        src = new TaskCompletionSource();
        // A failed input task completes src with that same exception instance.
        new ShareHelper(ref, null, null, ex, src, 0).then(com.google.android.gms.tasks.Tasks.forException(e));
        assertSame(e, src.getTask().getException());
    }

    @Test
    public void visitChild() {
        var idx = new tree.PathIndex();
        var k = new NodePath("k");
        var n = new nodes.DataNode();
        n.children.put(k, n);
        List<tree.PathEntry> out = new ArrayList<>();
        var h = new ShareHelper(idx, out, new NodePath("r"), n, null, 0);
        // The first visit adds nothing because k is not yet in idx; the second adds one entry
        // whose path is r followed by k and whose node is n's child under k, which is n itself.
        h.visitChild(k, null, null);
        idx.put(k, 1);
        h.visitChild(k, null, null);
        assertEquals(List.of(1, new NodePath("r", "k"), n), List.of(out.size(), out.get(0).path, out.get(0).node));
    }

    @Test
    public void remoteEvent() {
        Object v = new snapshot.VersionStamp();
        var h = new ShareHelper(v, Map.of(1, "t"), Map.of(), Map.of("d", "x"), java.util.Set.of("l"), 7);
        // Kind 7 formats its five constructor values, in argument order, in the RemoteEvent
        // layout.
        assertEquals("RemoteEvent{snapshotVersion=" + v + ", targetChanges={1=t}, targetMismatches={}, documentUpdates={d=x}, "
                + "resolvedLimboDocuments=[l]}", h.toString());
    }

    static signals.SignalResult res(String id, String over) {
        var r = new signals.SignalResult();
        r.queryInfo = "qi";
        // The request JSON holds only request_id, so passing an empty id reaches the helper's
        // empty-id check.
        r.requestJson = "{\"request_id\":\"" + id + "\"}";
        r.overrideJson = over;
        r.extras = new Bundle();
        return r;
    }

    @Test
    public void adSignals() {
        // With both switches on, zzb writes the request count (0 here) and the user agent built
        // from the app context into r.extras before it replies.
        gen.addRequestCount = gen.addUserAgent = true;
        gen.requestCountKey = "rc";
        gen.userAgentKey = "ua";
        gen.context = org.robolectric.RuntimeEnvironment.getApplication();
        var r = res("r", null);
        ad.zzb(r);
        // A generic failure is reported as "Internal error. " followed by its message, after the
        // three entries of the earlier success.
        ad.zza(new Exception("boom"));
        assertEquals(List.of("qi", r.requestJson, r.extras, "Internal error. boom"), got);
        assertEquals(List.of(0, gen.userAgent), List.of(r.extras.get("rc"), r.extras.getString("ua")));
    }

    @Test
    public void adSignalErrors() {
        String u = "Unknown format is no longer supported.", o = "{\"request_id\":\"o\"}";
        ad.zzb(res("", null));
        // An exception carrying this message is passed on unchanged, without the "Internal error"
        // prefix.
        ad.zza(new Exception(u));
        ad.zzb(res("", "{"));
        // A valid override takes the place of the request JSON, so the reply's second entry,
        // got[4], is o even though the request id is empty.
        ad.zzb(res("", o));
        // With zzhE off, the next call fails as disabled; the flag is removed afterwards because
        // AdsSettings.INSTANCE outlives this test.
        adsconfig.AdsSettings.INSTANCE.flags.values.put(zzbby.zzhE, false);
        ad.zzb(res("r", null));
        adsconfig.AdsSettings.INSTANCE.flags.values.remove(zzbby.zzhE);
        assertEquals(List.of("Internal error: request ID is empty in request JSON.", u, o, "QueryInfo generation has been disabled."),
                List.of(got.get(0), got.get(1), got.get(4), got.get(6)));
        // Only the first 55 characters are compared, which stops just after the exception class
        // name and leaves out the parser's own message.
        assertEquals("Internal error for request JSON: org.json.JSONException", got.get(2).toString().substring(0, 55));
    }

    @Test
    public void sqliteSink() {
        var h = new ShareHelper(new database.DatabaseCommand());
        h.setResult("ok");
        var d = new java.util.HashMap<String, Object>();
        h.setError("bad", d);
        // The SQLite sink puts its results in the helper's general fields: the result in context,
        // the code "sqlite_error" in settings, the message in activity and the details map in
        // listener.
        assertEquals(List.of("ok", "sqlite_error", "bad", d), List.of(h.context, h.settings, h.activity, h.listener));
    }
}
