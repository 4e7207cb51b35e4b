// Stand-in for the serializer library's File serializer (outside code that can't be had here).
package h2;

public class m_2 extends r1.q_2 {
}
