// Stand-in for the serializer library's feature flags (outside code that can't be had here).
package r1;

public enum t_2 { USE_STATIC_TYPING, OVERRIDE_PUBLIC_ACCESS_MODIFIERS }
