/*
 * Maps TextViews weakly to their register params, so collected views drop out, alongside an
 * untyped pending list.
 */
package app.checker;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class TextViewRegistry {
   @NotNull
   public WeakHashMap<TextView, TextViewRegisterParams> viewParams;
   @NotNull
   public ArrayList pending;
}
