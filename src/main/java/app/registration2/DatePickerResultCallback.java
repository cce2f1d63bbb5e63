/*
 * Forwards the value picked in a Material date picker, when its positive button is clicked,
 * unchanged to the wrapped EndDateSetter.
 */
package app.registration2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerResultCallback implements MaterialPickerOnPositiveButtonClickListener {

   public final EndDateSetter callback;

   public DatePickerResultCallback(EndDateSetter callback) {
      this.callback = callback;
   }

   @Override
   public final void onPositiveButtonClick(Object it) {
      this.callback.invoke(it);
   }
}
