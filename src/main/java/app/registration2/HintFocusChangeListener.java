/*
 * On each focus change, resets the field's hint to the stored text, and when focus leaves the
 * field, passes the field's current text as a String to onFocusLost.
 */
package app.registration2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class HintFocusChangeListener implements View.OnFocusChangeListener {

   public final TextInputEditTextAutofillTypeNone field;

   public final String hint;

   public final Function1 onFocusLost;

   public HintFocusChangeListener(Function1 onFocusLost, String hint, TextInputEditTextAutofillTypeNone field) {
      this.field = field;
      this.hint = hint;
      this.onFocusLost = onFocusLost;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      // The hint is set both when focus is gained and when it is lost, and before the callback
      // runs.
      this.field.setHint(this.hint);
      if (!hasFocus) {
         String text = this.field.getText().toString();
         this.onFocusLost.invoke(text);
      }
   }
}
