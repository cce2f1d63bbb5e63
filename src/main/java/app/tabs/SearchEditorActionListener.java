/*
 * Handles the keyboard action on an input text field: when the user presses Done, it builds a copy
 * of the field that carries the edit text's current contents and reads every other property back
 * unchanged from the field. That copy goes to the view holder's onItemChanged callback with false
 * as the second argument.
 */
package app.tabs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding2.InputFieldsBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @NonNull
    public final DetailPaymentAdapter.InputTextViewHolder handler;

    @NonNull
    public final FormField.InputTextField item;

    @NonNull
    public final InputFieldsBinding binding;

    public SearchEditorActionListener(
            @NonNull DetailPaymentAdapter.InputTextViewHolder handler,
            @NonNull FormField.InputTextField item,
            @NonNull InputFieldsBinding binding
    ) {
        this.handler = handler;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(@NonNull TextView view, int actionId, KeyEvent event) {
        // Other actions leave the field unchanged.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.handler.getCallback().onItemChanged(
                    this.item.copy(
                            this.item.getId(),
                            this.binding.inputTextInputEditText.getEditableText().toString(),
                            this.item.getLabelName(),
                            this.item.isRequired(),
                            this.item.getDescription(),
                            this.item.getError(),
                            this.item.isLoading(),
                            this.item.getValidationMask()
                    ),
                    false
            );
        }

        // Returning false for every action, Done included, leaves the event unconsumed, so the
        // editor's default handling of the action still runs.
        return false;
    }
}
