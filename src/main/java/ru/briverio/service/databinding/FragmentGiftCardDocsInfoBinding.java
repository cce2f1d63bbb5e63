package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of fragment_gift_card_docs_info: a gift card's document as a PDF under a toolbar, with a loader and an error panel.
 */
public final class FragmentGiftCardDocsInfoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final PDFView giftCertDocsInfoPdfDocsView;

    @NonNull
    public final ProgressBar giftCertDocsInfoFragmentLoader;

    @NonNull
    public final ErrorStateView giftCertDocsInfoErrorStateView;

    private FragmentGiftCardDocsInfoBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
                                            @NonNull PDFView giftCertDocsInfoPdfDocsView,
                                            @NonNull ProgressBar giftCertDocsInfoFragmentLoader,
                                            @NonNull ErrorStateView giftCertDocsInfoErrorStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.giftCertDocsInfoPdfDocsView = giftCertDocsInfoPdfDocsView;
        this.giftCertDocsInfoFragmentLoader = giftCertDocsInfoFragmentLoader;
        this.giftCertDocsInfoErrorStateView = giftCertDocsInfoErrorStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardDocsInfoBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.giftCertDocsInfoPdfDocsView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                id = R.id.giftCertDocsInfoFragmentLoader;
                ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                if (loader != null) {
                    id = R.id.giftCertDocsInfoErrorStateView;
                    ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                    if (errorStateView != null) {
                        return new FragmentGiftCardDocsInfoBinding((FrameLayout) rootView, toolbar, pdfView, loader, errorStateView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
