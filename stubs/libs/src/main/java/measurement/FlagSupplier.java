// Stand-in for the supplier interface of play-services-measurement's flags (an internal of the
// measurement SDK, not served here), named measurement.FlagSupplier as app/flags/IntFlagProvider,
// StringFlagProvider and SecondStringFlagProvider implement it: get() gives the flag's value.
package measurement;

public interface FlagSupplier {
    Object get();
}
