/*
 * Forwards the positive-button click of a Material date picker to a DateInputSetter, passing the
 * picker's selection on as a Long.
 */
package app.login.registration;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.signUpV2.RegistrationFragment;

public final class DatePickerCallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final DateInputSetter callback;

    public DatePickerCallbackAdapter(DateInputSetter dateInputSetter) {
        this.callback = dateInputSetter;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        KProperty<Object>[] propertyDelegates = RegistrationFragment.propertyDelegates;
        // The selection must be a Long; any other type throws ClassCastException here before the
        // setter runs.
        this.callback.invoke((Long) obj);
    }
}
