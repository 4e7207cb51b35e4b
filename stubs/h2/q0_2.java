// Stand-in for the serializer library's standard key serializers (outside code that can't be had here).
package h2;

public class q0_2 {
    public static final f_2 a = new f_2();
}
