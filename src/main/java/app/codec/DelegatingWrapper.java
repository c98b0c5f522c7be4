/*
 * Bundles many unrelated adapters behind one class: each instance wraps one delegate object, and
 * the type code set by the chosen constructor records which role it plays. Most methods cast
 * delegate to the one type they expect, so calling a method on an instance built for another role
 * throws a ClassCastException or NullPointerException. The roles cover font loading into Typefaces
 * through a temporary cache file, layered config lookup, recursive serialization of arbitrary
 * values, field writers over a CodedOutputStream, gzip wrapping of another Serializer, media
 * session and menu callbacks, and Firebase auth Task continuations. Only then and toString branch
 * on type; every other method relies on the caller having used the matching constructor.
 */
package app.codec;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l0_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzfnd;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;

import flurry.SessionConfig;
import flurry.FlurryLogger;
import flurry.ChangeDispatcher;
import flurry.DefaultScope;
import flurry.ResourceTable;
import flurry.ValueFactory;
import flurry.CacheTable;
import flurry.ResourceStore;
import flurry.SerializerImpl;
import flurry.Serializer;
import flurry.TableHolder;
import flurry.TaskQueue;
import flurry.FlurryState;
import flurry.RunnableAction;
import flurry.ConfigValue;

import util.IoUtils;

import remote.ServiceHolder;

import bridge.PigeonBridge;

import app.callback.Checks;

import ui.MenuHost;
import ui.FontSelector;
import ui.FontScorer;
import ui.ObjectMapper;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.b2_2;
import io.sentry.l1_2;
import io.sentry.p3_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ads.AdMobAdapter;

import adapters.AdapterStatusSource;

import listener.Listener;

import listeners.ListenerHolder;

import menu.MenuPresenter;
import menu.MenuCallback;
import menu.MenuBuilder;

import connection.AuthClient;

import sync.TokenListener;
import sync.AuthRequester;

import view.ListenerEntry;

import app.channel.ResultCallback;
import app.channel.InstanceManager;
import app.channel.ReplyHandler;

import events.EventPayload;

import service.Cancellable;

import status.StatusResult;

import media.MediaCallback;

import helpers.Helpers;

import messenger.Messenger;
import messenger.Codec;

import channel.MessageChannel;

import token.TokenResponse;

import mfa.AuthTokenHolder;
import mfa.AuthResultFactory;

import typeface.TypefaceHelper;
import typeface.FontStyleAccessor;

import font.FontCallbackHolder;
import font.FontFamily;
import font.FontFile;

import provider.FontResource;

import metrics.MetricsHost;

import drm.DrmHolder;

import text.TextViewHelper;

public class DelegatingWrapper implements android.support.v4.media.session.j_2, MenuPresenter, MenuCallback, TableHolder, Serializer, AdapterStatusSource, zzfnd, com.google.android.gms.common.internal.d_2, Continuation, TokenListener, Listener, Cancellable {
    /**
     * Lazily created by getInstance as a type 0 wrapper around a SessionConfig, then reused for
     * every later call.
     */
    public static DelegatingWrapper instance;
    /**
     * The wrapped object. Its runtime class must match what the methods for this instance's type
     * cast it to, and it stays null for type 24.
     */
    public Object delegate;
    // Selects which of the wrapped behaviours the shared methods use.
    public int type;

    /**
     * Stores the delegate as given with no null check, so a null delegate only fails later, when a
     * method casts and dereferences it.
     */
    public DelegatingWrapper(final Object delegate, final int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegatingWrapper(final com.google.android.exoplayer2.drm.b_2 manager) {
        this(manager, 14);
    }

    public DelegatingWrapper(Object x0) {
        // The (24, 0) constructor returns before assigning anything, so delegate is left null.
        this(24, 0);
    }

    public DelegatingWrapper(final CodedOutputStream delegate) {
        this.type = 19;
        if (delegate == null) {
            throw new NullPointerException("output");
        }
        this.delegate = delegate;
        // Points the stream's back-reference at this wrapper. writeGroup and writeMessage hand
        // output.i to the schema, so nested message fields come back through these same write
        // methods.
        delegate.i = this;
    }

    /**
     * Type 4 gets the ConcurrentHashMap that createFromFontInfo fills, type 24 leaves delegate
     * null, and any other code gets a new SessionConfig, which is the path getInstance takes with
     * type 0.
     */
    public DelegatingWrapper(final int type, final int unused) {
        this.type = type;
        if (type != 4) {
            if (type == 24) {
                return;
            }
            this.delegate = SessionConfig.create();
            return;
        }
        else {
            this.delegate = new ConcurrentHashMap();
        }
    }

    /**
     * A null TextView is rejected before the helper is built, so a type 7 wrapper always holds a
     * helper.
     */
    public DelegatingWrapper(final TextView textView) {
        this.type = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.delegate = new TextViewHelper(textView);
    }

    public DelegatingWrapper(final ServiceHolder serviceHolder) {
        this(serviceHolder, 23);
    }

    public DelegatingWrapper(final boolean b) {
        // Type 6 wraps an AtomicBoolean that starts at the given value.
        this.type = 6;
        this.delegate = new AtomicBoolean(b);
    }

    public DelegatingWrapper(final FontCallbackHolder delegate) {
        this.type = 12;
        this.delegate = delegate;
    }

    public DelegatingWrapper(final ChangeDispatcher changeDispatcher) {
        this(changeDispatcher, 13);
    }

    public DelegatingWrapper(final DrmHolder drmHolder) {
        this(drmHolder, 15);
    }

    public DelegatingWrapper(final PigeonBridge delegate) {
        this.type = 26;
        this.delegate = delegate;
    }

    public DelegatingWrapper() {
        // Uses the main looper, so the type 29 Handler built by the next constructor posts to the
        // UI thread.
        this(requireMainLooper());
    }

    public DelegatingWrapper(final Looper looper) {
        this.type = 29;
        // Throws at once for a null looper instead of building a Handler with no looper.
        Intrinsics.checkNotNullParameter(looper, "looper");
        this.delegate = new Handler(looper);
    }

    public DelegatingWrapper(final int maxDepth) {
        this.type = 28;
        // Type 28; serializeValue relies on this ObjectMapper for objects it has no direct case
        // for.
        this.delegate = new ObjectMapper(maxDepth, 10);
    }

    private static Looper requireMainLooper() {
        final Looper mainLooper = Looper.getMainLooper();
        // Throws if the platform returns no main looper, rather than passing null on to the
        // Handler.
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        return mainLooper;
    }

    /**
     * Synchronized, so threads making the first call together still end up sharing one instance.
     */
    public static synchronized DelegatingWrapper getInstance() {
        if (instance == null) {
            // An uninitialized SDK only logs an error; the instance is still created and returned,
            // and nothing is thrown.
            if (!FlurryState.initialized.get()) {
                FlurryLogger.error("Flurry SDK must be initialized before starting config");
            }
            instance = new DelegatingWrapper(0, 0);
        }
        return instance;
    }

    // Scores each font by distance to the requested weight (400/700) and italic flag; lowest score wins.
    public static Object pickClosestMatch(final Object[] fonts, final int style, final FontStyleAccessor accessor) {
        // Bit 1 of style asks for weight 700 and bit 2 for italic, so style 0 means 400 upright
        // and style 3 means 700 italic.
        final int weight = (style & 1) == 0 ? 400 : 700;
        final boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (final Object font : fonts) {
            // Weight gaps count double and an italic mismatch adds 1. For style 3, a 600 upright
            // font scores 100*2+1 = 201 and a 700 italic one scores 0.
            final int score = Math.abs(accessor.getWeight(font) - weight) * 2 + (accessor.isItalic(font) == italic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie, and an empty array leaves
            // best null, which the caller must handle.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Type 23. Each ServiceHolder forwarder fetches the service again on every call instead of
     * caching it.
     */
    @Override
    public void addListener(final ListenerHolder listener) {
        ((ServiceHolder)this.delegate).getService().addListener(listener);
    }

    @Override
    public void clearStatus(final int type) {
        ((ServiceHolder)this.delegate).getService().clearStatus(type);
    }

    @Override
    public final Serializer createSerializer(final int n) {
        return new SerializerImpl(new ValueFactory(3));
    }

    /**
     * An empty array returns null before any font is chosen or any stream is opened.
     */
    public Typeface createFromFontFiles(final Context context, final FontResource[] array, final int style) {
        final int length = array.length;
        InputStream inputStream = null;
        if (length < 1) {
            return null;
        }
        // The chosen entry's uri is opened through the content resolver. An IOException while
        // opening or reading gives null rather than an exception.
        final FontResource bestFontFile = this.findBestFontFile(style, array);
        try {
            inputStream = context.getContentResolver().openInputStream(bestFontFile.uri);
            return createFromInputStream(context, inputStream);
        }
        catch (IOException ex) {
            return null;
        }
        finally {
            // Runs even when openInputStream threw, in which case inputStream is still null when
            // it is passed here.
            IoUtils.closeSilently(inputStream);
        }
    }

    /**
     * Leaves the stream open for the caller to close. It returns null when no cache file is
     * available, when the copy reports failure or when createFromFile throws a RuntimeException.
     */
    public Typeface createFromInputStream(final Context context, final InputStream inputStream) {
        final File cacheFile = IoUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        Typeface fromFile = null;
        try {
            if (IoUtils.copyToFile(cacheFile, inputStream)) {
                fromFile = Typeface.createFromFile(cacheFile.getPath());
            }
            return fromFile;
        }
        catch (final RuntimeException ex) {
            return null;
        }
        finally {
            // The Typeface has already been created from the file by this point, so the temporary
            // copy is removed on every path, including failures.
            cacheFile.delete();
        }
    }

    /**
     * Same cache-file round trip as createFromInputStream, with the bytes copied from the resource
     * id. The path and style arguments do not affect which bytes are loaded.
     */
    public Typeface createFromResources(final Context context, final Resources resources, final int resourceId, final String path, final int style) {
        final File cacheFile = IoUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        Typeface fromFile = null;
        try {
            if (IoUtils.copyResourceToFile(cacheFile, resources, resourceId)) {
                fromFile = Typeface.createFromFile(cacheFile.getPath());
            }
            return fromFile;
        }
        catch (final RuntimeException ex) {
            return null;
        }
        finally {
            cacheFile.delete();
        }
    }

    /**
     * On success the typeface is cached under a key built from the resource, file name and style.
     * Its family is also recorded in this wrapper's map, keyed by the native handle.
     */
    public Typeface createFromFontInfo(final Context context, final FontFamily fontFamily, final Resources resources, final int style) {
        // The FontScorer supplies weight and italic values for the family's FontFile entries, so
        // the same closest-match rule picks the file.
        final FontScorer fontScorer = new FontScorer(this);
        final FontFile fontFile = (FontFile) pickClosestMatch(fontFamily.entries, style, fontScorer);
        if (fontFile == null) {
            return null;
        }
        final int resourceId = fontFile.resourceId;
        final String fileName = fontFile.fileName;
        // The typeface is built through TypefaceHelper.impl, not through this instance's own
        // createFromResources.
        final Typeface typeface = TypefaceHelper.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // Caching happens only on success, so a failed load is retried on the next request
            // instead of being remembered.
            final String key = TypefaceHelper.createResourceKey(resources, resourceId, fileName, 0, style);
            TypefaceHelper.cache.put(key, typeface);
        }
        long nativeHandle;
        if (typeface != null) {
            // The native handle keys the family so it can be looked up again later.
            try {
                // Typeface has no public accessor for native_instance, so it is read by
                // reflection. Either reflective failure is logged and becomes 0.
                final Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeHandle = ((Number)declaredField.get(typeface)).longValue();
            }
            catch (final NoSuchFieldException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)ex);
                nativeHandle = 0L;
            }
            catch (final IllegalAccessException ex2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)ex2);
                nativeHandle = 0L;
            }
        }
        else {
            nativeHandle = 0L;
        }
        // A zero handle means none was found, and the family is then not recorded. fontFamily is
        // already known non-null here because its entries were read above, which matters because
        // ConcurrentHashMap rejects null values.
        if (nativeHandle != 0L) {
            ((ConcurrentHashMap)this.delegate).put(nativeHandle, fontFamily);
        }
        return typeface;
    }

    /**
     * Returns null when the array is empty. The FontSelector, built with this wrapper and 3,
     * supplies the weight and italic values used for scoring.
     */
    public FontResource findBestFontFile(final int style, final FontResource[] array) {
        return (FontResource) pickClosestMatch(array, style, new FontSelector(this, 3));
    }

    /**
     * Lookup order is the current scope, or the first scope holding the key when no scope is set.
     * Next comes the resource table, and last defaultValue. The holder is built on the first
     * call and reused after that.
     */
    public final String getConfigValue(final String key, final String defaultValue) {
        // Needs a SessionConfig delegate, which getInstance and the int constructors other than 4
        // and 24 supply.
        final SessionConfig sessionConfig = (SessionConfig)this.delegate;
        if (sessionConfig.tableHolder == null) {
            // init runs before cacheTable and resourceStore are read, so the holder is built from
            // their values as they stand after init.
            sessionConfig.init();
            final CacheTable cacheTable = sessionConfig.cacheTable;
            final ResourceStore resourceStore = sessionConfig.resourceStore;
            sessionConfig.tableHolder = new p3_2(8, resourceStore, cacheTable);
        }
        final p3_2 holder = sessionConfig.tableHolder;
        // The static scope is read once into a local variable, so a single lookup uses one scope
        // from start to finish.
        final DefaultScope current = DefaultScope.current;
        final CacheTable cacheTable2 = (CacheTable)holder.c;
        ConfigValue value = null;
        if (current == null) {
            // No scope selected: take the first scope that has the key.
            final Iterator iterator = cacheTable2.scopes.values().iterator();
            while (iterator.hasNext()) {
                value = (ConfigValue)((Map)iterator.next()).get(key);
                if (value != null) {
                    break;
                }
            }
        }
        else {
            // A selected scope with no map of its own falls straight through to the resource
            // table, without trying the other scopes.
            final Map map = cacheTable2.scopes.get(current);
            if (map != null) {
                value = (ConfigValue)map.get(key);
            }
        }
        // A null key never reaches the resource table and falls through to defaultValue.
        if (value == null && key != null) {
            final ResourceTable table = (ResourceTable)((ResourceStore)holder.b).table;
            // If the store has no table yet, the lookup goes straight to defaultValue. For
            // example, a key found in neither the scopes nor the table returns defaultValue
            // unchanged.
            if (table != null) {
                value = table.values.get(key);
            }
        }
        return value != null ? value.value() : defaultValue;
    }

    /**
     * Type 26. A certificate the instance manager already tracks gets an immediate success reply
     * and no message; otherwise it is registered first, so the identifier exists before the
     * platform side is told about it.
     */
    public final void pigeonNewInstance(final X509Certificate pigeon_instanceArg, final ResultCallback callback) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (((InstanceManager)((PigeonBridge)this.delegate).instanceManager).containsInstance(pigeon_instanceArg)) {
            Helpers.replySuccess(Unit.INSTANCE, callback);
        }
        else {
            final long identifier = ((InstanceManager)((PigeonBridge)this.delegate).instanceManager).addHostCreatedInstance(pigeon_instanceArg);
            final PigeonBridge bridge = (PigeonBridge)this.delegate;
            final Messenger messenger = (Messenger)bridge.messenger;
            final Codec codec = bridge.getCodec();
            // The only payload is a one-element list holding the new identifier. The ReplyHandler
            // gets the caller's callback and the same channel name, so replies are matched to this
            // call.
            new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance", codec, null)
                    .send(CollectionsKt.listOf(identifier),
                    new ReplyHandler(callback, "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance", 0));
        }
    }

    @Override
    public void onAuthTokenChanged(final String authToken) {
        ((AuthRequester)this.delegate).logger.log(null, "Auth token changed, triggering auth token refresh");
        final AuthClient client = ((AuthRequester)this.delegate).client;
        client.logger.log(null, "Auth token refreshed.", new Object[0]);
        client.authToken = authToken;
        if (client.isConnected()) {
            // A non-null token triggers refreshToken(false), while a null token sends an "unauth"
            // request with an empty map. Nothing is sent when the client is disconnected.
            if (authToken != null) {
                client.refreshToken(false);
            }
            else {
                Checks.checkState("Must be connected to send unauth.", client.isConnected());
                // Always holds at this point, because authToken was just set to the null argument.
                Checks.checkState("Auth token must not be set.", client.authToken == null);
                client.sendRequest("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    @Override
    public final Map getAdapterStatusMap() {
        // Builds a new single-entry map on every call, so callers can change it without affecting
        // later results.
        final HashMap hashMap = new HashMap<>();
        hashMap.put("com.google.android.gms.ads.MobileAds", new AdMobAdapter());
        return hashMap;
    }

    @Override
    public final void b(final ConnectionResult connectionResult) {
        // When b is 0 the client requests its remote service with its own scopes. Any other value
        // goes to the listener returned by zzc, and is dropped when there is none.
        if (connectionResult.b == 0) {
            final BaseGmsClient client = (BaseGmsClient)this.delegate;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (BaseGmsClient.zzc((BaseGmsClient)this.delegate) != null) {
            BaseGmsClient.zzc((BaseGmsClient)this.delegate).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final void onMenuClosed(final MenuBuilder menuBuilder) {
        // Toolbar delegate. Unless a presenter exists and its k() returns true, every registered
        // entry is notified through a.t() before the outer callback runs.
        final ActionMenuPresenter presenter = ((Toolbar)this.delegate).a.Q;
        if (presenter == null || !presenter.k()) {
            // CopyOnWriteArrayList iterates over a snapshot, so entries added or removed during
            // the loop do not disturb it.
            for (final ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>)((Toolbar)this.delegate).g0.b) {
                ((l0_2)entry).a.t();
            }
        }
        // The menu-closed callback is forwarded even when the entries were skipped above.
        final MenuCallback menuCallback = ((Toolbar)this.delegate).o0;
        if (menuCallback != null) {
            menuCallback.onMenuClosed(menuBuilder);
        }
    }

    @Override
    public final boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        // Returns false when no o0 callback is set, so the selection counts as unhandled.
        return ((Toolbar)this.delegate).o0 != null && ((Toolbar)this.delegate).o0.onMenuItemSelected(menuBuilder, menuItem);
    }

    @Override
    public final boolean onMenuOpened(final MenuBuilder menuBuilder) {
        // MenuHost delegate. It reports the menu as opened with feature id 108 when the window has
        // a callback, and returns true whether or not one exists.
        final Window.Callback callback = ((MenuHost)this.delegate).mWindow.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    @Override
    public final void onMenuModeChanged(final MenuBuilder menuBuilder, final boolean b) {
        ((MenuHost)this.delegate).setMenuMode(menuBuilder);
    }

    /**
     * startMillis is a start time in epoch milliseconds, and the elapsed time is reported. For
     * example, a start of 1000 with now at 1250 reports 250.
     */
    @Override
    public final void zza(final int metric, final long startMillis) {
        ((MetricsHost)this.delegate).tracker.zzd(metric, System.currentTimeMillis() - startMillis);
    }

    /**
     * Elapsed time is computed as in zza, with the detail string passed through unchanged. For
     * example, start 1000 and now 1600 report 600 with the detail.
     */
    @Override
    public final void zzb(final int metric, final long startMillis, final String detail) {
        ((MetricsHost)this.delegate).tracker.zze(metric, System.currentTimeMillis() - startMillis, detail);
    }

    @Override
    public void postEvent(final int type, final EventPayload payload) {
        ((ServiceHolder)this.delegate).getService().postEvent(type, payload);
    }

    @Override
    public final StatusResult getStatus(final int type) {
        return ((ServiceHolder)this.delegate).getService().getStatus(type);
    }

    /**
     * Requires a ChangeDispatcher delegate (type 13). The action is built with this wrapper and
     * code 6 and runs whenever the queue processes it, not during this call.
     */
    public final void register() {
        final TaskQueue taskQueue = (ChangeDispatcher)this.delegate;
        final RunnableAction action = new RunnableAction(this, 6);
        taskQueue.enqueue(action);
    }

    @Override
    public final void r(final MediaCallback mediaCallback, final Handler handler) {
        if (mediaCallback == null) {
            throw new IllegalArgumentException("callback may not be null.");
        }
        try {
            ((android.support.v4.media.session.e_2)this.delegate).asBinder().linkToDeath(mediaCallback, 0);
            ((android.support.v4.media.session.e_2)this.delegate).i(mediaCallback.token);
            mediaCallback.onResult(13, null, null);
        }
        catch (final RemoteException ex) {
            Log.e("MediaControllerCompat", "Dead object in registerCallback.", (Throwable)ex);
            mediaCallback.onResult(8, null, null);
        }
    }

    @Override
    public final void d(final MediaCallback mediaCallback) {
        try {
            ((android.support.v4.media.session.e_2)this.delegate).F(mediaCallback.token);
            ((android.support.v4.media.session.e_2)this.delegate).asBinder().unlinkToDeath(mediaCallback, 0);
        }
        catch (final RemoteException ex) {
            Log.e("MediaControllerCompat", "Dead object in unregisterCallback.", (Throwable)ex);
        }
    }

    @Override
    public final boolean j(final KeyEvent keyEvent) {
        if (keyEvent == null) {
            throw new IllegalArgumentException("event may not be null.");
        }
        try {
            ((android.support.v4.media.session.e_2)this.delegate).P(keyEvent);
        }
        catch (final RemoteException ex) {
            Log.e("MediaControllerCompat", "Dead object in dispatchMediaButtonEvent.", (Throwable)ex);
        }
        return false;
    }

    @Override
    public final PendingIntent m() {
        try {
            return ((android.support.v4.media.session.e_2)this.delegate).t();
        }
        catch (final RemoteException ex) {
            Log.e("MediaControllerCompat", "Dead object in getSessionActivity.", (Throwable)ex);
            return null;
        }
    }

    @Override
    public void removeListener(final ListenerHolder listener) {
        ((ServiceHolder)this.delegate).getService().removeListener(listener);
    }

    @Override
    public final Object then(final Task task) {
        switch (this.type) {
            case 20: {
                // A failed task passes its exception on unchanged as a failed Task, without
                // logging it.
                if (!task.isSuccessful()) {
                    return Tasks.forException(task.getException());
                }
                final String token = ((TokenResponse)task.getResult()).token;
                final zzad auth = ((AuthTokenHolder)this.delegate).auth;
                // The token must be non-null. The new zzao gets the token in a and the holder's
                // auth in e.
                Checks.checkNotNull(token);
                final zzao result = new zzao();
                result.a = token;
                result.e = auth;
                return Tasks.forResult(result);
            }
            default: {
                if (!task.isSuccessful()) {
                    final Exception exception = task.getException();
                    // Unlike type 20, the default branch logs the exception before passing it on.
                    Checks.logException(exception);
                    return Tasks.forException(exception);
                }
                final zzahh response = (zzahh)task.getResult();
                if (response instanceof zzahn) {
                    final zzahn totpResponse = (zzahn)response;
                    final String secret = totpResponse.zzf();
                    // The secret, hash algorithm and session info are required non-null. The code
                    // length, interval and deadline numbers are passed on without checks.
                    Checks.checkNotNull(secret);
                    final String hashAlgorithm = totpResponse.zze();
                    Checks.checkNotNull(hashAlgorithm);
                    final int codeLength = totpResponse.zzc();
                    final int codeInterval = totpResponse.zzb();
                    final long deadline = totpResponse.zzd();
                    final String sessionInfo = totpResponse.zza();
                    Checks.checkNotNull(sessionInfo);
                    return Tasks.forResult(new AuthResultFactory(secret, hashAlgorithm, codeLength, codeInterval, deadline, sessionInfo, (FirebaseAuth)this.delegate));
                }
                // Any other response type ends the continuation with an exception naming the class
                // actually received.
                final String format = "Response should be an instance of StartTotpMfaEnrollmentResponse but was " + response.getClass().getName() + ".";
                throw new IllegalArgumentException(format);
            }
        }
    }

    @Override
    public final String toString() {
        // Only type 0 shows its SessionConfig's text; every other type falls back to Object's
        // class-and-hash form.
        switch (this.type) {
            case 0:
                return ((SessionConfig)this.delegate).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void sendEvent(final int type, final EventPayload payload) {
        ((ServiceHolder)this.delegate).getService().sendEvent(type, payload);
    }

    /**
     * Checks run in a fixed order, so the first match wins. For example, a List is written as a
     * collection before the array and Map checks are reached, and enums are checked only after all
     * other known types.
     */
    public final void serializeValue(final b2_2 writer, final ILogger logger, final Object o) {
        if (o == null) {
            writer.x();
            return;
        }
        if (o instanceof Character) {
            // A Character becomes a one-character string, so 'x' is written just as "x" would be.
            writer.f(Character.toString(((Character)o).charValue()));
            return;
        }
        if (o instanceof String) {
            writer.f((String)o);
            return;
        }
        if (o instanceof Boolean) {
            writer.i((Boolean)o);
            return;
        }
        if (o instanceof Number) {
            writer.o((Number)o);
            return;
        }
        if (o instanceof Date) {
            // A Date or TimeZone that fails to convert is logged and written through x(), the same
            // call used for null, so its slot still receives a value.
            try {
                writer.f(Checks.iso8601((Date)o));
            }
            catch (final Exception ex) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", (Throwable)ex);
                writer.x();
            }
            return;
        }
        if (o instanceof TimeZone) {
            try {
                writer.f(((TimeZone)o).getID());
            }
            catch (final Exception ex2) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", (Throwable)ex2);
                writer.x();
            }
            return;
        }
        if (o instanceof l1_2) {
            ((l1_2)o).serialize(writer, logger);
            return;
        }
        if (o instanceof Collection) {
            this.serializeCollection(writer, logger, (Collection)o);
            return;
        }
        if (o.getClass().isArray()) {
            // A primitive array is no Object[], so its elements are read one by one.
            final Object[] items = new Object[Array.getLength(o)];
            for (int i = 0; i < items.length; i++) {
                items[i] = Array.get(o, i);
            }
            this.serializeCollection(writer, logger, Arrays.asList(items));
            return;
        }
        if (o instanceof Map) {
            this.serializeMap(writer, logger, (Map)o);
            return;
        }
        if (o instanceof Locale) {
            writer.f(o.toString());
            return;
        }
        if (o instanceof AtomicIntegerArray) {
            // The atomic array is turned into a collection by b_2.a and written element by
            // element.
            this.serializeCollection(writer, logger, io.sentry.util.b_2.a((AtomicIntegerArray)o));
            return;
        }
        if (o instanceof AtomicBoolean) {
            writer.i(((AtomicBoolean)o).get());
            return;
        }
        if (o instanceof URI) {
            writer.f(o.toString());
            return;
        }
        if (o instanceof InetAddress) {
            writer.f(o.toString());
            return;
        }
        if (o instanceof UUID) {
            writer.f(o.toString());
            return;
        }
        if (o instanceof Currency) {
            writer.f(o.toString());
            return;
        }
        if (o instanceof Calendar) {
            // A Calendar is turned into a map by b_2.b and then written as a map.
            this.serializeMap(writer, logger, io.sentry.util.b_2.b((Calendar)o));
            return;
        }
        if (o.getClass().isEnum()) {
            writer.f(o.toString());
            return;
        }
        try {
            // Unknown objects are mapped by the ObjectMapper and the result is fed back through
            // serializeValue. If mapping throws, the placeholder "[OBJECT]" is written so output
            // continues.
            this.serializeValue(writer, logger, ((ObjectMapper)this.delegate).map(logger, o));
        }
        catch (final Exception ex3) {
            logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", (Throwable)ex3);
            writer.f("[OBJECT]");
        }
    }

    public final void serializeCollection(final b2_2 writer, final ILogger logger, final Collection collection) {
        // Each element recurses through serializeValue between the writer's B() and y() calls, so
        // an empty collection writes only that pair.
        writer.B();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            this.serializeValue(writer, logger, iterator.next());
        }
        writer.y();
    }

    public final void serializeMap(final b2_2 writer, final ILogger logger, final Map map) {
        writer.t();
        // Only String keys are written; other entries are skipped together with their values. For
        // {"a":1, 2:"b"}, only "a" and 1 reach the writer.
        for (final Object next : map.keySet()) {
            if (next instanceof String) {
                writer.A((String)next);
                this.serializeValue(writer, logger, map.get(next));
            }
        }
        writer.l();
    }

    public final void writeBool(final int fieldNumber, final boolean value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 0);
        ((CodedOutputStream)this.delegate).X0((byte)(value ? 1 : 0));
    }

    public final void writeBytes(final int fieldNumber, final ByteString value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 2);
        ((CodedOutputStream)this.delegate).Z0(value);
    }

    public final void writeDouble(final int fieldNumber, final double value) {
        ((CodedOutputStream)this.delegate).c1(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 0);
        ((CodedOutputStream)this.delegate).e1(value);
    }

    public final void writeFixed32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).a1(fieldNumber, value);
    }

    public final void writeFixed64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.delegate).c1(fieldNumber, value);
    }

    public final void writeFloat(final float value, final int fieldNumber) {
        ((CodedOutputStream)this.delegate).a1(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(final int fieldNumber, final Schema schema, final Object o) {
        final CodedOutputStream output = (CodedOutputStream)this.delegate;
        final AbstractMessageLite message = (AbstractMessageLite)o;
        // The body is framed by 3 before it and 4 after it on the same field number, with no size
        // written ahead of it.
        output.g1(fieldNumber, 3);
        schema.h(message, output.i);
        output.g1(fieldNumber, 4);
    }

    public final void writeInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 0);
        ((CodedOutputStream)this.delegate).e1(value);
    }

    public final void writeInt64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.delegate).i1(fieldNumber, value);
    }

    public final void writeMessage(final int fieldNumber, final Schema schema, final Object o) {
        final CodedOutputStream output = (CodedOutputStream)this.delegate;
        final AbstractMessageLite message = (AbstractMessageLite)o;
        // Passes the field number with 2, then the result of message.b(schema) to h1, then the
        // body through the schema. The body is written last.
        output.g1(fieldNumber, 2);
        output.h1(message.b(schema));
        schema.h(message, output.i);
    }

    public final void writeSFixed32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).a1(fieldNumber, value);
    }

    public final void writeSFixed64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.delegate).c1(fieldNumber, value);
    }

    public final void writeSInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 0);
        // ZigZag encoding
        ((CodedOutputStream)this.delegate).h1(value >> 31 ^ value << 1);
    }

    public final void writeSInt64(final int fieldNumber, final long value) {
        // ZigZag encoding
        ((CodedOutputStream)this.delegate).i1(fieldNumber, value >> 63 ^ value << 1);
    }

    public final void writeUInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.delegate).g1(fieldNumber, 0);
        ((CodedOutputStream)this.delegate).h1(value);
    }

    public final void writeUInt64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.delegate).i1(fieldNumber, value);
    }

    @Override
    public final void writeTo(final OutputStream outputStream, final Object o) throws IOException {
        GZIPOutputStream gzipOutputStream = null;
        try {
            // Wraps the caller's stream for the delegate Serializer's output. With a null delegate
            // or object, only the gzip framing is written.
            gzipOutputStream = new GZIPOutputStream(outputStream);
            if (this.delegate != null && o != null) {
                ((Serializer)this.delegate).writeTo(gzipOutputStream, o);
            }
        }
        finally {
            // Closing the gzip stream finishes the compressed data and also closes the caller's
            // outputStream.
            IoUtils.closeQuietly(gzipOutputStream);
        }
    }

    @Override
    public final Object readFrom(final InputStream inputStream) throws IOException {
        GZIPInputStream gzipInputStream = null;
        try {
            // Building the stream reads the gzip header, so input that is not gzip fails with an
            // IOException before the null-delegate check. Closing it in finally also closes the
            // caller's inputStream.
            gzipInputStream = new GZIPInputStream(inputStream);
            return this.delegate != null ? ((Serializer)this.delegate).readFrom(gzipInputStream) : null;
        }
        finally {
            IoUtils.closeQuietly(gzipInputStream);
        }
    }
}
