// Stand-in for a hosting view (outside code that can't be had here): opaque.
package hosting

class HostView
