// Stand-in for an AndroidX ViewModel factory kind (outside code that can't be had here).
package factories

import androidx.lifecycle.m0_2

interface ModelFactory : m0_2
