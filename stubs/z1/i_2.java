// Stand-in for the serializer library's annotated member (outside code that can't be had here).
package z1;

import java.lang.reflect.AccessibleObject;

public class i_2 extends a_2 {
    private final r1.h_2 type;
    private final AccessibleObject member;

    public i_2(r1.h_2 type, AccessibleObject member) {
        this.type = type;
        this.member = member;
    }

    public r1.h_2 f() {
        return type;
    }

    public AccessibleObject k() {
        return member;
    }
}
