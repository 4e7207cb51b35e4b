package app.update;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import kotlin.Unit;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import paths.RootPathStrategy;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InstallApkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final File apkFile;

    /**
     * `create` copies the captured activity and file onto a fresh continuation, and `invoke` runs
     * that copy's body.
     */
    public InstallApkJob(MainActivity mainActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.apkFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallApkJob(activity, apkFile, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InstallApkJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        TextView textView = activity.titleText;
        // A view that was never assigned throws `UninitializedPropertyAccessException` instead of
        // a `NullPointerException`.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }

        String value = activity.headers.get("updateScreenComplete");
        String text = value;
        if (value == null) {
            text = "Download complete";
        }

        textView.setText(text);
        textView = activity.subtitleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleText");
            throw null;
        }

        value = activity.headers.get("updateScreenPreparingInstall");
        text = value;
        if (value == null) {
            text = "Preparing installation...";
        }

        textView.setText(text);
        File file = apkFile;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the package name plus ".fileprovider" and must match the provider's
        // declared authority, or no roots will be found.
        RootPathStrategy pathStrategy = FileProvider.getPathStrategy(0, activity, activity.getPackageName() + ".fileprovider");
        String canonicalPath;

        try {
            // The canonical path resolves "..", symlinks and relative parts, so the prefix test
            // against each root compares real locations.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException ex) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        // Pick the configured root with the longest path that contains the file.
        Map.Entry bestRoot = null;
        Iterator iterator = pathStrategy.roots.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry root = (Map.Entry) iterator.next();
            String rootPath = ((File) root.getValue()).getPath();

            // When roots overlap, the most specific one wins. For "/a/files/update.apk" with roots
            // "/a" and "/a/files", "/a/files" is chosen.
            if (RootPathStrategy.isUnderRoot(canonicalPath, rootPath) && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = root;
            }
        }

        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        } else {
            String rootPath = ((File) bestRoot.getValue()).getPath();
            // The trailing slash makes the cut fall after the separator. For root "/a/files",
            // "/a/files/update.apk" leaves "update.apk".
            if (!rootPath.endsWith("/")) rootPath += "/";
            String pathInRoot = canonicalPath.substring(rootPath.length());
            // The root name is fully escaped, while "/" is kept in the file part so subdirectories
            // stay separate path segments. For example, root "ext" gives "ext/update.apk".
            String relativePath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(pathInRoot, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(relativePath).build();
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            // The package-archive MIME type routes the intent to the installer. The read grant
            // lets the installer open the content URI it could not otherwise access.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
