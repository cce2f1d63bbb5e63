/*
 * Binds a keyboard screen inside a RelativeLayout: a title, a description, a KeyboardView and an
 * included toolbar layout. bind checks title_view, keyboard, description_view and
 * included_controls in that order. The first of these that is missing ends the search, and its
 * resource name goes into a NullPointerException. The included view is then passed to
 * ToolbarImageBinding.bind, and the results go to the constructor.
 */
package ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.login.R;
import ru.briverio.pinkeyboard.KeyboardView;

import androidx.viewbinding.ViewBindings;

public final class KeyboardBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final KeyboardView keyboard;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final ToolbarImageBinding includedControls;


    /**
     * The nested binding comes first and the root second, which differs from the field order.
     * titleView and descriptionView are both MaterialTextView, so passing them swapped would
     * compile and bind each field to the other view.
     */
    public KeyboardBinding2(@NonNull ToolbarImageBinding includedControls,
                            @NonNull RelativeLayout rootView,
                            @NonNull MaterialTextView titleView,
                            @NonNull MaterialTextView descriptionView,
                            @NonNull KeyboardView keyboard) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.keyboard = keyboard;
        this.descriptionView = descriptionView;
        this.includedControls = includedControls;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardBinding2 bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.title_view;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.hint_view;
            MaterialTextView hintView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.keyboard;
            KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.description_view;
            MaterialTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // The included layout is looked up as a plain View because it is wrapped in its own
            // binding rather than stored directly.
            id = R.id.included_controls;
            View includedControls = ViewBindings.findChildViewById(rootView, id);
            if (includedControls == null) {
                break missingId;
            }
            // Runs only after the four checked lookups have succeeded. Anything this call throws
            // propagates as is and is not turned into the missing-view message below.
            ToolbarImageBinding binding_includedControls = ToolbarImageBinding.bind(includedControls);

            // The cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new KeyboardBinding2(binding_includedControls, (RelativeLayout) rootView, titleView,
                    descriptionView, keyboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
