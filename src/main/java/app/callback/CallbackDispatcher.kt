/*
 * Routes calls from several callback interfaces into one object, where the constructor's kind
 * picks which branch each method runs and target holds the object that branch works on. Each
 * branch first casts target (and usually the argument) to the type it expects, so a kind paired
 * with the wrong target type fails with ClassCastException. The methods b and j ignore kind
 * entirely. Sentry-related branches update scopes, sessions and marker files. The m method unpacks
 * argument lists, performs a WebView, certificate or Firebase multi-factor action, and sends the
 * outcome to the given callback. No state is shared between calls beyond the two constructor
 * values, and neither is ever reassigned.
 */
package app.callback

import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import com.google.android.gms.internal.firebase_auth_api.zzabj
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.MultiFactorResolver
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.internal.zzad
import com.google.firebase.auth.internal.zzaj
import com.google.firebase.auth.internal.zzao

import io.sentry.SentryLevel
import io.sentry.a4_2
import io.sentry.android.core.SentryAndroidOptions

import java.io.File
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

// Shared implementation of several callback interfaces; [kind] selects the behaviour of each method.
class CallbackDispatcher(val target: Any?, val kind: Int) :
    g8.q_2,
    bc.c_2,
    bc.b_2,
    tc.b_2,
    io.sentry.util.a_2,
    io.sentry.o2_2,
    io.sentry.util.c_2,
    a4_2 {
    /**
     * Kinds 0 and 1 return target itself once the cast confirms its type. Every other kind returns
     * the W field of target, so for example kind 5 needs target to be an h4.p0_2.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> target as h4.m_2
            1 -> target as h4.p_2
            else -> (target as h4.p0_2).W
        }
    }

    /**
     * Kind 15 treats the hint as a flushable hint and only reacts when it reports failure. Every
     * other kind treats the hint as an item whose f is moved into its D collection.
     */
    override fun accept(hint: Any?) {
        when (kind) {
            15 -> {
                val sender = target as io.sentry.t_2
                val flushableHint = hint as io.sentry.hints.f_2
                // A true result from d() does nothing; only false produces the warning.
                if (!flushableHint.d()) {
                    sender.g.i(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
                }
            }

            else -> {
                val transport = target as io.sentry.transport.d_2
                val item = hint as io.sentry.o_2
                // The debug log is written only after add returns normally, so a throwing add
                // leaves no "enqueued" message.
                item.D.add(item.f)
                transport.c.getLogger().i(SentryLevel.DEBUG, "Envelope enqueued")
            }
        }
    }

    /**
     * Returns true as soon as view is an instance of any class in the target array. A null view,
     * or an empty array, yields false, because isInstance returns false for null.
     */
    override fun b(view: View?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val targetClasses = target as Array<Class<*>>

        var result = false
        for(clazz in targetClasses){
            if(clazz.isInstance(view)){
                result = true
                break
            }
        }

        return result
    }

    /**
     * Kind 18 returns a Boolean saying whether the startup crash marker existed, and consumes the
     * marker as a side effect. Every other kind returns the serializer from the options reachable
     * through target.a.
     */
    override fun e(): Any? {
        when (kind) {
            18 -> {
                val options = target as SentryAndroidOptions
                val outboxPath = options.outboxPath
                var crashMarkerFileExists = false
                // Without an outbox path no file can be checked, so the result is false and the
                // disk is never touched.
                if (outboxPath == null) {
                    options
                        .logger
                        .i(
                            SentryLevel.DEBUG,
                            "Outbox path is null, the startup crash marker file does not exist",
                        )
                    return crashMarkerFileExists
                }
                val markerFile = File(outboxPath, "startup_crash")
                try {
                    val exists = markerFile.exists()
                    // Deletion is attempted only for an existing file. A failed delete is logged,
                    // but the result stays true, because existence was observed. After a
                    // successful delete, a second call returns false, so a crash is reported at
                    // most once per marker file.
                    if (exists && !markerFile.delete()) {
                        options
                            .getLogger()
                            .i(
                                SentryLevel.ERROR,
                                "Failed to delete the startup crash marker file. %s.",
                                markerFile.absolutePath,
                            )
                    }
                    // If exists() throws, this assignment is skipped and the method returns false
                    // after the error log.
                    crashMarkerFileExists = exists
                } catch (e: Throwable) {
                    options
                        .getLogger()
                        .f(
                            SentryLevel.ERROR,
                            "Error reading/deleting the startup crash marker file on the disk",
                            e,
                        )
                }
                return crashMarkerFileExists
            }

            else -> {
                return (target as io.sentry.cache.c_2).a.getSerializer()
            }
        }
    }

    /**
     * Every branch casts scopeArgument to io.sentry.n2_2, and the kind decides what is read from
     * or written to it.
     */
    override fun h(scopeArgument: io.sentry.q0_2) {
        when (kind) {
            // Kind 17 writes the target string into e and mirrors it into the app context's F as a
            // one-element list. A target of "Main" gives F = ["Main"], and a null target clears F
            // to null.
            17 -> {
                val transaction = target as String?
                val sentryEvent = scopeArgument as io.sentry.n2_2
                sentryEvent.e = transaction
                val contexts = sentryEvent.q
                var app = contexts.d(io.sentry.protocol.a_2::class.java, "app") as io.sentry.protocol.a_2?
                if (app == null) {
                    app = io.sentry.protocol.a_2()
                    contexts.b(app)
                }
                if (transaction == null) {
                    app.F = null
                } else {
                    val inForeground = ArrayList<String>(1)
                    inForeground.add(transaction)
                    app.F = inForeground
                }
                // Observers run after F is set, so each receives contexts already holding the new
                // value.
                for (observer in sentryEvent.l.getScopeObservers()) {
                    observer.k(contexts)
                }
            }

            // Kind 19 replaces whatever the AtomicReference held with a new n2_2 built from the
            // argument.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val scopeCopy = target as AtomicReference<Any?>
                val sentryEvent = scopeArgument as io.sentry.n2_2
                scopeCopy.set(io.sentry.n2_2(sentryEvent))
            }

            20 -> {
                val os = target as io.sentry.android.core.j0_2
                // Kind 20 acts only while os.a is still 0. The first session seen with a non-null
                // start wins, storing that start in milliseconds and setting os.b to true. Later
                // calls change nothing.
                if (os.a.get() == 0L) {
                    val session = (scopeArgument as io.sentry.n2_2).m
                    if (session != null) {
                        val started = session.a
                        if (started != null) {
                            val sessionStart = session.a?.clone() as Date?
                            os.a.set(sessionStart!!.time)
                            os.b.set(true)
                        }
                    }
                }
            }

            // Kind 21 only ever sets the flag to true, and only once a session with a non-null a
            // is present. Nothing here resets it.
            21 -> {
                val isStarted = target as AtomicBoolean
                val session = (scopeArgument as io.sentry.n2_2).m
                if (session != null) {
                    val started = session.a
                    if (started != null) {
                        isStarted.set(true)
                    }
                }
            }

            22 -> {
                val scrollHandler = target as io.sentry.android.core.internal.gestures.f_2
                val scope = scopeArgument as io.sentry.n2_2
                // The comparison and the call to a() happen under the lock on scope.o, so no other
                // holder of that lock can change scope.b between the check and the call.
                synchronized(scope.o) {
                    if (scope.b == scrollHandler.e) {
                        scope.a()
                    }
                }
            }

            23 -> {
                val gestureRecorder = target as io.sentry.android.replay.capture.j_2
                // Kind 23 passes the value from the recorder's i() to the scope's b.
                val interval = gestureRecorder.i()
                (scopeArgument as io.sentry.n2_2).b(interval)
            }

            else -> {
                // The default kind needs a target that is both an r_2 and a g_2. It reads e after
                // calling b, so the pair passed to m.b reflects anything b changed, and it passes
                // null when e is null.
                val scopeNode = target as io.sentry.android.replay.capture.r_2
                val dateValue = scopeNode.i()
                val sentryEvent = scopeArgument as io.sentry.n2_2
                sentryEvent.b(dateValue)
                val eventId = sentryEvent.e
                (scopeNode as io.sentry.android.replay.capture.g_2).m.b(
                    io.sentry.android.replay.capture.g_2.r[2],
                    if (eventId != null) Pair(eventId, eventId) else null
                )
            }
        }
    }

    /**
     * Ignores kind. The target must be another CallbackDispatcher whose own target is an i.t0_2. A
     * null reply, or a JSON reply whose "handled" entry is missing or not a boolean, leaves
     * handled false. Either way, k is called once after parsing.
     */
    override fun j(reply: Any?) {
        var handled = false
        try {
            if (reply != null) {
                handled = (reply as JSONObject).getBoolean("handled")
            }
        } catch (e: JSONException) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
        }
        ((target as CallbackDispatcher).target as i.t0_2).k(handled)
    }

    override fun m(protoArg: Any?, callback: ha.b0_2) {
        when (kind) {
            // Kind 2 expects three list entries: a resolver id, optional phone credential fields,
            // and an optional assertion id. An unknown resolver id produces an error reply and
            // returns before any Firebase call.
            2 -> {
                val args = ArrayList<Any?>()
                val list = protoArg as ArrayList<*>
                val pigeonIdentifierArg = list[0] as String?
                val phoneAuthCredentialArg = list.get(1) as fc.n0_2?
                val multiFactorAssertionArg = list[2] as String?
                val result = fc.m_2(args, callback, 12)
                val resolver = fc.h_2.c.get(pigeonIdentifierArg) as MultiFactorResolver?
                if (resolver == null) {
                    result.a(p7.f_2.a0(java.lang.Exception("Resolver not found")))
                    return
                }
                // A phone credential takes precedence. Only when it is absent is the assertion
                // looked up by id in fc.h_2.d, and that lookup may yield null.
                val multiFactorAssertion: h9.k_2? =
                    if (phoneAuthCredentialArg != null) {
                        val credential = PhoneAuthCredential.n(phoneAuthCredentialArg.a, phoneAuthCredentialArg.b)
                        h9.n_2(credential)
                    } else {
                        fc.h_2.d.get(multiFactorAssertionArg) as h9.k_2?
                    }
                val resolverImpl = resolver as zzaj
                val auth = FirebaseAuth.getInstance(b9.i_2.f(resolverImpl.c))
                val session: zzad = resolverImpl.e
                h4.t0_2.o(multiFactorAssertion)
                val multiFactorSession: zzao = resolverImpl.b
                h4.t0_2.o(multiFactorSession)
                // An h9.n_2 assertion uses the five-argument zza call, and an h9.o_2 uses the
                // six-argument one, which adds auth.k. Any other value reaching this point throws
                // IllegalArgumentException instead of sending a reply.
                val task = if (multiFactorAssertion is h9.n_2) {
                    val api: zzabj = auth.e
                    val app = auth.a_3
                    val sessionValue = multiFactorSession.b
                    h4.t0_2.k(sessionValue)
                    api.zza(app, session, multiFactorAssertion, sessionValue, h9.b_2(auth))
                } else {
                    if (multiFactorAssertion !is h9.o_2) {
                        throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
                    }
                    val api: zzabj = auth.e
                    val app = auth.a_3
                    val sessionValue = multiFactorSession.b
                    h4.t0_2.k(sessionValue)
                    api.zza(app, session, multiFactorAssertion, sessionValue, auth.k, h9.b_2(auth))
                }
                // The reply for kind 2 comes from the completion listener wrapping result, not
                // from this method directly.
                task.continueWithTask(d4.d2_2(resolverImpl, 18))
                    .addOnCompleteListener(
                        fc.d_2(
                            result,
                            16
                        )
                )
            }

            // Kinds 5 to 11 and the default share one shape. Success is wrapped by `listOf`, and
            // any Throwable is wrapped by `A0`. Either way, `callback.j` receives exactly one
            // reply.
            5 -> {
                // Kind 5 replies with a single null once sendToTarget returns.
                val message = (protoArg as List<*>)[0] as Message
                val wrapped: List<Any?> = try {
                    message.sendToTarget()
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            6 -> {
                val certificate = (protoArg as List<*>)[0] as Certificate
                val wrapped: List<Any?> = try {
                    // Kind 6 rewraps an encoding failure in a RuntimeException, which the outer
                    // catch then turns into the error reply. On success, the reply carries the
                    // DER-encoded bytes.
                    val encoded = try {
                        certificate.encoded
                    } catch (e: CertificateEncodingException) {
                        throw RuntimeException(e)
                    }
                    listOf(encoded)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            7 -> {
                // Kind 7 calls onCustomViewHidden and replies with null on success.
                val customViewCallback = (protoArg as List<*>)[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<Any?> = try {
                    customViewCallback.onCustomViewHidden()
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            8 -> {
                val api = target as sc.l0_2
                // Kind 8 needs target to be an sc.v_2 whose a is an sc.e1. The identifier is
                // handed to a, together with a new sc.u_2 wrapping the api.
                val identifier = (protoArg as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    val instanceApi = ((api as sc.v_2).a as sc.e1).b as sc.b_2
                    instanceApi.a(identifier, sc.u_2(api))
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            9 -> {
                val args = protoArg as List<*>
                // Kind 9 reads four arguments in a fixed order (callback, origin, allow, retain)
                // and passes the last three to invoke unchanged.
                val geolocationCallback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val wrapped: List<Any?> = try {
                    geolocationCallback.invoke(origin, allow, retain)
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            // Kind 10 follows the kind 8 path, but pairs the identifier with an sc.c0_2 built from
            // the string argument.
            10 -> {
                val api = target as sc.d0_2
                val args = protoArg as List<*>
                val identifier = args[0] as Long
                val value = args[1] as String
                val wrapped: List<Any?> = try {
                    ((api.a as sc.e1).b as sc.b_2).a(identifier, sc.c0_2(value, api))
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            11 -> {
                val args = protoArg as List<*>
                val settings = args[0] as WebSettings
                val enabled = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    // Kind 11 checks v2.z_2.S.b() first. When it returns false, the thrown value
                    // becomes the error reply, and the settings are left untouched.
                    if (!v2.z_2.S.b()) {
                        throw v2.z_2.a()
                    }
                    u2.r_2.a(settings).S(enabled)
                    listOf(null)
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }

            else -> {
                // The default kind replies with the value u2.d_2.a returns for the string
                // argument.
                val value = (protoArg as List<*>)[0] as String
                val wrapped: List<Any?> = try {
                    listOf(u2.d_2.a(value))
                } catch (e: Throwable) {
                    xa.d0_2.A0(e)
                }
                callback.j(wrapped)
            }
        }
    }
}
