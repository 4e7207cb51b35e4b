// Stand-in for a compiled lambda (outside code under a name no registry serves): evaluates a script in a WebView.
package d;

import android.webkit.WebView;

public final class s_2 implements Runnable {
    public final WebView webView;
    public final int kind;
    public final String script;

    public s_2(WebView webView, int kind, String script) {
        this.webView = webView;
        this.kind = kind;
        this.script = script;
    }

    @Override
    public void run() {
        webView.evaluateJavascript(script, null);
    }
}
