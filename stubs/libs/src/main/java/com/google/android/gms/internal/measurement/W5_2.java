// Stand-in for one of play-services-measurement's flag holders (an R8-renamed internal of the
// measurement SDK, not served here: the served play-services-measurement-base names its classes zz*),
// named W5_2 as app/storage3/MasterKeyProvider calls it.
// b is the holder; its get() gives the SDK's flag set (V5_2) that is not here, so it fails if asked.
package com.google.android.gms.internal.measurement;

public final class W5_2 {
    public static final W5_2 b = new W5_2();

    private W5_2() {
    }

    public Object get() {
        throw new UnsupportedOperationException("play-services-measurement's flags are not served here");
    }
}
