// Stand-in for AndroidX's custom tab intent builder (outside code that can't be had here): builds the
// VIEW intent that opens a url in the browser.
package k;

import android.content.Intent;

import androidx.appcompat.widget.b0_2;

public final class b_2 {
    public b0_2 a() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // No start animations were set, so there is no start bundle.
        return new b0_2(intent, null);
    }
}
