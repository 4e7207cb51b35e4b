/*
 * Runs the activity's main WebView. After each page load it patches localStorage so that token
 * writes and removals reach a native AndroidBridge, stores a device fingerprint in localStorage,
 * and fills the placeholders of the bundled error page. A main-frame network or HTTP error on the
 * mobile host switches the view to the bundled error.html. A network error also starts a
 * background domain check, but only while no domain job is stored. Navigation to the mobile host,
 * the exchange API host or the resolver's API host stays in the WebView, and every other URL opens
 * in a Custom Tab. All state is read from and written to the shared MainActivity.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import com.app.farswin.MainActivity;

import app.rpc.common.DeviceFingerprint;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class MainWebViewClient extends WebViewClient {
    /**
     * Activity whose webView, headers, domainResolver and flags every callback reads or updates;
     * the client keeps no state of its own.
     */
    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        MainActivity.logDebug("WebView", "Página cargada: " + url);
        // The scripts run in the activity's own webView field rather than in the webView argument
        // of the callback.
        WebView webView2 = this.activity.webView;
        // Hook localStorage so the native side learns about login and logout
        webView2.evaluateJavascript("(function() {\n    const originalSetItem = localStorage.setItem;\n    const originalRemoveItem = localStorage.removeItem;\n    const originalClear = localStorage.clear;\n\n    // Detectar creación o cambio\n    localStorage.setItem = function(key, value) {\n        originalSetItem.apply(this, arguments);\n        if (key === \"@accessToken\" && value) {\n            if (window.AndroidBridge) {\n                window.AndroidBridge.onLoginDetected(value);\n            }\n        }\n    };\n\n    // Detectar eliminación específica\n    localStorage.removeItem = function(key) {\n        if (key === \"@accessToken\") {\n            if (window.AndroidBridge) {\n                window.AndroidBridge.onLogoutDetected();\n            }\n        }\n        originalRemoveItem.apply(this, arguments);\n    };\n\n    // Detectar limpieza completa\n    localStorage.clear = function() {\n        if (window.AndroidBridge) {\n            window.AndroidBridge.onLogoutDetected();\n        }\n        originalClear.apply(this, arguments);\n    };\n})();", null);
        WebView webView3 = this.activity.webView;
        // A failure while computing the fingerprint or posting the script is only logged, so the
        // error-page step below still runs.
        try {
            Context context = webView3.getContext();
            String fingerprint = DeviceFingerprint.getStableFingerprint(context);
            Log.d("FP", "Stable fingerprint: " + fingerprint);
            // JSONObject.quote wraps the value in double quotes and escapes it, so it can be
            // pasted into the script as a JavaScript string literal; for example, abc becomes
            // "abc".
            String quotedFingerprint = JSONObject.quote(fingerprint);
            // Posting puts the script on the view's queue, so it runs after the current callback;
            // the page may also listen for a nativeFingerprintInjected event that carries the same
            // value.
            webView3.post(() -> webView3.evaluateJavascript(StringsKt.trimIndent("\n                (function() {\n                    try {\n                        localStorage.setItem('fingerprint', " + quotedFingerprint + ");\n\n                        // Intentar notificar a la página (opcional)\n                        if (typeof window.dispatchEvent === 'function') {\n                            try {\n                                window.dispatchEvent(new CustomEvent('nativeFingerprintInjected', { detail: { fingerprint: " + quotedFingerprint + " } }));\n                            } catch(e) {\n                                // no critical if CustomEvent fails\n                            }\n                        }\n\n                        return 'ok';\n                    } catch (e) {\n                        console.error('injectFingerprintToWebView error:', e);\n                        return 'error';\n                    }\n                })();\n            "), null));
        } catch (Throwable th) {
            Log.e("WebView", "Failed to inject fingerprint: " + th.getMessage());
        }
        // Fill the placeholders of the local error page
        if (url != null && StringsKt.contains(url, "error.html", false)) {
            WebView webView4 = this.activity.webView;
            MainActivity mainActivity = this.activity;
            // Localized texts come from the activity's headers map under the keys errorMessage,
            // errorTryAgain, errorOffline and errorDomain; each missing key falls back to the
            // English default given below.
            String errorMessage = mainActivity.headers.get("errorMessage");
            if (errorMessage == null) {
                errorMessage = "Dear user, the connection to the server is currently unavailable.";
            }
            String tryAgain = mainActivity.headers.get("errorTryAgain");
            if (tryAgain == null) {
                tryAgain = "Try again";
            }
            String offline = mainActivity.headers.get("errorOffline");
            if (offline == null) {
                offline = "You are currently offline";
            }
            String domainLabel = mainActivity.headers.get("errorDomain");
            if (domainLabel == null) {
                domainLabel = "Main domain unavailable";
            }
            // Replaces each $NAME token in the body HTML, writing the token as '$' + 'NAME' inside
            // the script. Single quotes in the text values get a backslash so they cannot end the
            // JavaScript literal; for example, don't becomes don\'t. The colour pairs are joined
            // with newlines into further replaceAll calls, and the -1 limit keeps every pair.
            webView4.evaluateJavascript(StringsKt.trimIndent("\n            (function() {\n                document.body.innerHTML = document.body.innerHTML\n                    .replaceAll('$' + 'MAIN_DOMAIN', '" + StringsKt.replace("sampleapp.example", "'", "\\'", false) + "')\n                    .replaceAll('$' + 'VERSION', '" + StringsKt.replace("0.8.77", "'", "\\'", false) + "')\n                    .replaceAll('$' + 'TITLE', '" + StringsKt.replace("SampleApp", "'", "\\'", false) + "')\n                    .replaceAll('$' + 'ERROR_MESSAGE', '" + StringsKt.replace(errorMessage, "'", "\\'", false) + "')\n                    .replaceAll('$' + 'TRY_AGAIN', '" + StringsKt.replace(tryAgain, "'", "\\'", false) + "')\n                    .replaceAll('$' + 'OFFLINE', '" + StringsKt.replace(offline, "'", "\\'", false) + "')\n                    .replaceAll('$' + 'DOMAIN_LABEL', '" + StringsKt.replace(domainLabel, "'", "\\'", false) + "')\n                    " + CollectionsKt.joinToString(MapsKt.mapOf(new Pair<>("COLOR_SPLASH_BACKGROUND", "#02b276"), new Pair<>("COLOR_TEXT_UPDATE", "#ffffff"), new Pair<>("COLOR_UPDATE_BACKGROUND", "#02b276"), new Pair<>("COLOR_BTN_UPDATE_DOWNLOAD_BG", "#000000"), new Pair<>("COLOR_BTN_UPDATE_DOWNLOAD_TEXT", "#ffffff"), new Pair<>("COLOR_BTN_UPDATE_DETAILS_BG", "#000000"), new Pair<>("COLOR_BTN_UPDATE_DETAILS_TEXT", "#ffffff"), new Pair<>("COLOR_STATUS_BAR_BG", "#02b276"), new Pair<>("COLOR_PRIMARY", "#02b276"), new Pair<>("COLOR_PRIMARY_VARIANT", "#6200EE"), new Pair<>("COLOR_ON_PRIMARY", "#ffffff")).entrySet(), "\n", "", "", -1, "...", entry -> ".replaceAll('$' + '" + entry.getKey() + "', '" + entry.getValue() + "')") + ";\n            })();\n        "), null);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // String.valueOf gives the text "null" when there is no request, so the later string
        // checks never see a null.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        MainActivity mainActivity = this.activity;
        DomainResolver domainResolver = mainActivity.domainResolver;
        // domainResolver must be set before any load callback. Otherwise the Kotlin
        // uninitialized-property exception is thrown here, and likewise in the other callbacks.
        if (domainResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domainResolver");
            throw null;
        }
        String mobileHost = domainResolver.mobileHost();
        MainActivity.logDebug("WebView", "Error de carga: " + String.valueOf(webResourceError != null ? webResourceError.getDescription() : null) + " en " + url);
        // Only main-frame failures count; a failed image or script request leaves the current page
        // in place.
        if (webResourceRequest != null ? webResourceRequest.isForMainFrame() : false) {
            if (StringsKt.contains(url, mobileHost, false)) {
                if (webView != null) {
                    webView.loadUrl("file:///android_asset/error.html");
                }
                // currentDomain receives the full failed URL, not just its host.
                mainActivity.currentDomain = url;
                mainActivity.isErrorShown = true;
                WebView webView2 = mainActivity.webView;
                // The check runs on the IO dispatcher in the activity scope, and only when no
                // domainJob is stored, so repeated errors do not stack checks; this class never
                // clears domainJob.
                if (mainActivity.domainJob == null) {
                    mainActivity.domainJob = BuildersKt.launch(mainActivity.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DomainCheckCoroutine(mainActivity, webView2, null));
                }
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        MainActivity mainActivity = this.activity;
        DomainResolver domainResolver = mainActivity.domainResolver;
        if (domainResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domainResolver");
            throw null;
        }
        String mobileHost = domainResolver.mobileHost();
        // The status code is logged as null when there is no response object.
        MainActivity.logDebug("WebView", "HTTP error: " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null) + " en " + url);
        if (webResourceRequest != null ? webResourceRequest.isForMainFrame() : false) {
            if (StringsKt.contains(url, mobileHost, false)) {
                MainActivity.logDebug("WebView", "Prevent CloudFlare : " + mainActivity.isFirstLaunch);
                // The first HTTP error on the mobile host after launch is tolerated and only
                // clears isFirstLaunch; from the second one on, the bundled error page replaces
                // the view. Unlike onReceivedError, this path starts no domain check and leaves
                // currentDomain unchanged.
                if (mainActivity.isFirstLaunch) {
                    mainActivity.isFirstLaunch = false;
                } else if (webView != null) {
                    webView.loadUrl("file:///android_asset/error.html");
                }
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        MainActivity mainActivity = this.activity;
        MainActivity.logDebug("WebView", "shouldOverrideUrlLoading: ".concat(url));
        DomainResolver domainResolver = mainActivity.domainResolver;
        if (domainResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domainResolver");
            throw null;
        }
        String mobileHost = domainResolver.mobileHost();
        DomainResolver domainResolver2 = mainActivity.domainResolver;
        if (domainResolver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domainResolver");
            throw null;
        }
        String exchangeDomain = domainResolver2.getExchangeDomain();
        // When the resolver has no exchange domain, appsample.example is used, which gives
        // api.appsample.example as the API host.
        if (exchangeDomain == null) {
            exchangeDomain = "appsample.example";
        }
        String apiDomain = "api." + exchangeDomain;
        DomainResolver domainResolver3 = mainActivity.domainResolver;
        if (domainResolver3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domainResolver");
            throw null;
        }
        List allowedHosts = CollectionsKt.listOf(new String[]{mobileHost, apiDomain, domainResolver3.apiHost()});
        // Own hosts stay in the WebView, everything else opens in a custom tab
        Iterator it = allowedHosts.iterator();
        while (it.hasNext()) {
            // The host must match exactly, ignoring case, so a subdomain such as x.m.host is not
            // allowed; a URL with no host gives null from getHost, never matches, and goes to a
            // Custom Tab. Returning false lets the WebView load the URL itself.
            if (((String) it.next()).equalsIgnoreCase(Uri.parse(url).getHost())) {
                return false;
            }
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        Uri uri = Uri.parse(url);
        Intent intent = customTabsIntent.intent;
        intent.setData(uri);
        Bundle bundle = customTabsIntent.startAnimationBundle;
        // Opens the URL in a Custom Tab with the builder's default animation bundle; returning
        // true keeps the WebView from loading it.
        mainActivity.startActivity(intent, bundle);
        return true;
    }
}
