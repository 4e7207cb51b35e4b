// Stand-in for AndroidX's extras-aware ViewModel factory (outside code that can't be had here).
package extras

import androidx.lifecycle.m0_2

interface ExtrasFactory : m0_2
