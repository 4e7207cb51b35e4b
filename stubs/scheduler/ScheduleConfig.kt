// Stand-in for a transport library's scheduling config (outside code that can't be had here).
package scheduler

class ScheduleConfig(val delta: Long?, val maxAllowedDelay: Long?, val flags: Set<*>?)
