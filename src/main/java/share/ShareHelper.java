/*
 * Bundles several unrelated roles into one class whose five untyped slots mean different things
 * depending on the constructor that filled them. In the share role, shareFiles copies each source
 * file into a share_plus cache directory and turns the copies into content URIs. It then picks an
 * action and MIME type, wraps the intent in a chooser, grants URI access to the resolving packages
 * and passes it to startShareIntent, which uses the attached activity or else the application
 * context. Other roles build and cache DRM session managers, gather paged storage listings, copy
 * tracing context, record database results, collect missing tree children and handle ad signal
 * callbacks. Each method casts the slots to the types its own role stores, so calling it on an
 * instance built for another role fails with a ClassCastException.
 */
package share;

import adsinternal.AdsServices;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbbp;
import com.google.android.gms.internal.ads.zzbby;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.ads.zzffy;
import com.google.android.gms.internal.ads.zzgay;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import drmcallback.LicenseRequestCallback;

import io.flutter.embedding.engine.mutatorsstack.FlutterMutatorsStack;
import io.sentry.ILogger;
import io.sentry.w4_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.callback.Checks;
import mediaitem.DrmConfig;
import mediaitem.MediaItemHolder;

import mediautil.MediaUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind records which constructor built the instance, but only toString reads it. Apart from that,
 * the five Object fields carry whatever that constructor stored.
 */
public final class ShareHelper implements zzgay, tree.ChildVisitor, Continuation, database.ResultSink {
   public int kind;

   /**
    * In the share role this holds the Context used for broadcasts and as the fallback in
    * getContext. Other roles store unrelated values here, such as a lock, a trace id or a matrix.
    */
   public Object context;

   /**
    * In the share role this is the current Activity, or null when none is attached; getContext and
    * startShareIntent prefer it when present.
    */
   public Object activity;

   public Object listener;

   public Object callback;

   public Object settings;

   /**
    * Kind 6 leaves every slot null.
    */
   public ShareHelper() {
      this.kind = 6;
   }

   /**
    * Kind 3 sets every slot to null. Kind 16 starts a fresh trace context. Any other kind puts a
    * plain Object in context, which can serve as the monitor resolveDrmSession synchronizes on.
    */
   public ShareHelper(int kind) {
      this.kind = kind;
      if (kind != 3) {
         if (kind != 16) {
            this.context = new Object();
         } else {
            this.kind = 16;
            // Fresh ids come from a null UUID and a new span id; the parent span, baggage and
            // sampled flag stay null.
            this.context = new io.sentry.protocol.t_2((UUID)null);
            this.activity = new w4_2();
            this.listener = null;
            this.settings = null;
            this.callback = null;
         }
      } else {
         this.context = null;
         this.activity = null;
         this.listener = null;
         this.callback = null;
         this.settings = null;
      }
   }

   /**
    * Tracing role: id in context, span in activity, parent span in listener, baggage in settings,
    * sampled flag in callback.
    */
   public ShareHelper(io.sentry.protocol.t_2 id, w4_2 spanId, w4_2 parentSpanId, io.sentry.c_2 baggage, Boolean sampled) {
      this.kind = 16;
      this.context = id;
      this.activity = spanId;
      this.listener = parentSpanId;
      this.settings = baggage;
      this.callback = sampled;
   }

   /**
    * The ids and the sampled flag are shared by reference. Baggage is rebuilt from its map,
    * string, flag and logger, so the two instances never hold the same baggage object; null
    * baggage stays null.
    */
   public ShareHelper(ShareHelper other) {
      this.kind = 16;
      io.sentry.protocol.t_2 id = (io.sentry.protocol.t_2) other.context;
      w4_2 spanId = (w4_2) other.activity;
      w4_2 parentSpanId = (w4_2) other.listener;
      io.sentry.c_2 baggage = (io.sentry.c_2) other.settings;
      io.sentry.c_2 baggageCopy;
      if (baggage != null) {
         boolean c = baggage.c;
         String b = baggage.b;
         ILogger logger = baggage.d;
         Map a = baggage.a;
         baggageCopy = new io.sentry.c_2(a, b, c, logger);
      } else {
         baggageCopy = null;
      }

      Boolean sampled = (Boolean) other.callback;
      this.context = id;
      this.activity = spanId;
      this.listener = parentSpanId;
      this.settings = baggageCopy;
      this.callback = sampled;
   }

   /**
    * Database role: the command sits in callback, and setResult and setError later fill the other
    * slots.
    */
   public ShareHelper(database.DatabaseCommand command) {
      this.kind = 9;
      this.callback = command;
   }

   public ShareHelper(Object context, Object activity, Object listener, Object callback, Iterable settings, int kind) {
      this.kind = kind;
      this.context = context;
      this.activity = activity;
      this.listener = listener;
      this.callback = callback;
      this.settings = settings;
   }

   /**
    * The argument order differs from the constructor above: settings comes first here. A call that
    * swaps the two overloads puts values in the wrong slots.
    */
   public ShareHelper(Object settings, Object context, Object activity, Object listener, Object callback, int kind) {
      this.kind = kind;
      this.context = context;
      this.activity = activity;
      this.listener = listener;
      this.callback = callback;
      this.settings = settings;
   }

   /**
    * Share role. callback lazily yields the file provider authority passed to getUriForFile, and
    * settings lazily yields the int flags OR'd into the result PendingIntent. listener is the
    * tracker answered by startShareIntent when no activity is attached.
    */
   public ShareHelper(Context context, sharing.ShareResultTracker tracker) {
      this.kind = 10;
      this.context = context;
      this.activity = null;
      this.listener = tracker;
      this.callback = Checks.lazyOf(new androidx.activity.e_2(this, 1));
      this.settings = Checks.lazyOf(new unnamed.FlagSupplier(1));
   }

   /**
    * Mutator role: the stack goes in settings and the mutator kind in callback. The geometry goes
    * in activity (rect), listener (corner radii) or context (matrix).
    */
   public ShareHelper(FlutterMutatorsStack stack, Rect rect) {
      this.kind = 11;
      this.settings = stack;
      this.callback = mutators.MutatorKind.CLIP_RECT;
      this.activity = rect;
   }

   public ShareHelper(FlutterMutatorsStack stack, Rect rect, float[] radii) {
      this.kind = 11;
      this.settings = stack;
      this.callback = mutators.MutatorKind.CLIP_RRECT;
      this.activity = rect;
      this.listener = radii;
   }

   public ShareHelper(FlutterMutatorsStack stack, Matrix matrix) {
      this.kind = 11;
      this.settings = stack;
      this.callback = mutators.MutatorKind.TRANSFORM;
      this.context = matrix;
   }

   /**
    * Uses the factory in callback when set; otherwise it builds an HTTP factory whose user agent
    * is the string in settings. Request headers go into the license callback, and the manager gets
    * its own copies of the track type and key set id arrays. It is created with empty key request
    * parameters, mode 0 and the copied key set id.
    */
   public final com.google.android.exoplayer2.drm.b_2 buildDrmSession(DrmConfig config) {
      datasource.SourceFactory factory = (datasource.SourceFactory) this.callback;
      if (factory == null) {
         datasource.HttpSourceFactory httpFactory = new datasource.HttpSourceFactory();
         httpFactory.userAgent = (String) this.settings;
         factory = httpFactory;
      }

      Uri licenseUri = config.licenseUri;
      String licenseUrl;
      if (licenseUri == null) {
         licenseUrl = null;
      } else {
         licenseUrl = licenseUri.toString();
      }

      LicenseRequestCallback licenseCallback = new LicenseRequestCallback(licenseUrl, config.forceDefaultLicenseUri, factory);
      Iterator iterator = config.requestHeaders.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // Calling getClass on a null key or value throws NullPointerException before anything is
         // stored.
         key.getClass();
         value.getClass();
         // The header map is updated under its own monitor, so concurrent writers through the
         // license callback see consistent entries.
         synchronized ((Map) licenseCallback.requestProperties) {
            ((Map) licenseCallback.requestProperties).put(key, value);
         }
      }

      HashMap keyRequestParameters = new HashMap<>();
      datasource.RetryPolicy retryPolicy = new datasource.RetryPolicy(0, 0);
      UUID scheme = config.scheme;
      drmprovider.DrmProvider provider = com.google.android.exoplayer2.drm.f_2.d;
      // A null scheme throws NullPointerException here, before the manager is created.
      scheme.getClass();

      boolean multiSession = config.multiSession;
      boolean playClearWithoutKeys = config.playClearWithoutKeys;
      int[] trackTypes = CollectionsKt.toIntArray(config.sessionTrackTypes);

      // Each session track type is tested for being 2 or 1, and the outcome is passed to the
      // check; for example, types [2, 1] pass true twice.
      for (int trackType : trackTypes) {
         boolean supported = trackType == 2 || trackType == 1;
         io.sentry.android.core.internal.util.g_2.j(supported);
      }

      // The manager receives a clone, so later changes to the array converted from the config do
      // not reach it.
      int[] trackTypesCopy = (int[]) trackTypes.clone();
      com.google.android.exoplayer2.drm.b_2 manager = new com.google.android.exoplayer2.drm.b_2(scheme, provider, licenseCallback, keyRequestParameters, multiSession, trackTypesCopy, playClearWithoutKeys, retryPolicy, 300000L);
      byte[] keySetId = config.keySetId;
      byte[] keySetIdCopy;
      if (keySetId != null) {
         // The key set id is copied for the same reason; a null id stays null.
         keySetIdCopy = Arrays.copyOf(keySetId, keySetId.length);
      } else {
         keySetIdCopy = null;
      }

      io.sentry.android.core.internal.util.g_2.l(manager.I.isEmpty());
      manager.R = 0;
      manager.S = keySetIdCopy;
      return manager;
   }

   /** Returns the part of a MIME type before its last '/', or "*" if there is none. */
   public static String typeGroup(String mimeType) {
      // The search starts at the last index, so the group ends before the final slash. For
      // example, "image/png" gives "image", "a/b/c" gives "a/b", and null or "text" gives "*".
      if (mimeType != null && StringsKt.contains(mimeType, "/", false)) {
         String group = mimeType.substring(0, StringsKt.lastIndexOf(mimeType, "/", StringsKt.getLastIndex(mimeType), false));
         Intrinsics.checkNotNullExpressionValue(group, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         return group;
      } else {
         return "*";
      }
   }

   @Override
   public final void setResult(Serializable result) {
      this.context = result;
   }

   @Override
   public final void setError(String message, HashMap details) {
      this.settings = "sqlite_error";
      this.activity = message;
      this.listener = details;
   }

   /**
    * localConfig must be non-null, or getClass throws. With no DRM config, or an SDK below 18, the
    * result is UNSUPPORTED and no manager is built.
    */
   public final SessionManager resolveDrmSession(MediaItemHolder item) {
      item.localConfig.getClass();
      DrmConfig config = item.localConfig.drmConfig;
      if (config != null && MediaUtil.SDK_INT >= 18) {
         SessionManager manager;
         // context is the lock. activity caches the last config and listener the manager built for
         // it, so a call with an equal config returns the same manager, and a different config
         // replaces both.
         synchronized (this.context) {
            if (!MediaUtil.areEqual(config, (DrmConfig) this.activity)) {
               this.activity = config;
               this.listener = this.buildDrmSession(config);
            }

            manager = (SessionManager) this.listener;
            // Throws NullPointerException if the cached manager is null.
            manager.getClass();
         }

         return manager;
      } else {
         return SessionManager.UNSUPPORTED;
      }
   }

   public final Context getContext() {
      // An attached activity wins over the stored context, so intents start within the activity's
      // task when possible.
      Activity currentActivity = (Activity) this.activity;
      if (currentActivity != null) {
         Context activityContext = currentActivity;
         Intrinsics.checkNotNull(activityContext);
         return activityContext;
      } else {
         return (Context) this.context;
      }
   }

   public final File getShareCacheDir() {
      return new File(this.getContext().getCacheDir(), "share_plus");
   }

   @Override
   public final Object then(Task task) {
      if (task.isSuccessful()) {
         com.google.firebase.storage.i_2 page = (com.google.firebase.storage.i_2) task.getResult();
         ((List) this.context).addAll(page.a);
         ((List) this.activity).addAll(page.b);
         String pageToken = page.c;
         if (pageToken != null) {
            ((com.google.firebase.storage.o_2) this.settings).d(null, pageToken).continueWithTask((Executor) this.listener, this);
         } else {
            ((TaskCompletionSource) this.callback).setResult(new com.google.firebase.storage.i_2((List) this.context, (List) this.activity, null));
         }
      } else {
         ((TaskCompletionSource) this.callback).setException(task.getException());
      }

      return Tasks.forResult(null);
   }

   @Override
   public final String toString() {
      // Only kind 7 has a custom form: the five slots are printed in field order as a remote
      // event. Every other kind falls back to the default Object form.
      switch(this.kind) {
      case 7:
         StringBuilder builder = new StringBuilder("RemoteEvent{snapshotVersion=");
         builder.append((snapshot.VersionStamp) this.context);
         builder.append(", targetChanges=");
         builder.append((Map) this.activity);
         builder.append(", targetMismatches=");
         builder.append((Map) this.listener);
         builder.append(", documentUpdates=");
         builder.append((Map) this.callback);
         builder.append(", resolvedLimboDocuments=");
         builder.append((Set) this.settings);
         builder.append("}");
         return builder.toString();
      default:
         return super.toString();
      }
   }

   @Override
   public final Object visitChild(paths.NodePath key, Object first, Object second) {
      if (((tree.PathIndex) this.context).get(key) == null) {
         ((List) this.activity).add(new tree.PathEntry(((paths.NodePath) this.listener).child(key), ((nodes.DataNode) this.callback).getChild(key)));
      }

      return null;
   }

   @Override
   public final void zza(Throwable error) {
      String message = error.getMessage();
      zzbbp reportFlag = zzbby.zzhJ;
      if ((Boolean) adsconfig.AdsSettings.INSTANCE.flags.zzb(reportFlag)) {
         AdsServices.instance.errorReporter.zzv(error, "SignalGeneratorImpl.generateSignals");
      } else {
         AdsServices.instance.errorReporter.zzw(error, "SignalGeneratorImpl.generateSignals");
      }

      zzffy reporter = signals.SignalGenerator.createReporter((dynamic.WrappedObject) this.context, (zzbyc) this.activity);
      // When tracing is enabled and a reporter exists, the span is marked with the error, flagged
      // unsuccessful and submitted.
      if ((Boolean) zzbdr.zze.zze() && reporter != null) {
         zzffn span = (zzffn) this.callback;
         span.zzh(error);
         span.zzg(false);
         reporter.zza(span);
         reporter.zzh();
      }

      if ((zzbxv) this.listener == null) {
         return;
      }

      try {
         // Every message except the exact unsupported-format text gets an "Internal error. "
         // prefix. For example, "timeout" becomes "Internal error. timeout", and a null message
         // becomes "Internal error. null".
         String reason = !"Unknown format is no longer supported.".equals(message) ? "Internal error. " + message : message;
         ((zzbxv) this.listener).zzb(reason);
      } catch (RemoteException e) {
         adslog.AdsLogger.logError("", e);
      }
   }

   @Override
   public final void zzb(Object value) {
      dynamic.WrappedObject wrapped = (dynamic.WrappedObject) this.context;
      signals.SignalResult result = (signals.SignalResult) value;
      zzffy reporter = signals.SignalGenerator.createReporter(wrapped, (zzbyc) this.activity);
      ((signals.SignalGenerator) this.settings).queryInfoRequested.set(true);
      zzbbp enabledFlag = zzbby.zzhE;
      // With the feature flag off, the listener gets only the disabled message, and the span is
      // recorded as unsuccessful.
      if (!(Boolean) adsconfig.AdsSettings.INSTANCE.flags.zzb(enabledFlag)) {
         try {
            zzbxv resultListener = (zzbxv) this.listener;
            if (resultListener != null) {
               resultListener.zzb("QueryInfo generation has been disabled.");
            }
         } catch (RemoteException e) {
            // A RemoteException from the listener is logged with its text appended to the message,
            // not rethrown.
            String logMessage = "QueryInfo generation has been disabled.".concat(e.toString());
            adslog.AdsLogger.logInfo(logMessage);
         }

         if ((Boolean) zzbdr.zze.zze() && reporter != null) {
            zzffn span = (zzffn) this.callback;
            span.zzc("QueryInfo generation has been disabled.");
            span.zzg(false);
            reporter.zza(span);
            reporter.zzh();
         }
      } else {
         try {
            // A null result is passed on as three null values and counted as a success. The return
            // still runs the finally block, so it is reported.
            if (result == null) {
               zzbxv resultListener = (zzbxv) this.listener;
               if (resultListener != null) {
                  resultListener.zzc((String) null, (String) null, (Bundle) null);
               }

               ((zzffn) this.callback).zzg(true);
               return;
            }

            String queryInfo;
            JSONObject request;
            try {
               queryInfo = result.queryInfo;
               // A non-empty override JSON takes precedence over the request JSON. The same choice
               // is made again when the listener is called.
               request = !TextUtils.isEmpty(result.overrideJson) ? new JSONObject(result.overrideJson) : new JSONObject(result.requestJson);
            } catch (JSONException e) {
               adslog.AdsLogger.logWarning("Failed to create JSON object from the request string.");
               zzbxv resultListener = (zzbxv) this.listener;
               if (resultListener != null) {
                  resultListener.zzb("Internal error for request JSON: " + e.toString());
               }

               zzffn span = (zzffn) this.callback;
               span.zzh(e);
               span.zzg(false);
               AdsServices.instance.errorReporter.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
               return;
            }

            // A missing or empty request_id counts as a failure: the listener gets an error, the
            // span is marked unsuccessful, and nothing is passed on.
            if (TextUtils.isEmpty(request.optString("request_id", ""))) {
               adslog.AdsLogger.logWarning("The request ID is empty in request JSON.");
               zzbxv resultListener = (zzbxv) this.listener;
               if (resultListener != null) {
                  resultListener.zzb("Internal error: request ID is empty in request JSON.");
               }

               zzffn span = (zzffn) this.callback;
               span.zzc("Request ID empty");
               span.zzg(false);
               return;
            }

            Bundle extras = result.extras;
            signals.SignalGenerator generator = (signals.SignalGenerator) this.settings;
            // getInt returns the -1 default when the key is absent, and only then is the current
            // request count added. A stored value of -1 is also replaced.
            if (generator.addRequestCount && extras != null && extras.getInt(generator.requestCountKey, -1) == -1) {
               extras.putInt(generator.requestCountKey, generator.requestCount.get());
            }

            if (generator.addUserAgent && extras != null && TextUtils.isEmpty(extras.getString(generator.userAgentKey))) {
               // The user agent is built once and cached on the generator; later calls reuse it
               // unless it is empty.
               if (TextUtils.isEmpty(generator.userAgent)) {
                  generator.userAgent = AdsServices.instance.utilities.buildUserAgent(generator.context, generator.versionInfo.version);
               }

               extras.putString(generator.userAgentKey, generator.userAgent);
            }

            if ((zzbxv) this.listener != null) {
               if (!TextUtils.isEmpty(result.overrideJson)) {
                  ((zzbxv) this.listener).zzc(queryInfo, result.overrideJson, extras);
               } else {
                  ((zzbxv) this.listener).zzc(queryInfo, result.requestJson, extras);
               }
            }

            ((zzffn) this.callback).zzg(true);
         } catch (RemoteException e) {
            // A RemoteException from the listener marks the span unsuccessful, and it is logged
            // and reported rather than rethrown.
            zzffn span = (zzffn) this.callback;
            span.zzh(e);
            span.zzg(false);
            adslog.AdsLogger.logError("", e);
            AdsServices.instance.errorReporter.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
         } finally {
            // Every outcome of the enabled branch is reported once.
            if ((Boolean) zzbdr.zze.zze() && reporter != null) {
               reporter.zza((zzffn) this.callback);
               reporter.zzh();
            }
         }
      }
   }

   /**
    * Copies the given files into the share cache directory and shares them,
    * falling back to a plain text share when there are no files.
    */
   public final void shareFiles(List paths, List mimeTypes, String text, String subject, boolean withResult) throws IOException {
      // Copies left from an earlier share are deleted, and then the directory itself. The delete
      // results are not checked. listFiles returns null when the directory is missing, which skips
      // this step.
      File shareDir = this.getShareCacheDir();
      File[] staleFiles = shareDir.listFiles();
      if (shareDir.exists() && staleFiles != null && staleFiles.length != 0) {
         for (File staleFile : staleFiles) {
            staleFile.delete();
         }

         shareDir.delete();
      }

      ArrayList<Uri> uris = new ArrayList<>(paths.size());
      for (String path : (List<String>) paths) {
         File source = new File(path);
         boolean insideShareDir = false;
         // Canonical paths resolve "..", "." and symbolic links before the prefix test. If
         // resolving throws IOException, the file is treated as outside the directory.
         try {
            String canonicalPath = source.getCanonicalPath();
            Intrinsics.checkNotNull(canonicalPath);
            String shareDirPath = this.getShareCacheDir().getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(shareDirPath, "getCanonicalPath(...)");
            insideShareDir = StringsKt.startsWith(canonicalPath, shareDirPath, false);
         } catch (IOException e) {
         }

         // Files already inside the share cache directory are refused.
         if (insideShareDir) {
            throw new IOException("Shared file can not be located in '" + this.getShareCacheDir().getCanonicalPath() + "'");
         }

         File targetDir = this.getShareCacheDir();
         if (!targetDir.exists()) {
            targetDir.mkdirs();
         }

         // The copy keeps only the source's simple name. Two sources named "a.txt" therefore map
         // to the same target: the second replaces the first, and both URIs point to it.
         File target = new File(targetDir, source.getName());
         if (!source.exists()) {
            throw new NoSuchFileException(source, null, "The source file doesn't exist.");
         }

         // An existing target is deleted first. If it cannot be deleted, the share stops with an
         // exception.
         if (target.exists() && !target.delete()) {
            throw new FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
         }

         if (!source.isDirectory()) {
            File parentFile = target.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }

            // The nested closeFinally calls close both streams whether or not the copy throws. A
            // failure while closing does not hide the first exception.
            FileInputStream input = new FileInputStream(source);
            Throwable inputError = null;
            try {
               FileOutputStream output = new FileOutputStream(target);
               Throwable outputError = null;
               try {
                  ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
               } catch (Throwable t) {
                  outputError = t;
                  throw t;
               } finally {
                  CloseableKt.closeFinally(output, outputError);
               }
            } catch (Throwable t) {
               inputError = t;
               throw t;
            } finally {
               CloseableKt.closeFinally(input, inputError);
            }
         } else if (!target.mkdirs()) {
            throw new FileSystemException(source, target, "Failed to create target directory.");
         }

         uris.add(provider.ContentFileProvider.getUriForFile(this.getContext(), (String) ((Lazy) this.callback).getValue(), target));
      }

      Intent intent = new Intent();
      // With no files and non-blank text, the share falls back to shareText. With no files and
      // blank or null text, it continues as a multiple share with an empty URI list.
      if (uris.isEmpty() && text != null && !StringsKt.isBlank(text)) {
         this.shareText(text, subject, withResult);
         return;
      }

      String mimeType = "*/*";
      if (uris.size() == 1) {
         String singleType = mimeTypes != null && !mimeTypes.isEmpty() ? (String) CollectionsKt.first(mimeTypes) : mimeType;
         intent.setAction("android.intent.action.SEND");
         intent.setType(singleType);
         intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
      } else {
         intent.setAction("android.intent.action.SEND_MULTIPLE");
         // Uses the shared type, else "group/*" for a shared group, else "*/*".
         resolveType: {
            if (mimeTypes != null && !mimeTypes.isEmpty()) {
               if (mimeTypes.size() == 1) {
                  mimeType = (String) CollectionsKt.first(mimeTypes);
               } else {
                  String commonType = (String) CollectionsKt.first(mimeTypes);
                  int lastIndex = CollectionsKt.getLastIndex(mimeTypes);
                  for (int index = 1; index <= lastIndex; index++) {
                     if (!Intrinsics.areEqual(commonType, mimeTypes.get(index))) {
                        if (!Intrinsics.areEqual(typeGroup(commonType), typeGroup((String) mimeTypes.get(index)))) {
                           break resolveType;
                        }

                        commonType = typeGroup((String) mimeTypes.get(index)).concat("/*");
                     }
                  }

                  mimeType = commonType;
               }
            }
         }

         intent.setType(mimeType);
         intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
      }

      if (text != null) {
         intent.putExtra("android.intent.extra.TEXT", text);
      }

      if (subject != null) {
         intent.putExtra("android.intent.extra.SUBJECT", subject);
      }

      // The read flag on the intent covers the chooser's chosen target; the explicit grants below
      // cover each resolving package.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Intent chooser;
      if (withResult) {
         // The broadcast goes to SharePlusPendingIntent with request code 0. Its flags are the
         // lazy value from settings combined with FLAG_UPDATE_CURRENT, so a pending intent that
         // already exists is updated instead of duplicated.
         chooser = Intent.createChooser(intent, null, PendingIntent.getBroadcast((Context) this.context, 0, new Intent((Context) this.context, SharePlusPendingIntent.class), ((Number) ((Lazy) this.settings).getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
      } else {
         chooser = Intent.createChooser(intent, null);
      }

      // With MATCH_DEFAULT_ONLY, every package that resolves the chooser gets read and write
      // access to every URI.
      List<ResolveInfo> handlers = this.getContext().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
      Intrinsics.checkNotNullExpressionValue(handlers, "queryIntentActivities(...)");
      for (ResolveInfo info : handlers) {
         String packageName = info.activityInfo.packageName;
         for (Uri uri : uris) {
            this.getContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
         }
      }

      Intrinsics.checkNotNull(chooser);
      this.startShareIntent(chooser, withResult);
   }

   public final void shareText(String text, String subject, boolean withResult) {
      // A null text throws at once, while a null subject is still put as an extra.
      Intrinsics.checkNotNullParameter(text, "text");
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.putExtra("android.intent.extra.SUBJECT", subject);
      Intent chooser;
      if (withResult) {
         chooser = Intent.createChooser(intent, null, PendingIntent.getBroadcast((Context) this.context, 0, new Intent((Context) this.context, SharePlusPendingIntent.class), ((Number) ((Lazy) this.settings).getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
      } else {
         chooser = Intent.createChooser(intent, null);
      }

      Intrinsics.checkNotNull(chooser);
      this.startShareIntent(chooser, withResult);
   }

   public final void startShareIntent(Intent intent, boolean withResult) {
      // With an activity, a result-requesting share is started for result with request code 22643;
      // otherwise it is started plainly.
      Activity currentActivity = (Activity) this.activity;
      if (currentActivity != null) {
         if (withResult) {
            Intrinsics.checkNotNull(currentActivity);
            currentActivity.startActivityForResult(intent, 22643);
         } else {
            Intrinsics.checkNotNull(currentActivity);
            currentActivity.startActivity(intent);
         }
      } else {
         // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and no activity
         // result can come back that way.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         if (withResult) {
            sharing.ShareResultTracker tracker = (sharing.ShareResultTracker) this.listener;
            // compareAndSet lets only the first caller answer, so the pending result gets the
            // unavailable marker at most once and is then cleared.
            if (tracker.callbackHandled.compareAndSet(false, true)) {
               channel.ChannelResult pending = tracker.pendingResult;
               if (pending != null) {
                  pending.success("dev.fluttercommunity.plus/share/unavailable");
                  tracker.pendingResult = null;
               }
            }
         }

         ((Context) this.context).startActivity(intent);
      }
   }
}
