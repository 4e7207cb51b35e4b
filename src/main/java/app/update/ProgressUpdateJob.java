/*
 * Coroutine body that writes the download percentage into the update screen's subtitle, using the
 * localized prefix from `headers` or the English fallback. It sets a view, so it must run on the
 * main thread. If the subtitle view was never assigned, it throws instead of updating.
 */
package app.update;

import android.widget.TextView;

import kotlin.Unit;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Shown exactly as given; there is no range check.
     */
    public final int progress;

    public ProgressUpdateJob(MainActivity mainActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateJob(activity, progress, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUpdateJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextView textView = activity.subtitleText;
        if (textView != null) {
            String str = activity.headers.get("updateScreenDownloadProgress");
            if (str == null) {
                str = "Downloading... ";
            }
            // For example, prefix "P" and progress 42 show "P 42%".
            textView.setText(str + " " + progress + "%");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleText");
        throw null;
    }
}
