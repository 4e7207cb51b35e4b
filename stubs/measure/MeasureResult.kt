// Stand-in for a layout solver's measure record (outside code that can't be had here): what to measure in, what was measured out.
package measure

class MeasureResult {
    var horizontalBehavior = 0
    var verticalBehavior = 0
    var horizontalDimension = 0
    var verticalDimension = 0
    var needsSolverPass = false
    var useCurrentDimensions = false
    var measuredWidth = 0
    var measuredHeight = 0
    var measuredBaseline = 0
    var measuredHasBaseline = false
}
