// Stand-in for AndroidX's activity-result registry (outside code that can't be had here): opaque, d_2 only stores it.
package androidx.activity.result

class f_2
