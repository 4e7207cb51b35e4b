/*
 * Coroutine body that logs a debug line under the tag "RetryLoop" and reloads the given WebView at
 * the activity's `currentDomain`. WebView methods must be called on the main thread, so it has to
 * be dispatched there.
 */
package app.update;

import android.webkit.WebView;

import kotlin.Unit;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadWebViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final android.webkit.WebView webView;


    public ReloadWebViewJob(MainActivity mainActivity, android.webkit.WebView webView, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.webView = webView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadWebViewJob(activity, webView, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadWebViewJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity.logDebug("RetryLoop", "Dominio volvi\u00f3, recargando WebView");
        // `currentDomain` is read when the body runs, not when the job is built, so the latest
        // value is loaded.
        webView.loadUrl(activity.currentDomain);
        return Unit.INSTANCE;
    }
}
