// Stand-in for AndroidX's ViewModel factory (outside code that can't be had here): makes a new model of a class.
package androidx.lifecycle

import extras.ViewModelExtras

interface m0_2 {
    fun a(modelClass: Class<*>): ViewModel = throw UnsupportedOperationException("Cannot create $modelClass without extras")

    fun c(modelClass: Class<*>, extras: ViewModelExtras): ViewModel = a(modelClass)
}
