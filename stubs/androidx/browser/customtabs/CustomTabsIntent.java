// Stand-in for AndroidX's CustomTabsIntent (outside code that can't be had here): the VIEW intent that
// opens a url in the browser, and its start bundle.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        /**
         * Bare VIEW intent, without AndroidX's Custom Tabs extras.
         */
        public CustomTabsIntent build() {
            // No start animations were set, so there is no start bundle.
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW), null);
        }
    }
}
