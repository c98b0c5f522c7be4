/*
 * Robolectric tests for DelegatingWrapper's UI-side callbacks, with a stub host object as the
 * delegate each time: GMS connection results, toolbar and window menu callbacks, a remote media
 * session, font loading and remote service events. Callbacks append to the shared log list, and
 * the assertions read it by index, so the order of calls within a test matters. Menus and menu
 * items are dynamic proxies that answer every call with null.
 */
package app.codec;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.RemoteSession;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import events.EventPayload;
import font.FontFamily;
import font.FontFile;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import listeners.ListenerHolder;
import media.MediaCallback;
import menu.MenuBuilder;
import menu.MenuCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import provider.FontResource;
import remote.ServiceHolder;
import typeface.TypefaceHelper;
import ui.MenuHost;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWrapperUiTest {
    /**
     * Collects callback arguments in order across the whole test, and assertions check it by
     * index.
     */
    final List<Object> log = new ArrayList<>();
    final MenuBuilder menu = px(MenuBuilder.class, (p, m, a) -> null);

    /**
     * Every interface call goes to h. For a primitive return type, h must not return null, which
     * is why the window callback below returns false for boolean methods.
     */
    static <T> T px(Class<T> c, InvocationHandler h) {
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, h);
    }

    static Window win() {
        // setup() takes the Activity through create, start and resume, so its window is attached.
        return Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void connectionResult() {
        var c = new BaseGmsClient();
        c.scopes.add("s");
        var w = new DelegatingWrapper(c, 0);
        var r = new ConnectionResult();
        // A result left at its default triggers one scope request. With b set to 7 and no listener
        // nothing happens, and once a listener is set it receives r. Scopes are requested only the
        // first time.
        w.b(r);
        assertEquals(List.of(Set.of("s")), c.requestedScopes);
        r.b = 7;
        w.b(r);
        c.failedListener = log::add;
        w.b(r);
        assertEquals(List.of(r), log);
        assertEquals(1, c.requestedScopes.size());
    }

    Toolbar toolbar(int[] n) {
        var t = new Toolbar();
        // n counts how often the l0_2 runnable runs.
        t.g0.b.add(new l0_2(() -> n[0]++));
        t.a.Q = new ActionMenuPresenter();
        t.o0 = new MenuCallback() {
            public void onMenuClosed(MenuBuilder m) { log.add(m); }
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem i) { log.add(i); return true; }
        };
        return t;
    }

    @Test
    public void menuCallbacks() {
        int[] n = {0};
        var w = new DelegatingWrapper(toolbar(n), 0);
        var item = px(MenuItem.class, (p, m, a) -> null);
        // Closing runs the counter once and forwards the menu to the menu callback. Selecting an
        // item is forwarded and returns the callback's true.
        w.onMenuClosed(menu);
        assertTrue(w.onMenuItemSelected(menu, item));
        assertEquals(1, n[0]);
        assertSame(menu, log.get(0));
        assertSame(item, log.get(1));

        var h = new MenuHost();
        h.mWindow = win();
        // Records the onMenuOpened arguments and returns false for boolean methods. The wrapper
        // still returns true and passes feature id 108 with the menu.
        h.mWindow.setCallback(px(Window.Callback.class, (p, m, a) -> {
            if (m.getName().equals("onMenuOpened")) log.addAll(List.of(a));
            return m.getReturnType() == boolean.class ? false : null;
        }));
        var hw = new DelegatingWrapper(h, 0);
        assertTrue(hw.onMenuOpened(menu));
        assertEquals(108, log.get(2));
        assertSame(menu, log.get(3));
        hw.onMenuModeChanged(menu, true);
        assertSame(menu, h.menuMode);
    }

    @Test
    public void presenterAndMissingCallbacks() {
        int[] n = {0};
        var t = toolbar(n);
        var w = new DelegatingWrapper(t, 0);
        // With the overflow hidden, closing skips the counter but still reaches the menu callback,
        // so log holds one entry.
        t.a.Q.overflowHidden = true;
        w.onMenuClosed(menu);
        assertEquals(0, n[0]);
        assertEquals(1, log.size());
        // Without a presenter or callback, the counter runs, and item selection falls back to
        // false.
        t.a.Q = null;
        t.o0 = null;
        w.onMenuClosed(menu);
        assertEquals(1, n[0]);
        assertFalse(w.onMenuItemSelected(menu, null));
        var h = new MenuHost();
        h.mWindow = win();
        h.mWindow.setCallback(null);
        // A window with no callback still makes onMenuOpened return true.
        assertTrue(new DelegatingWrapper(h, 0).onMenuOpened(menu));
    }

    MediaCallback cb() {
        // Logs each result code received. c.token is the value the session records on register and
        // unregister.
        var c = new MediaCallback() {
            public void onResult(int what, Object obj, Bundle data) { log.add(what); }
            public void binderDied() {}
        };
        c.token = "tok";
        return c;
    }

    @Test
    public void mediaController() {
        var s = new RemoteSession();
        s.sessionActivity = PendingIntent.getActivity(getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        var w = new DelegatingWrapper(s, 0);
        var c = cb();
        var k = new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_PLAY);
        // Register and unregister each pass the token to the session, and the key event is
        // forwarded too, giving [tok, tok, k]. The callback sees code 13 once.
        w.r(c, null);
        w.d(c);
        assertFalse(w.j(k));
        assertSame(s.sessionActivity, w.m());
        assertEquals(List.of(13), log);
        assertEquals(List.of("tok", "tok", k), s.calls);
    }

    @Test
    public void deadMediaSession() {
        var s = new RemoteSession();
        // Against a dead session, the callback gets code 8 once, m returns null, and registering a
        // null callback throws IllegalArgumentException.
        s.dead = true;
        var w = new DelegatingWrapper(s, 0);
        var c = cb();
        w.r(c, null);
        w.d(c);
        w.j(new KeyEvent(0, 0));
        assertNull(w.m());
        assertEquals(List.of(8), log);
        assertThrows(IllegalArgumentException.class, () -> w.r(null, null));
    }

    static FontResource fr(File f, int w, boolean i) {
        FontResource r = new FontResource();
        r.uri = Uri.fromFile(f);
        r.weight = w;
        r.italic = i;
        return r;
    }

    /**
     * A platform drawable id, used so that a real resource id exists.
     */
    static final int ID = android.R.drawable.ic_delete;

    static FontFile ff(String n, int w, boolean i) {
        FontFile f = new FontFile();
        f.resourceId = ID;
        f.fileName = n;
        f.weight = w;
        f.italic = i;
        return f;
    }

    @Test
    public void fontLoading() throws Exception {
        var ctx = getApplication();
        var res = ctx.getResources();
        var w = new DelegatingWrapper(4, 0);
        File ok = new File(ctx.getCacheDir(), "ok"), no = new File(ctx.getCacheDir(), "no");
        Files.write(ok.toPath(), new byte[] {1});
        FontResource[] fs = {fr(no, 600, true), fr(ok, 700, false), fr(no, 700, false)};
        // fs[1] and fs[2] match equally and fs[1] is returned, so ties keep the earlier entry. The
        // chosen entry's file exists, which lets createFromFontFiles succeed.
        assertSame(fs[1], w.findBestFontFile(3, fs));
        assertNotNull(w.createFromFontFiles(ctx, fs, 3));
        // When the only candidate file is missing, or the array is empty, the result is null.
        assertNull(w.createFromFontFiles(ctx, new FontResource[] {fs[0]}, 3));
        assertNull(w.createFromFontFiles(ctx, new FontResource[0], 3));
        assertNotNull(w.createFromInputStream(ctx, new ByteArrayInputStream(new byte[] {1})));

        var fam = new FontFamily();
        fam.entries = new FontFile[] {ff("a", 400, true), ff("b", 700, false)};
        // The typeface is cached under a key built from entry "b", and the family is kept in the
        // delegate map. A family with no entries gives null.
        var t = w.createFromFontInfo(ctx, fam, res, 3);
        assertSame(t, TypefaceHelper.cache.get(TypefaceHelper.createResourceKey(res, ID, "b", 0, 3)));
        assertTrue(((Map<?, ?>) w.delegate).containsValue(fam));
        fam.entries = new FontFile[0];
        assertNull(w.createFromFontInfo(ctx, fam, res, 3));
    }

    @Test
    public void remoteServiceCalls() {
        var h = new ServiceHolder();
        var w = new DelegatingWrapper(h);
        EventPayload e1 = new EventPayload(), e2 = new EventPayload();
        ListenerHolder l = (type, p) -> log.add(p);
        w.addListener(l);
        // postEvent is queued on the main looper, so nothing arrives until idle(). sendEvent
        // delivers immediately.
        w.postEvent(1, e1);
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        w.sendEvent(2, e2);
        assertEquals(List.of(e1, e2), log);
        // The last payload per type is kept as its status until clearStatus removes it. A removed
        // listener receives nothing further.
        assertSame(e1, w.getStatus(1).payload);
        w.clearStatus(1);
        assertNull(w.getStatus(1));
        w.removeListener(l);
        w.sendEvent(3, e1);
        assertEquals(2, log.size());
    }
}
