// Stand-in for AndroidX's HasDefaultViewModelProviderFactory (outside code that can't be had here): a() gives default extras.
package androidx.lifecycle

import extras.ViewModelExtras

interface HasDefaultViewModelProviderFactory {
    fun a(): ViewModelExtras
}
