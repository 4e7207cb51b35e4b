// Stand-in for AndroidX's NotificationCompat.BigTextStyle (outside code that can't be had here): the text shown expanded.
package compat

class TextStyle {
    var text: CharSequence? = null
}
