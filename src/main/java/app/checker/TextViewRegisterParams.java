/*
 * A type with no fields: equals reports any two instances as equal, and toString always returns
 * the same fixed text.
 */
package app.checker;

import org.jetbrains.annotations.NotNull;

public final class TextViewRegisterParams {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TextViewRegisterParams) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   @NotNull
   public final String toString() {
      return "TextViewRegisterParams(mode=null, type=null)";
   }
}
