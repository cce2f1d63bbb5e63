/*
 * View binding with no bind method, so a caller must build it through the constructor with views
 * it has already found; getRoot returns the card.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import ru.briverio.login.presentation.customview.PassportCardView;

/**
 * The root is the PassportCardView itself; its four child views are held under the names the card
 * reads.
 */
public final class PassportCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView passportCardDoneAppCompatImageView;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final TextView companyTextView;
    @NonNull
    public final PassportCardView rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameter order differs from field order, because the two AppCompatImageView arguments come
     * first and the button comes last. The two images share a type, so swapping them compiles but
     * puts the first image into photoImage.
     */
    public PassportCardBinding(@NonNull PassportCardView passportCardView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull TextView textView, @NonNull MaterialButton materialButton) {
        this.rootLayout = passportCardView;
        this.passportCardDoneAppCompatImageView = imageView;
        this.photoImage = imageView2;
        this.companyTextView = textView;
        this.actionButton = materialButton;
    }

}
