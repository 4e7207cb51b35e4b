// Stand-in for the serializer library's typing choice (outside code that can't be had here).
package s1;

public enum i_2 { DYNAMIC, STATIC, DEFAULT_TYPING }
