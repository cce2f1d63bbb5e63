/*
 * Forwards the date picker's positive-button selection, unchanged, to the wrapped StartDateSetter,
 * as DatePickerResultCallback does for its EndDateSetter.
 */
package app.registration2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class SecondDatePickerResultCallback implements MaterialPickerOnPositiveButtonClickListener {

   public final StartDateSetter callback;

   public SecondDatePickerResultCallback(StartDateSetter callback) {
      this.callback = callback;
   }

   @Override
   public final void onPositiveButtonClick(Object it) {
      this.callback.invoke(it);
   }
}
