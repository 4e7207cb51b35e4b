/*
 * Routes a click to one of three actions chosen by `kind`: start the update download, show a
 * dialog with the last URL, or show the web view. For a download it first rejects the tap if there
 * is no APK URL or a download is already running. Otherwise it sets `activity.isLoading` and
 * switches the screen to its downloading state. It then launches an `ApkDownloadTask` in
 * `activity.scope` on the IO dispatcher, writing to a fixed file in the app's external files
 * directory.
 */
package app.update;

import android.view.View;
import android.widget.Toast;

import alert.DialogParams;

import com.app.farswin.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dialogs.DialogBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the activity's buttons; {@code kind} selects the action.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 starts the update download, 1 opens the URL dialog, and any other value shows the web
     * view.
     */
    public final int kind;
    public final MainActivity activity;


    public ButtonClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String message;
                // An empty `apkUrl` means there is nothing to download, so the user gets the
                // localized error text (or the English fallback) and nothing else happens.
                if (activity.apkUrl.length() == 0) {
                    message = activity.headers.get("updateScreenError");
                    if (message == null) {
                        message = "Update URL not available";
                    }

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The flag is set below on the main thread before the coroutine starts, so a
                // second tap during a download lands here and only shows a toast.
                if (activity.isLoading) {
                    String inProgress = activity.headers.get("updateScreenInProgress");
                    message = inProgress;
                    if (inProgress == null) {
                        message = "Please wait, the download is in progress";
                    }

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }

                activity.isLoading = true;
                // `onClick` already runs on the main thread, so `runOnUiThread` runs the runnable
                // at once: the buttons are hidden before the download is launched.
                activity.runOnUiThread((new UiTaskRunnable(activity, 0)));
                // With a fixed file name, each download overwrites the previous `update.apk`.
                File apkFile = new File(activity.getExternalFilesDir(null), "update.apk");
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                ApkDownloadTask downloadTask = new ApkDownloadTask(activity, apkFile);
                // The IO dispatcher keeps the network and file work off the main thread. The
                // lambda ignores the scope and hands its continuation to `download`.
                BuildersKt.launch(activity.scope, coroutineDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> downloadTask.download(continuation));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogBuilder builder = new DialogBuilder(activity);
                // The title is the default domain and the message is `lastUrl`. The single OK
                // button only dismisses the dialog.
                builder.setTitle(activity.defaultDomain);
                DialogParams controller = (DialogParams) builder.params;
                controller.message = activity.lastUrl;
                controller.positiveText = "OK";
                controller.positiveListener = new DismissListener();

                builder.create().show();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showWebView();
        }
    }
}
