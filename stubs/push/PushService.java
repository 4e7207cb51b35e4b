// Stand-in for the push service (not rebuilt here): hands out this install's push token, made once and kept.
package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushService {
    private PushService() {
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
