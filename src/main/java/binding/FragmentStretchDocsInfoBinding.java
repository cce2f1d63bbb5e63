package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding of fragment_stretch_docs_info: a FrameLayout root with the PDF view, its loader and the toolbar. */
public final class FragmentStretchDocsInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView stretchLoader;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialToolbar stretchToolbar;

  public FragmentStretchDocsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView stretchLoader, @NonNull PDFView pdfView,
      @NonNull MaterialToolbar stretchToolbar) {
    this.rootView = rootView;
    this.stretchLoader = stretchLoader;
    this.pdfView = pdfView;
    this.stretchToolbar = stretchToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
