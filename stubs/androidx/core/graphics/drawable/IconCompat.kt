// Stand-in for AndroidX's IconCompat (outside code that can't be had here): an icon of a type, type 1 holding its Bitmap in b.
package androidx.core.graphics.drawable

class IconCompat(val type: Int) {
    var b: Any? = null
}
