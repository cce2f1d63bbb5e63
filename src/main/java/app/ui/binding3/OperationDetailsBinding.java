/*
 * View binding for an operation details layout rooted in a LinearLayout. It holds a currency
 * input, an OperationDetailsView, an error state view, an agreement checkbox, three radio options
 * with dividers, a RadioGroup, a ConstraintLayout Group, two buttons, several text views, an icon
 * and a Lottie animation. It only stores references and returns the root, and all behaviour lives
 * in the code that reads these fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OperationDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final InputCurrencyView currencyInput;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final OperationDetailsView detailsView;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ErrorStateView errorView;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references as one unit. Which
     * views it covers is declared in the layout, not in this class.
     */
    @NonNull
    public final Group optionGroup;

    /**
     * The three MaterialRadioButtons each come with a divider field typed as plain View, so any
     * view can fill a divider slot.
     */
    @NonNull
    public final MaterialRadioButton optionOne;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final MaterialRadioButton optionTwo;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final MaterialRadioButton optionThree;

    @NonNull
    public final View dividerThree;

    /**
     * RadioGroup keeps a single selection among the RadioButtons it contains. This binding does
     * not check that optionOne to optionThree are among them.
     */
    @NonNull
    public final RadioGroup optionRadioGroup;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * There are twenty-five positional parameters with many repeated types: four MaterialTextView,
     * two FrameLayout, two MaterialButton, three MaterialRadioButton and three View. Swapping any
     * two of the same type compiles, and because the dividers are plain View, any view passed
     * there compiles too. Keep the argument order matched to the field list.
     */
    public OperationDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText, @NonNull InputCurrencyView currencyInput, @NonNull FrameLayout firstFrame, @NonNull MaterialTextView subtitleText, @NonNull FrameLayout secondFrame, @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView labelText, @NonNull OperationDetailsView detailsView, @NonNull MaterialTextView valueText, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ErrorStateView errorView, @NonNull MaterialCheckBox agreeCheckBox, @NonNull AppCompatTextView hintText, @NonNull Group optionGroup, @NonNull MaterialRadioButton optionOne, @NonNull View dividerOne, @NonNull MaterialRadioButton optionTwo, @NonNull View dividerTwo, @NonNull MaterialRadioButton optionThree, @NonNull View dividerThree, @NonNull RadioGroup optionRadioGroup, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.currencyInput = currencyInput;
        this.firstFrame = firstFrame;
        this.subtitleText = subtitleText;
        this.secondFrame = secondFrame;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.detailsView = detailsView;
        this.valueText = valueText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.errorView = errorView;
        this.agreeCheckBox = agreeCheckBox;
        this.hintText = hintText;
        this.optionGroup = optionGroup;
        this.optionOne = optionOne;
        this.dividerOne = dividerOne;
        this.optionTwo = optionTwo;
        this.dividerTwo = dividerTwo;
        this.optionThree = optionThree;
        this.dividerThree = dividerThree;
        this.optionRadioGroup = optionRadioGroup;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootView, the LinearLayout passed first to the constructor.
        return rootView;
    }
}
