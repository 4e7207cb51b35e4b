// Stand-in for a layout solver's container (outside code that can't be had here): children and which of them need measuring.
package widgets

class WidgetGroup : LayoutWidget() {
    val children = ArrayList<LayoutWidget>()
    val variableChildren = ArrayList<LayoutWidget>()

    /** Recollects the children sized by constraints (a behaviour of 3): the ones the measurer must visit. */
    fun updateHierarchy() {
        variableChildren.clear()
        children.filterTo(variableChildren) { 3 in it.dimensionBehaviors }
    }
}
