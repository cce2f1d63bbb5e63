// Stand-in for a flag set of play-services-measurement (an R8-renamed internal, not served here),
// named k5_2 as app/flags/StringFlagProvider (g) and SecondStringFlagProvider (h) read it.
package com.google.android.gms.internal.measurement;

public interface k5_2 {
    Object g();

    Object h();
}
