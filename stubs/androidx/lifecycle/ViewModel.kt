// Stand-in for AndroidX's ViewModel (outside code that can't be had here): a() clears it; subclasses release resources there.
package androidx.lifecycle

abstract class ViewModel {
    open fun a() {}
}
