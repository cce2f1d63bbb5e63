/*
 * Declares twelve static constants, each built once at class load by a static factory on h_2, and
 * hands all of them to a registry in registerAllExtensions. Constants holding a List value are
 * made with h_2.f, and the two single-valued ones with h_2.h, which takes two more arguments.
 * Containers and numbers repeat: m_2.u is paired with 150, 151, 152 and 153, while 150 recurs with
 * the other containers.
 */
package app.descriptors;

import Ie.c_2;
import Ie.f_2;
import Ie.k_2;
import Ie.m_2;
import Ie.p_2;
import Ie.r_2;
import Ie.t_2;

import Oe.h_2;
import Oe.y_2;

import java.util.List;

public final class Extensions {

    /**
     * Only this constant and propertyExtension hold a single value rather than a List; this one
     * alone uses y_2.INT32 and Integer, and every other constant uses y_2.MESSAGE.
     */
    public static final h_2.e_2<k_2, Integer> sinceVersion = h_2.h(k_2.k, 0, null, 151, y_2.INT32, Integer.class);
    public static final h_2.e_2<Ie.b_2, List<Ie.a_2>> classAnnotations = h_2.f(Ie.b_2.J, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<c_2, List<Ie.a_2>> constructorAnnotations = h_2.f(c_2.i, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<Ie.h_2, List<Ie.a_2>> functionAnnotations = h_2.f(Ie.h_2.u, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<m_2, List<Ie.a_2>> propertyAnnotations = h_2.f(m_2.u, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<m_2, List<Ie.a_2>> backingFieldAnnotations = h_2.f(m_2.u, Ie.a_2.g, 152, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<m_2, List<Ie.a_2>> delegateAnnotations = h_2.f(m_2.u, Ie.a_2.g, 153, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<m_2, Ie.a_2.b_2.c_2> propertyExtension = h_2.h(m_2.u, Ie.a_2.b_2.c_2.p, Ie.a_2.b_2.c_2.p, 151, y_2.MESSAGE, Ie.a_2.b_2.c_2.class);
    public static final h_2.e_2<f_2, List<Ie.a_2>> enumEntryAnnotations = h_2.f(f_2.g, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<t_2, List<Ie.a_2>> typeParameterAnnotations = h_2.f(t_2.l, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<p_2, List<Ie.a_2>> valueParameterAnnotations = h_2.f(p_2.t, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);
    public static final h_2.e_2<r_2, List<Ie.a_2>> typeAnnotations = h_2.f(r_2.m, Ie.a_2.g, 150, y_2.MESSAGE, Ie.a_2.class);

    /**
     * Passes each of the twelve constants to registry.a once, in declaration order; a constant
     * added above is not registered unless a matching call is added here too.
     */
    public static void registerAllExtensions(Oe.f_2 registry) {
        registry.a(sinceVersion);
        registry.a(classAnnotations);
        registry.a(constructorAnnotations);
        registry.a(functionAnnotations);
        registry.a(propertyAnnotations);
        registry.a(backingFieldAnnotations);
        registry.a(delegateAnnotations);
        registry.a(propertyExtension);
        registry.a(enumEntryAnnotations);
        registry.a(typeParameterAnnotations);
        registry.a(valueParameterAnnotations);
        registry.a(typeAnnotations);
    }
}
