// Stand-in for a transport library's priority (outside code that can't be had here).
package delivery

enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }
