/*
 * Callback that fills an InputRequest with the text value, IME options, field options and change
 * callback captured at construction. It adds coordinates, a keyboard controller and a view
 * configuration read from the adapter's current node.
 */
package app.textinput.actions;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.binding.TextFieldOptions;

public final class TextFieldBinder implements Function1 {
    public final TextFieldValue value;
    public final InputAdapter adapter;
    public final ImeOptions inputConfig;
    public final TextFieldOptions options;
    public final Function1 callback;

    public TextFieldBinder(TextFieldValue value, InputAdapter adapter, ImeOptions inputConfig, TextFieldOptions options, Function1 callback) {
        this.value = value;
        this.adapter = adapter;
        this.inputConfig = inputConfig;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        InputRequest request = (InputRequest) obj;
        // The node is read once per call. When the adapter has no node, the three host-derived
        // fields are set to null instead of keeping earlier values.
        InputHost.Node node = this.adapter.node;
        request.value = this.value;
        request.inputConfig = this.inputConfig;
        request.options = this.options;
        request.callback = this.callback;
        request.coordinates = node != null ? node.getCoordinates() : null;
        request.keyboardController = node != null ? node.getKeyboardController() : null;
        request.viewConfiguration = node != null ? node.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
