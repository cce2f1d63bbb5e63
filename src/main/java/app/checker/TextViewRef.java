/*
 * Holds a TextView only through a WeakReference, so the view can still be garbage-collected.
 */
package app.checker;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class TextViewRef {
   @NotNull
   public WeakReference<TextView> view;
}
