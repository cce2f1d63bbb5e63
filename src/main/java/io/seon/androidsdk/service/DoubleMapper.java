/*
 * Implements q1.n_2 by passing x, together with q1.j_2.d, to q1.j_2.c.
 */
package io.seon.androidsdk.service;

public final class DoubleMapper implements q1.n_2 {
    @Override
    public final double a(double x) {
        float[] table = q1.j_2.a;
        return q1.j_2.c(q1.j_2.d, x);
    }
}
