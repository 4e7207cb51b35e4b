// Stand-in for the serializer library's class utilities (outside code that can't be had here).
package j2;

import java.lang.invoke.MethodType;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

public class h_2 {
    public static Class F(Class cls) {
        return MethodType.methodType(cls).wrap().returnType();
    }

    public static void e(AccessibleObject member, boolean force) {
        Member m = (Member) member;
        if (force || !Modifier.isPublic(m.getModifiers()) || !Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
            member.setAccessible(true);
        }
    }

    public static boolean t(Class cls) {
        return Enum.class.isAssignableFrom(cls);
    }
}
