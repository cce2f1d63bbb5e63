// Stand-in for the measurement SDK's flag-value reader interface (an R8-renamed internal of
// play-services-measurement, not served here), named t9.K0_2 as ru/briverio/core/utils/GmsValueSupplier,
// app/storage3/MasterKeyProvider, app/provider/notify/MeasurementConfigProvider and
// app/net/stream/MessageDispatcher implement it:
// g() gives the flag's value.
package t9;

public interface K0_2 {
    Object g();
}
