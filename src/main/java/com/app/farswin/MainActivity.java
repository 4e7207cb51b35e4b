package com.app.farswin;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import app.update.ActivityContinuation;
import app.update.ButtonClickListener;
import app.update.DomainResolver;
import app.update.LanguageFetcherKt;
import app.update.MainWebViewClient;
import app.update.NetworkStateCallback;
import app.update.NotificationLinkResetKt;
import app.update.ParallelStartupTaskKt;
import app.update.PendingLinkHandlerKt;
import app.update.VerifyDomainJob;
import app.update.WebLoginBridge;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The app's one screen: the site in a WebView, or the update screen when a newer version is out.
 * Start-up fetches the UI texts, then checks for an update while the WebView is set up.
 */
public final class MainActivity extends Activity {
    /** How often resolveAndLoadDomain refreshes the domains when the site does not answer. */
    public static final int MAX_DOMAIN_RETRIES = 3;

    /**
     * UI texts by key from the language fetch; while this is empty, text() uses the bundled
     * strings.
     */
    public Map<String, String> headers = Collections.emptyMap();
    /** The url of the update's APK. */
    public String apkUrl = "";
    public String defaultDomain = "default-domain.example";
    public String lastUrl = "";
    public boolean isLoading;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public TextView titleText;
    public TextView subtitleText;
    public View updateProgress;
    public View buttonContainer;
    public View updateScreen;
    public WebView webView;
    public DomainResolver domainResolver;
    public String currentDomain;
    public boolean isErrorShown;
    public boolean isFirstLaunch;
    public Job domainJob;
    /**
     * kotlin's lazy is synchronized by default, so two first uses on different threads still build
     * one client.
     */
    public final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> buildHttpClient(this));
    public String defaultLanguage = Locale.getDefault().getLanguage();
    public String pendingNotificationLink;
    /** Whether back goes back in the site's history. */
    public boolean isEnabled = true;
    public NetworkStateCallback networkCallback;

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Waits up to 15 s to connect, then up to 30 s between reads.
     */
    public static OkHttpClient buildHttpClient(MainActivity activity) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        updateScreen = findViewById(R.id.updateScreen);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        updateProgress = findViewById(R.id.progressBar);
        buttonContainer = findViewById(R.id.buttonContainer);
        findViewById(R.id.downloadButton).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.detailsButton).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.continueButton).setOnClickListener(new ButtonClickListener(this, 2));
        domainResolver = new DomainResolver(this);
        // The link from the notification that started the activity; null when there was none.
        pendingNotificationLink = getIntent().getStringExtra("link");

        // With the texts: the update check, then the site or the update screen. Without: the site.
        Function1<Continuation<? super Unit>, Object> onSuccess = continuation -> ParallelStartupTaskKt.parallelStartup(this, scope, continuation);
        // The fallback touches views, so it switches to the main thread and registers the network
        // callback before the site shows.
        Function1<Continuation<? super Unit>, Object> onFail = continuation -> BuildersKt.withContext(Dispatchers.getMain(), (s, c) -> {
            initializeDomainRetryLogic();
            showWebView();
            return PendingLinkHandlerKt.handlePendingLink(this, c);
        }, continuation);
        // Start-up begins on IO because fetching the texts is network work.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> LanguageFetcherKt.fetchLanguage(this, onSuccess, onFail, false, continuation));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String link = intent.getStringExtra("link");
        // A missing or empty link keeps the pending link already held.
        if (link != null && !link.isEmpty()) {
            pendingNotificationLink = link;
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> NotificationLinkResetKt.resetNotificationLink(this, continuation));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the site's history only when it is enabled, the WebView is shown and
        // it has history; otherwise the activity handles back.
        if (isEnabled && webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the callback from outliving the activity; clearing the field
        // lets initializeDomainRetryLogic register again.
        if (networkCallback != null) {
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        // Cancels every job launched in scope, such as the domain checks, the reloads and the
        // token sends.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Registers the network callback that tells of a lost and a restored connection. */
    public final void initializeDomainRetryLogic() {
        // At most one callback is registered; further calls do nothing while one is held.
        if (networkCallback == null) {
            networkCallback = new NetworkStateCallback(this);
            getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
        }
    }

    /**
     * Asks the API host for the current version and its APK url.
     *
     * @return whether that version differs from the app's own
     */
    public final boolean checkForUpdates() {
        // This call blocks, so it must run off the main thread, as isUpdateNeeded does.
        String url = "https://" + domainResolver.apiHost() + "/v3/default/version";
        logDebug("UpdateCheck", "GET → " + url);
        try (Response response = httpClient.getValue().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx reply, a parse error or a missing version all count as no update, so the
            // site shows.
            if (!response.isSuccessful()) {
                logDebug("UpdateCheck", "HTTP Error: " + response.code());
                return false;
            }
            JSONObject json = new JSONObject(response.body().string());
            String version = json.getString("version");
            // optString leaves apkUrl empty when the reply has no url.
            apkUrl = json.optString("url");
            // Any difference counts, not only a newer one: "1.2" from the server with "1.3"
            // installed still shows the update screen.
            return !version.equals(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            logDebug("UpdateCheck", "Exception: " + e);
            return false;
        }
    }

    /**
     * Changes views, so it must run on the main thread.
     */
    public final void onUpdateCheckComplete(boolean updateNeeded) {
        if (!updateNeeded) {
            showWebView();
            return;
        }
        // A text missing or empty in headers is taken from the bundled string resource.
        titleText.setText(text("newVersion", R.string.new_version));
        subtitleText.setText(text("pressUpdate", R.string.press_update));
        ((Button) findViewById(R.id.downloadButton)).setText(text("download", R.string.download));
        ((Button) findViewById(R.id.detailsButton)).setText(text("changes", R.string.changes));
        // With the WebView hidden, back leaves the activity instead of going through the site's
        // history.
        webView.setVisibility(View.GONE);
        updateScreen.setVisibility(View.VISIBLE);
    }

    private String text(String key, int fallback) {
        String value = headers.get(key);
        return value == null || value.isEmpty() ? getString(fallback) : value;
    }

    public final void showWebView() {
        updateScreen.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /** Sets up the WebView and loads link, or the mobile host when there is none. */
    public final void setupWebView(String link) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MainWebViewClient(this));
        webView.addJavascriptInterface(new WebLoginBridge(this), "AndroidBridge");
        // Loading starts from the mobile host; a non-null link replaces it once the domain loop
        // ends.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> resolveAndLoadDomain(this, domainResolver.mobileHost(), link, continuation));
    }

    /**
     * Checks domain with VerifyDomainJob; while it does not answer, refreshes the domains and checks
     * the new mobile host, at most MAX_DOMAIN_RETRIES times. Then loads url, or the domain's site
     * when url is null. Its state between steps is kept in an ActivityContinuation.
     */
    public static Object resolveAndLoadDomain(MainActivity activity, String domain, String url, Continuation continuation) {
        ActivityContinuation state;
        // The high bit of label marks the resume of an existing frame and is cleared before
        // dispatch; any other continuation gets a fresh frame that keeps the arguments.
        if (continuation instanceof ActivityContinuation && (((ActivityContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ActivityContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ActivityContinuation(continuation);
            state.activity = activity;
            state.domain = domain;
            state.url = url;
        }
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = state.result;
        while (true) {
            switch (state.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    state.label = 1;
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new VerifyDomainJob(state.activity, state.domain, null), state);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Ends on an answer or after MAX_DOMAIN_RETRIES refreshes; with 3, up to four
                    // checks run, and the last domain is loaded even if it never answered.
                    if ((Boolean) obj || state.counter >= MAX_DOMAIN_RETRIES) {
                        break;
                    }
                    state.counter++;
                    state.label = 2;
                    final DomainResolver resolver = state.activity.domainResolver;
                    obj = BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
                        // The refresh does network work, so it runs on IO; the new mobile host is
                        // read only after it returns.
                        resolver.fetchAndUpdateDomains();
                        return Unit.INSTANCE;
                    }, state);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    state.domain = state.activity.domainResolver.mobileHost();
                    state.label = 0;
                    continue;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            MainActivity mainActivity = state.activity;
            mainActivity.lastUrl = state.url != null ? state.url : "https://" + state.domain;
            logDebug("WebView", "Loading " + mainActivity.lastUrl);
            mainActivity.webView.loadUrl(mainActivity.lastUrl);
            return Unit.INSTANCE;
        }
    }
}
