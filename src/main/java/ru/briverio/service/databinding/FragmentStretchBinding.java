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
import ru.briverio.service.views.LorvarixPayChoice;

/**
 * Binding of layout fragment_stretch: the toolbar, the purchases' headers (secondList), the schedule (firstList inside
 * listSchedule, folded by firstIcon), the commission info icon, the documents' link text and its loader, the submit
 * button, and what the stretch info fills: the months slider (monthChoiceView), the commission (priceText), the total
 * (totalText), the sum to pay now (summaryText), their blocks and the info loader (stretchLoader). Holds the views StretchFragment and its listeners read.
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
    /** The headers' list, as the info's render names it (secondList). */
    @NonNull
    public final RecyclerView listStretchHeaders;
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
    /** The submit button, as the info's render names it (submitButton). */
    @NonNull
    public final MaterialButton stretchDoButton;
    @NonNull
    public final ProgressBar stretchLoader;
    @NonNull
    public final LinearLayout choiceView;
    @NonNull
    public final LinearLayout choiceSumMonth;
    @NonNull
    public final LorvarixPayChoice monthChoiceView;
    @NonNull
    public final LinearLayout graphLayout;
    @NonNull
    public final LinearLayout minPayLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout reducePayLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout sumLayout;
    @NonNull
    public final TextView summaryText;

    private FragmentStretchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.stretchRoot = rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.secondList = find(rootView, R.id.secondList);
        this.listStretchHeaders = secondList;
        this.firstIcon = find(rootView, R.id.firstIcon);
        this.listSchedule = find(rootView, R.id.listSchedule);
        this.firstList = find(rootView, R.id.firstList);
        this.secondIcon = find(rootView, R.id.secondIcon);
        this.textDocsView = find(rootView, R.id.textDocsView);
        this.stretchDocumentLoader = find(rootView, R.id.stretchDocumentLoader);
        this.submitButton = find(rootView, R.id.submitButton);
        this.stretchDoButton = submitButton;
        this.stretchLoader = find(rootView, R.id.stretchLoader);
        this.choiceView = find(rootView, R.id.choiceView);
        this.choiceSumMonth = find(rootView, R.id.choiceSumMonth);
        this.monthChoiceView = find(rootView, R.id.monthChoiceView);
        this.graphLayout = find(rootView, R.id.graphLayout);
        this.minPayLayout = find(rootView, R.id.minPayLayout);
        this.priceText = find(rootView, R.id.priceText);
        this.reducePayLayout = find(rootView, R.id.reducePayLayout);
        this.totalText = find(rootView, R.id.totalText);
        this.sumLayout = find(rootView, R.id.sumLayout);
        this.summaryText = find(rootView, R.id.summaryText);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStretchBinding bind(@NonNull View rootView) {
        return new FragmentStretchBinding((LinearLayout) rootView);
    }

    @NonNull
    public static FragmentStretchBinding bind(@NonNull androidx.fragment.app.Fragment fragment) {
        return bind(fragment.requireView());
    }
}
