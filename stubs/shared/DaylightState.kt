// Stand-in for AndroidX's twilight state (outside code that can't be had here): opaque, d_2 only stores it.
package shared

class DaylightState
