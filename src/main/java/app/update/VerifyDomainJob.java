package app.update;

import androidx.appcompat.widget.HttpRequest;

import base.Unit;

import calls.HttpCall;

import app.rpc.common.Closeables;

import com.app.farswin.MainActivity;

import continuations.Continuation;

import coroutine.CoroutineScope;

import functions.SuspendFunction2;

import http.HttpClient;
import http.HttpRequestBuilder;
import http.HttpResponse;

import intrinsics.CoroutineSingletons;

import java.util.Locale;

import results.ResultChecks;

import runtime.Coroutines;

import suspend.SuspendLambdaBase;

import text.StringUtils;

public final class VerifyDomainJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final String domain;
    public final MainActivity activity;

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
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        try {
            HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
            httpRequestBuilder.url("https://" + domain);
            httpRequestBuilder.method("HEAD", null);
            HttpRequest request = httpRequestBuilder.build();
            final HttpClient httpClient = (HttpClient) activity.resolverState.getValue();
            HttpResponse response = new HttpCall(httpClient, request, false).execute();

            boolean behindCloudflare = false;
            boolean reachable = false;
            try {
                String server = HttpResponse.header(response, "Server");
                String lowerCase;
                if (server != null) {
                    lowerCase = server.toLowerCase(Locale.ROOT);
                    Coroutines.checkExpression(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    lowerCase = null;
                }
                MainActivity.logDebug("verifyDomain", "Dominio OK: " + lowerCase);
                if (lowerCase != null && StringUtils.contains(lowerCase, "cloudflare")) {
                    activity.isFirstLaunch = true;
                    behindCloudflare = true;
                } else {
                    reachable = response.code == 200;
                }
            } catch (Throwable th) {
                Closeables.closeFinally(response, th);
                throw th;
            }

            Closeables.closeFinally(response, null);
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
