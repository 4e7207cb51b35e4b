// Stand-in for the serializer library's factory settings (outside code that can't be had here).
package e2;

public class m_2 implements java.io.Serializable {
}
