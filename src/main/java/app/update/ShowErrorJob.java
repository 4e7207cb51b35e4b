/*
 * Coroutine body that puts the update screen into its error state. The title shows the error text
 * and the subtitle the try-again text, both from `headers` with English fallbacks. The progress
 * bar is hidden and the button container shown again, undoing the changes `UiTaskRunnable` makes
 * at download start so the user can tap again. It touches views, so it must run on the main
 * thread.
 */
package app.update;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowErrorJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each view is checked before use; an unassigned one throws
        // `UninitializedPropertyAccessException` and leaves the screen partly updated.
        TextView textView = activity.titleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }

        String value = activity.headers.get("updateScreenError");
        String text = value;
        if (value == null) {
            text = "Download error";
        }

        textView.setText(text);
        textView = activity.subtitleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleText");
            throw null;
        }

        value = activity.headers.get("updateScreenTryAgain");
        text = value;
        if (value == null) {
            text = "Please try again later";
        }

        textView.setText(text);
        View view = activity.updateProgress;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }

        // Hiding the progress bar and then showing the buttons is the reverse of the order used
        // when a download starts.
        view.setVisibility(View.GONE);
        view = activity.buttonContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonContainer");
            throw null;
        }

        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
