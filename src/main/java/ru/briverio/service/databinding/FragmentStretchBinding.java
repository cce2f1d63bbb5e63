package ru.briverio.service.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/**
 * Binding of layout fragment_stretch: the toolbar, the purchases' headers (secondList), the schedule (firstList inside
 * listSchedule, folded by firstIcon), the commission info icon, the documents' link text and its loader, and the submit
 * button. Holds the views StretchFragment and its listeners read.
 */
public final class FragmentStretchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout stretchRoot;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final LinearLayout listSchedule;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView textDocsView;
    @NonNull
    public final ProgressBar stretchDocumentLoader;
    @NonNull
    public final MaterialButton submitButton;

    private FragmentStretchBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView secondList, @NonNull ImageView firstIcon, @NonNull LinearLayout listSchedule,
            @NonNull RecyclerView firstList, @NonNull ImageView secondIcon, @NonNull TextView textDocsView,
            @NonNull ProgressBar stretchDocumentLoader, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.stretchRoot = rootView;
        this.toolbar = toolbar;
        this.secondList = secondList;
        this.firstIcon = firstIcon;
        this.listSchedule = listSchedule;
        this.firstList = firstList;
        this.secondIcon = secondIcon;
        this.textDocsView = textDocsView;
        this.stretchDocumentLoader = stretchDocumentLoader;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStretchBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList != null) {
                id = R.id.firstIcon;
                ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                if (firstIcon != null) {
                    id = R.id.listSchedule;
                    LinearLayout listSchedule = ViewBindings.findChildViewById(rootView, id);
                    if (listSchedule != null) {
                        id = R.id.firstList;
                        RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
                        if (firstList != null) {
                            id = R.id.secondIcon;
                            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                            if (secondIcon != null) {
                                id = R.id.textDocsView;
                                TextView textDocsView = ViewBindings.findChildViewById(rootView, id);
                                if (textDocsView != null) {
                                    id = R.id.stretchDocumentLoader;
                                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                                    if (loader != null) {
                                        id = R.id.submitButton;
                                        MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                                        if (submitButton != null) {
                                            return new FragmentStretchBinding((LinearLayout) rootView, toolbar,
                                                    secondList, firstIcon, listSchedule, firstList, secondIcon,
                                                    textDocsView, loader, submitButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentStretchBinding bind(@NonNull androidx.fragment.app.Fragment fragment) {
        return bind(fragment.requireView());
    }
}
