/*
 * Coroutine body that probes a domain with an HTTPS HEAD request, using the client from the
 * activity's `httpClient` holder, and returns a Boolean. The result is true when the Server header
 * contains "cloudflare" (which also sets `activity.isFirstLaunch`) or when the status is 200. It
 * is false for any other status and for any exception. The request blocks the calling thread, so
 * the job belongs on a background dispatcher.
 */
package app.update;

import okhttp3.Request;

import kotlin.Unit;

import okhttp3.internal.connection.RealCall;

import kotlin.io.CloseableKt;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.util.Locale;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

public final class VerifyDomainJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String domain;
    public final MainActivity activity;

    /**
     * The argument order (activity, domain) differs from the field order.
     */
    public VerifyDomainJob(MainActivity mainActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.domain = str;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyDomainJob(activity, domain, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VerifyDomainJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Sends a HEAD request to the domain. A Cloudflare server flags the activity and counts as
     * reachable; otherwise the domain is reachable when the response code is 200.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        final MainActivity activity = this.activity;
        ResultKt.throwOnFailure(obj);
        try {
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://" + domain);
            // HEAD takes no request body, hence null.
            httpRequestBuilder.method("HEAD", null);
            Request request = httpRequestBuilder.build();
            final OkHttpClient httpClient = activity.httpClient.getValue();
            // Runs synchronously and returns once the response headers arrive; a connection or TLS
            // error throws into the outer catch.
            Response response = new RealCall(httpClient, request, false).execute();

            boolean behindCloudflare = false;
            boolean reachable = false;
            try {
                String server = response.header("Server");
                String lowerCase;
                if (server != null) {
                    // `Locale.ROOT` keeps lowercasing independent of the device language, so the
                    // match below behaves the same everywhere.
                    lowerCase = server.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    lowerCase = null;
                }
                MainActivity.logDebug("verifyDomain", "Dominio OK: " + lowerCase);
                // Because the header was lowercased, "Cloudflare" and "CLOUDFLARE" both match. The
                // status code is then not checked.
                if (lowerCase != null && StringsKt.contains(lowerCase, "cloudflare", false)) {
                    activity.isFirstLaunch = true;
                    behindCloudflare = true;
                } else {
                    // Only 200 counts as reachable; for example, 204 or 404 yields false.
                    reachable = response.code() == 200;
                }
            } catch (Throwable th) {
                // Closes the response and attaches any close error to the original throwable
                // before rethrowing; the outer catch then returns false.
                CloseableKt.closeFinally(response, th);
                throw th;
            }

            CloseableKt.closeFinally(response, null);
            if (behindCloudflare) {
                return Boolean.TRUE;
            }
            return reachable;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
