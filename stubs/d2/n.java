// Stand-in for the serializer library's standard type serializer builder (outside code that can't be had here).
package d2;

import java.util.ArrayList;

public class n implements c2.g_2 {
    public s_2 b(r1.d0_2 config, r1.h_2 type, ArrayList subtypes) {
        return new s_2(this, type, subtypes);
    }
}
