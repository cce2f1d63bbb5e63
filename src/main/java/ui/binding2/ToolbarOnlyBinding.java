/*
 * Keeps a LinearLayout root and a MaterialToolbar, both given to the constructor. getRoot returns
 * the LinearLayout, and the toolbar is reached through its own field.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarOnlyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;


    public ToolbarOnlyBinding(@NonNull LinearLayout rootView,
                              @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
