// Stand-in for AndroidX's custom tab intent (outside code that can't be had here): the intent and its start bundle.
package androidx.appcompat.widget;

import android.content.Intent;
import android.os.Bundle;

public final class b0_2 {
    public final Intent j;
    public final Bundle k;

    public b0_2(Intent intent, Bundle startBundle) {
        this.j = intent;
        this.k = startBundle;
    }
}
