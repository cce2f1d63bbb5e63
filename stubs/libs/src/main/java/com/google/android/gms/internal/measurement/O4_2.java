// Stand-in for one of play-services-measurement's flag holders (an R8-renamed internal of the
// measurement SDK, not served here: the served play-services-measurement-base names its classes zz*),
// named O4_2 as app/flags/IntFlagProvider, ru/briverio/core/utils/GmsValueSupplier and
// app/provider/notify/MeasurementConfigProvider and app/net/stream/MessageDispatcher call it.
// b is the holder; its get() gives the SDK's flag set (R4_2) that is not here, so it fails if asked.
package com.google.android.gms.internal.measurement;

public final class O4_2 {
    public static final O4_2 b = new O4_2();

    private O4_2() {
    }

    public Object get() {
        throw new UnsupportedOperationException("play-services-measurement's flags are not served here");
    }
}
