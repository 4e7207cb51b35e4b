// Stand-in for a layout solver's widget (outside code that can't be had here): size, behaviours and baseline.
package widgets

open class LayoutWidget {
    /** Horizontal and vertical behaviour; 3 = match constraints. */
    val dimensionBehaviors = IntArray(2)
    var dimensionRatio = 0f
    val resolvedMatchDefaults = IntArray(2)
    var hasBaseline = false
    var baselineDistance = 0
    var minWidth = 0
    var minHeight = 0
    private var width = 0
    private var height = 0

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    /** Sets the width, kept at least minWidth. */
    fun setWidth(w: Int) {
        width = maxOf(w, minWidth)
    }

    fun setHeight(h: Int) {
        height = maxOf(h, minHeight)
    }
}
