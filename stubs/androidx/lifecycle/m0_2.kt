// Stand-in for AndroidX's ViewModel factory (outside code that can't be had here): makes a new model of a class.
package androidx.lifecycle

import extras.ViewModelExtras

interface m0_2 {
    /** A new model made with the class's no-argument constructor. */
    fun a(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel

    fun c(modelClass: Class<*>, extras: ViewModelExtras): ViewModel = a(modelClass)
}
