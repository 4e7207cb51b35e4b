/*
 * Abstract base with two static tables keyed by Class.getName(), filled once when the class loads:
 * j maps names to shared r1.q_2 instances, and k maps names to Class objects. Method a picks a key
 * value for a type by trying, in order, a definition found on the class info, the passed-in
 * keySerializer, a choice by class, a delegate built on one member, and a fallback. Method b
 * returns the result of a builder taken from the class or from config defaults, given the
 * collected subtypes. Method d wraps a member with the results of e and b, and the static helpers
 * c, e and f read from provider, config and description objects.
 */
package f2;

import g1.a0_2;

import h2.k0_2;
import h2.l0_2;
import h2.m0_2;
import h2.n0_2;
import h2.o0_2;
import h2.p0_2;
import h2.q0_2;
import h2.q_2;
import h2.s0_2;
import h2.s_2;
import h2.t0_2;
import h2.u0_2;
import h2.u_2;
import h2.v0_2;
import h2.v_2;
import h2.w_2;
import h2.x_2;

import j2.d0_2;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import r1.f0_2;

import t1.o_2;

import z1.g0_2;
import z1.t_2;

public abstract class a_2 extends m_2 implements Serializable {
    public static final HashMap j;
    public static final HashMap k;
    public final e2.m_2 i = new e2.m_2();

    static {
        // Names come from getName(), so each primitive and its wrapper have separate keys, such as
        // int and java.lang.Integer. Character, StringBuffer and StringBuilder share the single
        // t0_2.l instance.
        HashMap classesByName = new HashMap();
        HashMap serializersByName = new HashMap();
        serializersByName.put(String.class.getName(), new h2.g_2(2));
        serializersByName.put(StringBuffer.class.getName(), t0_2.l);
        serializersByName.put(StringBuilder.class.getName(), t0_2.l);
        serializersByName.put(Character.class.getName(), t0_2.l);
        serializersByName.put(Character.TYPE.getName(), t0_2.l);
        serializersByName.put(Integer.class.getName(), new u_2(1, Integer.class));
        serializersByName.put(Integer.TYPE.getName(), new u_2(1, Integer.TYPE));
        serializersByName.put(Long.class.getName(), new u_2(2, Long.class));
        serializersByName.put(Long.TYPE.getName(), new u_2(2, Long.TYPE));
        serializersByName.put(Byte.class.getName(), w_2.l);
        serializersByName.put(Byte.TYPE.getName(), w_2.l);
        serializersByName.put(Short.class.getName(), x_2.l);
        serializersByName.put(Short.TYPE.getName(), x_2.l);
        serializersByName.put(Double.class.getName(), new u_2(0, Double.class));
        serializersByName.put(Double.TYPE.getName(), new u_2(0, Double.TYPE));
        serializersByName.put(Float.class.getName(), v_2.l);
        serializersByName.put(Float.TYPE.getName(), v_2.l);
        // boolean and Boolean get separate h2.e_2 objects that differ only in the second argument,
        // which is true for the primitive.
        serializersByName.put(Boolean.TYPE.getName(), new h2.e_2(1, true));
        serializersByName.put(Boolean.class.getName(), new h2.e_2(1, false));
        serializersByName.put(BigInteger.class.getName(), new s_2(BigInteger.class));
        serializersByName.put(BigDecimal.class.getName(), new s_2(BigDecimal.class));
        serializersByName.put(Calendar.class.getName(), h2.h_2.o);
        serializersByName.put(Date.class.getName(), h2.j_2.o);
        // byType mixes two kinds of value, ready instances and Class objects; the loop below sorts
        // them into the two tables.
        HashMap byType = new HashMap();
        byType.put(URL.class, new t0_2(URL.class));
        byType.put(URI.class, new t0_2(URI.class));
        byType.put(Currency.class, new t0_2(Currency.class));
        byType.put(UUID.class, new v0_2(null));
        byType.put(Pattern.class, new t0_2(Pattern.class));
        byType.put(Locale.class, new t0_2(Locale.class));
        byType.put(AtomicBoolean.class, l0_2.class);
        byType.put(AtomicInteger.class, m0_2.class);
        byType.put(AtomicLong.class, n0_2.class);
        byType.put(File.class, h2.m_2.class);
        byType.put(Class.class, h2.i_2.class);
        byType.put(Void.class, q_2.k);
        byType.put(Void.TYPE, q_2.k);
        // Instances go to the name map, serializer classes to the class map
        for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
            Object value = entry.getValue();
            // This relies on each value being either an r1.q_2 or a Class; any other value would
            // throw ClassCastException while the class initializes.
            if (value instanceof r1.q_2) {
                serializersByName.put(((Class) entry.getKey()).getName(), (r1.q_2) value);
            } else {
                classesByName.put(((Class) entry.getKey()).getName(), (Class) value);
            }
        }
        // d0_2 is registered only in k, and only after the loop.
        classesByName.put(d0_2.class.getName(), u0_2.class);
        k = classesByName;
        j = serializersByName;
    }

    /**
     * Returns the value from description.z, which is computed from config.n() before config.f is
     * called on cls and then on type.i.
     */
    public static a0_2 c(f0_2 provider, t_2 description, r1.h_2 type, Class cls) {
        o_2 config = provider.i;
        a0_2 result = description.z(config.n());
        config.f(cls);
        config.f(type.i);
        return result;
    }

    /**
     * Returns null when the introspector finds no definition on the element. Otherwise the
     * definition is resolved through provider.M. If a converter definition also exists and
     * provider.d yields a converter, the result is wrapped in k0_2 with that converter, its field
     * a and the resolved value.
     */
    public static r1.q_2 e(f0_2 provider, z1.a_2 annotated) {
        j2.k_2 converter = null;
        Object serializerDefinition = provider.B().W(annotated);
        if (serializerDefinition == null) {
            return null;
        }
        r1.q_2 serializer = provider.M(annotated, serializerDefinition);
        Object converterDefinition = provider.B().S(annotated);
        if (converterDefinition != null) {
            converter = provider.d(converterDefinition);
        }
        if (converter != null) {
            provider.f();
            return new k0_2(converter, ((v1.o_2) converter).a, serializer);
        }
        return serializer;
    }

    /**
     * Explicit typing on the class info decides the result: STATIC gives true and any other
     * non-default value gives false. Null or DEFAULT_TYPING falls back to the USE_STATIC_TYPING
     * config flag.
     */
    public static boolean f(r1.d0_2 config, t_2 description) {
        s1.i_2 typing = config.e().V(description.f);
        if (typing != null && typing != s1.i_2.DEFAULT_TYPING) {
            if (typing != s1.i_2.STATIC) {
                return false;
            }
            return true;
        }
        return config.l(r1.t_2.USE_STATIC_TYPING);
    }

    @Override
    public final r1.q_2 a(r1.h_2 type, r1.q_2 keySerializer, f0_2 provider) {
        r1.d0_2 config = provider.i;
        t_2 description = config.q(type);
        this.i.getClass();
        h1.t_2 introspector = provider.B();
        z1.c_2 classInfo = description.f;
        Object serializerDefinition = introspector.t(classInfo);
        r1.q_2 annotatedSerializer;
        // A definition found on the class info outranks everything else, including a non-null
        // keySerializer argument.
        if (serializerDefinition != null) {
            annotatedSerializer = provider.M(classInfo, serializerDefinition);
        } else {
            annotatedSerializer = null;
        }
        if (annotatedSerializer == null) {
            // A non-null keySerializer argument is returned unchanged; the class-based choice runs
            // only when both values are null.
            if (keySerializer == null) {
                h2.f_2 stringKeySerializer = q0_2.a;
                Class cls = type.i;
                s0_2 standardSerializer;
                // A null class or Object gets a new p0_2, and String gets the shared q0_2.a, so
                // cls is never null past this branch.
                if (cls != null && cls != Object.class) {
                    if (cls == String.class) {
                        standardSerializer = q0_2.a;
                    } else {
                        Class wrappedClass;
                        // A primitive is compared only after it has been mapped through j2.h_2.F.
                        if (cls.isPrimitive()) {
                            wrappedClass = j2.h_2.F(cls);
                        } else {
                            wrappedClass = cls;
                        }
                        if (wrappedClass == Integer.class) {
                            standardSerializer = new o0_2(5, wrappedClass);
                        } else if (wrappedClass == Long.class) {
                            standardSerializer = new o0_2(6, wrappedClass);
                        } else if (wrappedClass.isPrimitive() || Number.class.isAssignableFrom(wrappedClass)) {
                            standardSerializer = new o0_2(8, wrappedClass);
                        } else if (wrappedClass == Class.class) {
                            standardSerializer = new o0_2(3, wrappedClass);
                        } else if (Date.class.isAssignableFrom(wrappedClass)) {
                            standardSerializer = new o0_2(1, wrappedClass);
                        } else if (Calendar.class.isAssignableFrom(wrappedClass)) {
                            standardSerializer = new o0_2(2, wrappedClass);
                        } else if (wrappedClass == UUID.class) {
                            standardSerializer = new o0_2(8, wrappedClass);
                        } else if (wrappedClass == byte[].class) {
                            standardSerializer = new o0_2(7, wrappedClass);
                        } else {
                            standardSerializer = null;
                        }
                    }
                } else {
                    standardSerializer = new p0_2();
                }
                // No class-based match was found, so the code looks for a single member recorded
                // in the collector, first running collector.g() if its flag i is false.
                if (standardSerializer == null) {
                    z1.i_2 member = null;
                    g0_2 collector = description.c;
                    if (collector != null) {
                        if (!collector.i) {
                            collector.g();
                        }
                        LinkedList linkedList = collector.p;
                        if (linkedList != null) {
                            // If more than one entry is present and g0_2.f rejects the list, the
                            // error is raised through collector.h with the first two entries.
                            if (linkedList.size() > 1 && !g0_2.f(collector.p)) {
                                collector.h("Multiple 'as-key' properties defined (%s vs %s)", collector.p.get(0), collector.p.get(1));
                                throw null;
                            }
                            member = (z1.i_2) collector.p.get(0);
                        }
                    }
                    // With no collected member, the member comes from description.w().
                    if (member == null) {
                        member = description.w();
                    }
                    if (member != null) {
                        // This recurses on the member's type with keySerializer still null,
                        // because it was tested above, so the member's type goes through the same
                        // choice.
                        r1.q_2 delegate = a(member.f(), keySerializer, provider);
                        if (config.b()) {
                            j2.h_2.e(member.k(), config.l(r1.t_2.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                        }
                        keySerializer = new h2.o_2(member, null, delegate);
                    } else {
                        if (cls != null) {
                            // The bare Enum class returns a p0_2, and a class that passes j2.h_2.t
                            // returns a g2.c_2 built with j2.m_2.a. Both return early and skip
                            // keySerializer.
                            if (cls == Enum.class) {
                                return new p0_2();
                            }
                            if (j2.h_2.t(cls)) {
                                return new g2.c_2(cls, j2.m_2.a(config, cls));
                            }
                        }
                        // Fallback for any other class: o0_2 with code 8 and the class itself.
                        keySerializer = new o0_2(8, cls);
                    }
                } else {
                    keySerializer = standardSerializer;
                }
            }
        } else {
            keySerializer = annotatedSerializer;
        }
        return keySerializer;
    }

    @Override
    public final d2.s_2 b(r1.d0_2 config, r1.h_2 type) {
        // The introspector is asked for a builder on the class info. If it finds none, config.j.m
        // is used with no subtypes, and when that is also null the method returns null. With a
        // builder from the class, d2.m_2.d collects subtypes into a map, and they are passed on as
        // a list in the map's order.
        t_2 description = config.j(type.i);
        h1.t_2 introspector = config.e();
        z1.c_2 classInfo = description.f;
        c2.g_2 builder = introspector.a0(type, config, classInfo);
        ArrayList subtypes;
        if (builder == null) {
            builder = config.j.m;
            subtypes = null;
        } else {
            ((d2.m_2) config.l).getClass();
            h1.t_2 introspector2 = config.e();
            HashMap collected = new HashMap();
            d2.m_2.d(classInfo, new c2.c_2(classInfo.j, null), config, introspector2, collected);
            subtypes = new ArrayList(collected.values());
        }
        if (builder == null) {
            return null;
        }
        return ((d2.n) builder).b(config, type, subtypes);
    }

    public final s0_2 d(f0_2 provider, r1.h_2 type, t_2 description) {
        // Any type that can be assigned to r1.o_2 returns the shared h2.a0_2.k at once.
        if (r1.o_2.class.isAssignableFrom(type.i)) {
            return h2.a0_2.k;
        }
        // description.w() picks the member; when there is none, the method returns null.
        z1.i_2 member = description.w();
        if (member != null) {
            r1.d0_2 config = provider.i;
            if (config.b()) {
                j2.h_2.e(member.k(), config.l(r1.t_2.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            r1.h_2 valueType = member.f();
            // The value from e takes precedence, with valueType.k as the fallback. The type value
            // likewise comes from valueType.l, or from b when that is null.
            r1.q_2 serializer = e(provider, member);
            if (serializer == null) {
                serializer = (r1.q_2) valueType.k;
            }
            c2.h_2 typeSerializer = (c2.h_2) valueType.l;
            if (typeSerializer == null) {
                typeSerializer = b(config, valueType);
            }
            return new h2.o_2(member, typeSerializer, serializer);
        }
        return null;
    }
}
