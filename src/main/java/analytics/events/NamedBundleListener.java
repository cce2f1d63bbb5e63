/*
 * Callback contract for an event delivered as a non-null Bundle with a non-null name.
 */
package analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface NamedBundleListener {
    void onNamedEvent(@NonNull Bundle bundle, @NonNull String name);
}
