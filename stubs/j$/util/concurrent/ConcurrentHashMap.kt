// Stand-in for the desugared-library ConcurrentHashMap (outside code that can't be had here): the JDK's own.
package `j$`.util.concurrent

class ConcurrentHashMap<K : Any, V : Any> : java.util.concurrent.ConcurrentHashMap<K, V>()
