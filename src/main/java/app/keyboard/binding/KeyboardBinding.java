package app.keyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.R;

/**
 * Binding of view_keyboard (a merge layout): an error line, the PIN dots, the ten digit keys, erase and the two
 * mode buttons. The root is the view the layout was merged into.
 */
public final class KeyboardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView errorTextView;
    @NonNull
    public final LinearLayout dotsLayout;
    @NonNull
    public final ImageView eraseButton;
    @NonNull
    public final ImageView firstModeButton;
    @NonNull
    public final ImageView secondModeButton;
    @NonNull
    public final MaterialTextView keyboard0MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard1MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard2MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard3MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard4MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard5MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard6MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard7MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard8MaterialTextView;
    @NonNull
    public final MaterialTextView keyboard9MaterialTextView;

    private KeyboardBinding(@NonNull View rootView, @NonNull MaterialTextView errorTextView, @NonNull LinearLayout dotsLayout, @NonNull ImageView eraseButton, @NonNull ImageView firstModeButton, @NonNull ImageView secondModeButton, @NonNull MaterialTextView keyboard0, @NonNull MaterialTextView keyboard1, @NonNull MaterialTextView keyboard2, @NonNull MaterialTextView keyboard3, @NonNull MaterialTextView keyboard4, @NonNull MaterialTextView keyboard5, @NonNull MaterialTextView keyboard6, @NonNull MaterialTextView keyboard7, @NonNull MaterialTextView keyboard8, @NonNull MaterialTextView keyboard9) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.dotsLayout = dotsLayout;
        this.eraseButton = eraseButton;
        this.firstModeButton = firstModeButton;
        this.secondModeButton = secondModeButton;
        this.keyboard0MaterialTextView = keyboard0;
        this.keyboard1MaterialTextView = keyboard1;
        this.keyboard2MaterialTextView = keyboard2;
        this.keyboard3MaterialTextView = keyboard3;
        this.keyboard4MaterialTextView = keyboard4;
        this.keyboard5MaterialTextView = keyboard5;
        this.keyboard6MaterialTextView = keyboard6;
        this.keyboard7MaterialTextView = keyboard7;
        this.keyboard8MaterialTextView = keyboard8;
        this.keyboard9MaterialTextView = keyboard9;
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_keyboard, parent);
        return bind(parent);
    }

    @NonNull
    public static KeyboardBinding bind(@NonNull View view) {
        int i = R.id.keyboardErrorTextView;
        MaterialTextView errorTextView = ViewBindings.findChildViewById(view, i);
        if (errorTextView == null) {
            throw missing(view, i);
        }
        i = R.id.dotsLayout;
        LinearLayout dotsLayout = ViewBindings.findChildViewById(view, i);
        if (dotsLayout == null) {
            throw missing(view, i);
        }
        i = R.id.eraseButton;
        ImageView eraseButton = ViewBindings.findChildViewById(view, i);
        if (eraseButton == null) {
            throw missing(view, i);
        }
        i = R.id.firstModeButton;
        ImageView firstModeButton = ViewBindings.findChildViewById(view, i);
        if (firstModeButton == null) {
            throw missing(view, i);
        }
        i = R.id.secondModeButton;
        ImageView secondModeButton = ViewBindings.findChildViewById(view, i);
        if (secondModeButton == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard0MaterialTextView;
        MaterialTextView keyboard0 = ViewBindings.findChildViewById(view, i);
        if (keyboard0 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard1MaterialTextView;
        MaterialTextView keyboard1 = ViewBindings.findChildViewById(view, i);
        if (keyboard1 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard2MaterialTextView;
        MaterialTextView keyboard2 = ViewBindings.findChildViewById(view, i);
        if (keyboard2 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard3MaterialTextView;
        MaterialTextView keyboard3 = ViewBindings.findChildViewById(view, i);
        if (keyboard3 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard4MaterialTextView;
        MaterialTextView keyboard4 = ViewBindings.findChildViewById(view, i);
        if (keyboard4 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard5MaterialTextView;
        MaterialTextView keyboard5 = ViewBindings.findChildViewById(view, i);
        if (keyboard5 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard6MaterialTextView;
        MaterialTextView keyboard6 = ViewBindings.findChildViewById(view, i);
        if (keyboard6 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard7MaterialTextView;
        MaterialTextView keyboard7 = ViewBindings.findChildViewById(view, i);
        if (keyboard7 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard8MaterialTextView;
        MaterialTextView keyboard8 = ViewBindings.findChildViewById(view, i);
        if (keyboard8 == null) {
            throw missing(view, i);
        }
        i = R.id.keyboard9MaterialTextView;
        MaterialTextView keyboard9 = ViewBindings.findChildViewById(view, i);
        if (keyboard9 == null) {
            throw missing(view, i);
        }
        return new KeyboardBinding(view, errorTextView, dotsLayout, eraseButton, firstModeButton, secondModeButton, keyboard0, keyboard1, keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8, keyboard9);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
