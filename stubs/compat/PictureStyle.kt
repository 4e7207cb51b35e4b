// Stand-in for AndroidX's NotificationCompat.BigPictureStyle (outside code that can't be had here): the picture, and the large icon shown expanded.
package compat

import androidx.core.graphics.drawable.IconCompat

class PictureStyle {
    var picture: IconCompat? = null
    var bigLargeIcon: IconCompat? = null
    var bigLargeIconSet = false
}
