package app.update;

import android.net.ConnectivityManager;
import android.net.Network;

import com.app.farswin.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Tells the user when the network goes and when it comes back; back while the error page shows, the
 * page is reloaded as the domain check does.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    /**
     * Set by onLost and cleared by the next onAvailable, so only a loss followed by a return shows
     * the message.
     */
    public boolean lost;

    public NetworkStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        // The first call comes at registration, with the network already there: nothing was lost.
        if (!lost) {
            return;
        }
        lost = false;
        activity.runOnUiThread(new UiTaskRunnable(activity, 1));
        if (activity.isErrorShown) {
            // Only the error page is reloaded; a page that loaded is left alone.
            BuildersKt.launch(activity.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReloadWebViewJob(activity, activity.webView, null));
        }
    }

    @Override
    public final void onLost(Network network) {
        lost = true;
        activity.runOnUiThread(new UiTaskRunnable(activity, 2));
    }
}
