// Stand-in for a no-argument callback (outside code that can't be had here).
package hooks

interface Hook {
    fun a()
}
