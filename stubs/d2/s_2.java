// Stand-in for the serializer library's built type serializer (outside code that can't be had here).
package d2;

import java.util.List;

public class s_2 extends c2.h_2 {
    public final n builder;
    public final r1.h_2 type;
    public final List subtypes;

    public s_2(n builder, r1.h_2 type, List subtypes) {
        this.builder = builder;
        this.type = type;
        this.subtypes = subtypes;
    }
}
