// Stand-in for the serializer library's enum value names (outside code that can't be had here).
package j2;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public static List<String> a(r1.d0_2 config, Class cls) {
        List<String> names = new ArrayList<>();
        Class type = cls.isEnum() ? cls : cls.getSuperclass();
        for (Object constant : type.getEnumConstants()) {
            names.add(((Enum) constant).name());
        }
        return names;
    }
}
