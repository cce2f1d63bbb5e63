// Stand-in for one of play-services-measurement's flag holders (an R8-renamed internal of the
// measurement SDK, not served here: the served play-services-measurement-base names its classes zz*),
// named l5_2 as app/flags/StringFlagProvider and SecondStringFlagProvider call it.
// b is the holder; its get() gives the SDK's flag set (k5_2) that is not here, so it fails if asked.
package com.google.android.gms.internal.measurement;

public final class l5_2 {
    public static final l5_2 b = new l5_2();

    private l5_2() {
    }

    public Object get() {
        throw new UnsupportedOperationException("play-services-measurement's flags are not served here");
    }
}
