package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import ru.briverio.login.presentation.customview.PassportCardView;

/**
 * The root is the PassportCardView itself. photoImage and addPhotoButton are the only child views
 * held in fields.
 */
public final class PassportCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton addPhotoButton;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final PassportCardView rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public PassportCardBinding(@NonNull PassportCardView passportCardView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull TextView textView, @NonNull MaterialButton materialButton) {
        this.rootLayout = passportCardView;
        this.photoImage = imageView;
        this.addPhotoButton = materialButton;
    }

}
