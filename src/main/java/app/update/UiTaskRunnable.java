/*
 * Work posted with `runOnUiThread`, chosen by `kind`. Kind 0 switches the update screen to its
 * downloading state: the buttons are hidden, the progress bar shown, and the title and subtitle
 * set. Kind 1 shows a short "connection restored" toast, and any other kind shows a long
 * "connection lost" toast. Each text comes from `activity.headers`, with an English fallback when
 * the key is absent.
 */
package app.update;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.farswin.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows the download screen or a network status toast, chosen by {@code kind}.
 */
public final class UiTaskRunnable implements Runnable {
    /**
     * 0 shows the download state, 1 the restored toast, and any other value the lost toast.
     */
    public final int kind;
    public final MainActivity activity;

    public UiTaskRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The buttons are hidden first so the download cannot be started again from them;
                // `ShowErrorJob` shows them again on failure.
                View view = activity.buttonContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonContainer");
                    throw null;
                }

                view.setVisibility(View.GONE);
                view = activity.updateProgress;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }

                view.setVisibility(View.VISIBLE);
                TextView textView = activity.titleText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleText");
                    throw null;
                }

                String value = activity.headers.get("updateScreenDownloading");
                String text = value;
                if (value == null) {
                    text = "Downloading update...";
                }

                textView.setText(text);
                textView = activity.subtitleText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subtitleText");
                    throw null;
                }

                // This message stays until `ProgressUpdateJob` replaces it with a percentage.
                String progressText = activity.headers.get("updateScreenInProgress");
                if (progressText == null) {
                    progressText = "Please wait, the download is in progress";
                }

                textView.setText(progressText);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String restored = activity.headers.get("networkRestored");
                if (restored == null) {
                    restored = "Internet connection restored";
                }

                Toast.makeText(activity, restored, Toast.LENGTH_SHORT).show();
                return;

            default:  // Network lost
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String lost = activity.headers.get("networkLost");
                if (lost == null) {
                    lost = "No internet connection";
                }

                // The lost message uses the long duration, while the restored one uses the short
                // one.
                Toast.makeText(activity, lost, Toast.LENGTH_LONG).show();
        }
    }
}
