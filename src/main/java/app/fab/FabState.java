/*
 * Mutable holder pairing a FloatingActionButton with an int state, starting at 0, and an expanded
 * flag, starting false.
 */
package app.fab;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    @NonNull
    public final FloatingActionButton fab;

    public int state = 0;
    public boolean expanded = false;

    public FabState(@NonNull FloatingActionButton fab) {
        this.fab = fab;
    }
}
