package app.update;

import android.webkit.WebView;

import com.app.farswin.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Checks the mobile host with VerifyDomainJob until it answers, pausing between tries, then reloads
 * the WebView on the main thread and clears domainJob and isErrorShown for the next error.
 */
public final class DomainCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The wait between failed checks; the loop has no try limit and ends only when the host
     * answers or the coroutine is cancelled.
     */
    public static final long RETRY_DELAY_MS = 1000L;
    public final MainActivity activity;
    public final WebView webView;
    /**
     * Resume point: 0 runs the check, 1 reads its result, 2 follows the pause, 3 follows the
     * reload.
     */
    public int label;

    public DomainCheckCoroutine(MainActivity mainActivity, WebView webView, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.webView = webView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DomainCheckCoroutine(activity, webView, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DomainCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    label = 1;
                    // mobileHost() is read again on every try, so a domain changed between tries
                    // is the one checked next.
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new VerifyDomainJob(activity, activity.domainResolver.mobileHost(), null), this);
                    // When withContext returns a value at once, control falls through into case 1
                    // with that value in obj.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    if ((Boolean) obj) {
                        label = 3;
                        obj = BuildersKt.withContext(Dispatchers.getMain(), new ReloadWebViewJob(activity, webView, null), this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    }
                    label = 2;
                    obj = DelayKt.delay(RETRY_DELAY_MS, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    label = 0;
                    continue;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached only after the reload has finished; a failed check never gets here.
            activity.domainJob = null;
            activity.isErrorShown = false;
            return Unit.INSTANCE;
        }
    }
}
