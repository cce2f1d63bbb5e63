/*
 * A focus listener for a text field that reports each focus and blur twice, once through
 * FocusAnalyticsKt.sendInputEvent and once through the analytics callback, with the same
 * arguments. On blur it also hands the field's current text to onBlur.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import android.view.View;
import android.widget.EditText;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final Function5 analytics;
    public final String fieldName;
    public final EditText input;
    public final Function1 onBlur;
    public final String screenName;

    public FieldFocusListener(Function1 onBlur, Function5 analytics, EditText input, String screenName, String fieldName) {
        this.screenName = screenName;
        this.fieldName = fieldName;
        this.analytics = analytics;
        this.onBlur = onBlur;
        this.input = input;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String screenName = this.screenName;
        String fieldName = this.fieldName;
        Function5 analytics = this.analytics;
        if (hasFocus) {
            // The event name fills the first and last arguments and the screen name the third and
            // fourth, and both reporting calls use this order.
            FocusAnalyticsKt.sendInputEvent("$focus", fieldName, screenName, screenName, "$focus");
            analytics.invoke("$focus", fieldName, screenName, screenName, "$focus");
            // Returning here keeps gaining focus from reaching the onBlur call.
            return;
        }
        FocusAnalyticsKt.sendInputEvent("$blur", fieldName, screenName, screenName, "$blur");
        analytics.invoke("$blur", fieldName, screenName, screenName, "$blur");
        this.onBlur.invoke(this.input.getText().toString());
    }
}
