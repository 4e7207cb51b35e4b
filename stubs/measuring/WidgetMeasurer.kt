// Stand-in for a layout solver's measurer (outside code that can't be had here): fills the measured fields of the result.
package measuring

import measure.MeasureResult
import widgets.LayoutWidget

fun interface WidgetMeasurer {
    fun measure(widget: LayoutWidget, result: MeasureResult)
}
