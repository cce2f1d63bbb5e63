// Stand-in for a flag set of play-services-measurement (an R8-renamed internal, not served here),
// named R4_2 as app/flags/IntFlagProvider (S), ru/briverio/core/utils/GmsValueSupplier (C),
// app/provider/notify/MeasurementConfigProvider (Z) and
// app/net/stream/MessageDispatcher (d0) read it.
package com.google.android.gms.internal.measurement;

public interface R4_2 {
    long S();

    Object C();

    Object Z();

    long d0();
}
