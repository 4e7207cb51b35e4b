// Stand-in for a push library's notification params (outside code that can't be had here): typed reads of a message's gcm.n.* keys.
package shared

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import org.json.JSONArray
import org.json.JSONException

class MessageParams(val data: Bundle) {

    /** The value under [key], or under its legacy "gcm.notification." spelling. */
    fun getString(key: String): String? =
        data.getString(key) ?: data.getString(key.replace("gcm.n.", "gcm.notification."))

    fun getBoolean(key: String): Boolean = getString(key).let { it == "1" || it.toBoolean() }

    fun getInteger(key: String): Int? = parse(key) { it.toInt() }

    /** The text under [key], else the string resource named by key_loc_key, formatted with key_loc_args. */
    fun getLocalizedString(res: Resources, pkg: String, key: String): String? {
        getString(key)?.takeIf { it.isNotEmpty() }?.let { return it }
        val name = getString(key + "_loc_key") ?: return null
        val id = res.getIdentifier(name, "string", pkg)
        if (id == 0) {
            Log.w("NotificationParams", "Missing string resource $name for $key")
            return null
        }
        val args = parse(key + "_loc_args") { JSONArray(it).let { a -> Array(a.length()) { i -> a.getString(i) } } }
        return if (args == null) res.getString(id) else res.getString(id, *args)
    }

    fun getLink(): Uri? = (getString("gcm.n.link_android")?.takeIf { it.isNotEmpty() } ?: getString("gcm.n.link"))
        ?.takeIf { it.isNotEmpty() }?.let(Uri::parse)

    /** The message's analytics keys ("google.c.a.*"). */
    fun getAnalyticsBundle(): Bundle {
        val out = Bundle()
        for (key in data.keySet()) if (key.startsWith("google.c.a.")) out.putString(key, data.getString(key))
        return out
    }

    fun getEventTime(): Long? = parse("gcm.n.event_time") { it.toLong() }

    fun getVibrateTimings(): LongArray? =
        parse("gcm.n.vibrate_timings") { JSONArray(it).let { a -> LongArray(a.length()) { i -> a.getLong(i) } } }

    /** [argb, onMs, offMs] from ["#rrggbb", onMs, offMs]. */
    fun getLightSettings(): IntArray? = parse("gcm.n.light_settings") {
        val a = JSONArray(it)
        require(a.length() == 3)
        intArrayOf(Color.parseColor(a.getString(0)), a.getInt(1), a.getInt(2))
    }

    /** Reads the value under [key] with [read]; an absent value, or one [read] refuses, gives null. */
    private fun <T> parse(key: String, read: (String) -> T): T? {
        val text = getString(key) ?: return null
        return try {
            read(text)
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "Ignoring invalid $key: $text")
            null
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Ignoring invalid $key: $text")
            null
        }
    }
}
