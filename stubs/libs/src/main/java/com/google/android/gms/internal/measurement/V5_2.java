// Stand-in for a flag set of play-services-measurement (an R8-renamed internal, not served here),
// named V5_2 as app/storage3/MasterKeyProvider reads it (h).
package com.google.android.gms.internal.measurement;

public interface V5_2 {
    Object h();
}
