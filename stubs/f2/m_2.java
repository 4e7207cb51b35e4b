// Stand-in for the serializer library's base serializer factory (outside code that can't be had here).
package f2;

public abstract class m_2 {
    public abstract r1.q_2 a(r1.h_2 type, r1.q_2 keySerializer, r1.f0_2 provider);

    public abstract d2.s_2 b(r1.d0_2 config, r1.h_2 type);
}
