package f2;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class A2Test {
    static final class Factory extends a_2 {
    }

    enum Color { RED, GREEN }

    static final class Own implements r1.o_2 {
    }

    final Factory factory = new Factory();
    final h1.t_2 ai = new h1.t_2();
    /**
     * describe() stores each description here by class; config is built over this map.
     */
    final Map<Class, z1.t_2> descriptions = new HashMap<>();
    /**
     * Tests add to and clear this set after config is built, and config's answers follow.
     */
    final Set<r1.t_2> features = EnumSet.noneOf(r1.t_2.class);
    final d2.n defaultBuilder = new d2.n();
    final g1.a0_2 defaultFormat = new g1.a0_2();
    final r1.d0_2 config = new r1.d0_2(defaultFormat, ai, descriptions, features, false, defaultBuilder);
    final r1.f0_2 provider = new r1.f0_2(config);

    static r1.h_2 type(Class c) {
        return new r1.h_2(c, null, null);
    }

    z1.t_2 describe(Class c, z1.g0_2 collector, z1.i_2 member, g1.a0_2 format) {
        z1.t_2 d = new z1.t_2(new z1.c_2(c), collector, member, format);
        descriptions.put(c, d);
        return d;
    }

    r1.q_2 key(Class c) {
        return factory.a(type(c), null, provider);
    }

    static int kind(Object s) {
        return ((h2.o0_2) s).kind;
    }

    @Test
    public void tablesHoldStandardSerializers() {
        HashMap j = a_2.j;
        // The table is keyed by class name, primitives by keyword, e.g. "int" beside
        // "java.lang.Integer".
        assertEquals(31, j.size());
        h2.u_2 boxed = (h2.u_2) j.get("java.lang.Integer"), prim = (h2.u_2) j.get("int");
        assertEquals(1, boxed.kind);
        assertEquals(1, prim.kind);
        assertSame(int.class, prim.type);
        assertEquals(2, ((h2.u_2) j.get("long")).kind);
        // byte and Byte share one instance; boolean and Boolean get separate ones that differ in
        // primitive.
        assertSame(j.get("byte"), j.get("java.lang.Byte"));
        assertTrue(((h2.e_2) j.get("boolean")).primitive);
        assertFalse(((h2.e_2) j.get("java.lang.Boolean")).primitive);
        assertSame(java.net.URL.class, ((h2.t0_2) j.get("java.net.URL")).type);
        assertTrue(j.get("java.util.UUID") instanceof h2.v0_2);
        assertSame(h2.q_2.k, j.get("void"));
        assertEquals(6, a_2.k.size());
        assertSame(h2.n0_2.class, a_2.k.get("java.util.concurrent.atomic.AtomicLong"));
        assertSame(h2.u0_2.class, a_2.k.get(j2.d0_2.class.getName()));
    }

    @Test
    public void keySerializerInOrder() {
        // String gets the shared h2.q0_2.a instance, not a new one.
        assertSame(h2.q0_2.a, key(String.class));
        assertEquals(5, kind(key(int.class)));
        assertEquals(5, kind(key(Integer.class)));
        assertEquals(6, kind(key(Long.class)));
        assertEquals(1, kind(key(java.sql.Date.class)));
        assertEquals(7, kind(key(byte[].class)));
        assertEquals(8, kind(key(Thread.class)));
        assertTrue(key(Object.class) instanceof h2.p0_2);
        assertTrue(key(Enum.class) instanceof h2.p0_2);
        assertEquals(Arrays.asList("RED", "GREEN"), ((g2.c_2) key(Color.class)).names);
        // A passed serializer beats the defaults; one annotated on the class beats the passed one.
        r1.q_2 passed = new h2.p0_2(), annotated = new h2.p0_2();
        assertSame(passed, factory.a(type(String.class), passed, provider));
        ai.keySerializers.put(describe(String.class, null, null, null).f, annotated);
        assertSame(annotated, factory.a(type(String.class), passed, provider));
    }

    @Test
    public void keySerializerFromAsKeyMember() {
        z1.i_2 m = new z1.i_2(type(Integer.class), null);
        // The same member listed twice counts as one; its Integer type gives kind 5, as
        // key(Integer) does.
        describe(Thread.class, new z1.g0_2(Arrays.asList(m, m)), null, null);
        h2.o_2 s = (h2.o_2) key(Thread.class);
        assertSame(m, s.member);
        assertNull(s.typeSerializer);
        assertEquals(5, kind(s.serializer));
    }

    @Test(expected = IllegalArgumentException.class)
    public void twoAsKeyMembersRefused() {
        z1.i_2 m = new z1.i_2(type(Integer.class), null), n = new z1.i_2(type(Long.class), null);
        describe(Thread.class, new z1.g0_2(Arrays.asList(m, n)), null, null);
        key(Thread.class);
    }

    @Test
    public void typeSerializerFromAnnotatedOrDefaultBuilder() {
        // Without an annotated builder the default one is used and no subtypes are collected.
        d2.s_2 plain = factory.b(config, type(Thread.class));
        assertSame(defaultBuilder, plain.builder);
        assertNull(plain.subtypes);
        d2.n own = new d2.n();
        ai.builders.put(describe(Thread.class, null, null, null).f, own);
        d2.s_2 s = factory.b(config, type(Thread.class));
        assertSame(own, s.builder);
        assertEquals(1, s.subtypes.size());
        assertSame(Thread.class, ((c2.c_2) s.subtypes.get(0)).type);
    }

    @Test
    public void valueSerializerWithConverter() {
        // Own gets h2.a0_2.k even with no description given.
        assertSame(h2.a0_2.k, factory.d(provider, type(Own.class), null));
        assertNull(factory.d(provider, type(Thread.class), describe(Thread.class, null, null, null)));
        z1.i_2 m = new z1.i_2(type(String.class), null);
        r1.q_2 ser = new h2.p0_2();
        v1.o_2 conv = new v1.o_2(type(Long.class));
        ai.serializers.put(m, ser);
        ai.converters.put(m, conv);
        // With a converter the serializer is wrapped: k holds the converter, its type conv.a and
        // the annotated serializer.
        h2.o_2 s = (h2.o_2) factory.d(provider, type(Thread.class), describe(Thread.class, null, m, null));
        assertSame(m, s.member);
        assertSame(defaultBuilder, ((d2.s_2) s.typeSerializer).builder);
        h2.k0_2 k = (h2.k0_2) s.serializer;
        assertSame(conv, k.converter);
        assertSame(conv.a, k.type);
        assertSame(ser, k.serializer);
    }

    @Test
    public void staticTypingFromAnnotationElseSetting() {
        z1.t_2 d = describe(Thread.class, null, null, null);
        // Off by default; the setting turns it on, DYNAMIC overrides the setting, DEFAULT_TYPING
        // defers to it, STATIC wins with it off.
        assertFalse(a_2.f(config, d));
        features.add(r1.t_2.USE_STATIC_TYPING);
        assertTrue(a_2.f(config, d));
        ai.typings.put(d.f, s1.i_2.DYNAMIC);
        assertFalse(a_2.f(config, d));
        ai.typings.put(d.f, s1.i_2.DEFAULT_TYPING);
        assertTrue(a_2.f(config, d));
        features.clear();
        ai.typings.put(d.f, s1.i_2.STATIC);
        assertTrue(a_2.f(config, d));
    }

    @Test
    public void expectedFormatOwnElseDefault() {
        g1.a0_2 own = new g1.a0_2();
        // Without its own format the description yields config's default format.
        assertSame(defaultFormat, a_2.c(provider, describe(Thread.class, null, null, null), type(Thread.class), Thread.class));
        assertSame(own, a_2.c(provider, describe(Thread.class, null, null, own), type(Thread.class), Thread.class));
    }
}
