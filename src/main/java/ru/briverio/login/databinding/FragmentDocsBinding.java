package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.login.R;

/**
 * Binding of fragment_docs: a sign-up document shown as a PDF under a toolbar.
 */
public final class FragmentDocsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final PDFView pdfView;

    private FragmentDocsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
                                @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocsBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                return new FragmentDocsBinding((LinearLayout) rootView, toolbar, pdfView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
