/*
 * Gives typed fields for a form layout with eight text inputs, each with its own input layout,
 * plus a title, toolbar, app bar, scroll view and confirm button. The static bind method searches
 * the inflated root for every required child in a fixed order. Only when all are found does it
 * call the constructor, which just stores the references. Any absent child stops the search and
 * raises a NullPointerException that names the missing ID. getRoot hands back the RelativeLayout
 * that bind received, so the caller attaches that view.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class FormScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Found by R.id.appBar; the app bar and toolbar are the second and third lookups, after the
     * avatar check.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Found by R.id.contentScroll, which is searched after the seventh input pair.
     */
    @NonNull
    public final ScrollView contentScroll;
    /**
     * Each of the eight inputs, first through eighth, is a TextInputEditTextAutofillTypeNone with
     * a matching TextInputLayout field of the same ordinal; bind looks up the input before its
     * layout.
     */
    @NonNull
    public final TextInputEditTextAutofillTypeNone eighthInput;
    @NonNull
    public final TextInputLayout eighthInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone fifthInput;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone firstInput;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone fourthInput;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    /**
     * Filled from the child with ID R.id.confirmButton, not from an ID named nextButton, so a
     * search through the layout for this button should use confirmButton.
     */
    @NonNull
    public final MaterialButton nextButton;
    /**
     * The view handed to bind, cast to RelativeLayout; it is the only field that is not found
     * through a child lookup, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone secondInput;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone seventhInput;
    @NonNull
    public final TextInputLayout seventhInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone sixthInput;
    @NonNull
    public final TextInputLayout sixthInputLayout;
    @NonNull
    public final TextInputEditTextAutofillTypeNone thirdInput;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    /**
     * Filled from R.id.formTitleText rather than from an ID named titleText.
     */
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow bind's lookup order, not the alphabetical field order, and nothing is
     * checked. The eight inputs and eight layouts share two types, so swapping two of them still
     * compiles and binds the wrong views; the single call in bind must track any change here.
     */
    public FormScreenBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone2, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone3, @NonNull TextInputLayout textInputLayout3, @NonNull MaterialTextView materialTextView, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone4, @NonNull TextInputLayout textInputLayout4, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone5, @NonNull TextInputLayout textInputLayout5, @NonNull MaterialButton materialButton, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone6, @NonNull TextInputLayout textInputLayout6, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone7, @NonNull TextInputLayout textInputLayout7, @NonNull ScrollView scrollView, @NonNull TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone8, @NonNull TextInputLayout textInputLayout8) {
        // Each field is final, so these references cannot be replaced after construction.
        this.rootLayout = relativeLayout;
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.firstInput = textInputEditTextAutofillTypeNone;
        this.firstInputLayout = textInputLayout;
        this.secondInput = textInputEditTextAutofillTypeNone2;
        this.secondInputLayout = textInputLayout2;
        this.thirdInput = textInputEditTextAutofillTypeNone3;
        this.thirdInputLayout = textInputLayout3;
        this.titleText = materialTextView;
        this.fourthInput = textInputEditTextAutofillTypeNone4;
        this.fourthInputLayout = textInputLayout4;
        this.fifthInput = textInputEditTextAutofillTypeNone5;
        this.fifthInputLayout = textInputLayout5;
        this.nextButton = materialButton;
        this.sixthInput = textInputEditTextAutofillTypeNone6;
        this.sixthInputLayout = textInputLayout6;
        this.seventhInput = textInputEditTextAutofillTypeNone7;
        this.seventhInputLayout = textInputLayout7;
        this.contentScroll = scrollView;
        this.eighthInput = textInputEditTextAutofillTypeNone8;
        this.eighthInputLayout = textInputLayout8;
    }

    /**
     * Searches the given root for each required child in a fixed order, with every search nested
     * inside the previous null check, so the first absent child ends the walk and later ones are
     * never looked up. Before each search, i is set to that child's ID; a null result drops out of
     * all enclosing ifs to the throw while i still names it. Example: if avatarImage, appBar and
     * toolbar are found but firstInput is not, i holds R.id.firstInput when the exception is
     * built.
     */
    @NonNull
    public static FormScreenBinding bind(@NonNull View view) {
        // Seeded with the first ID searched, so a missing avatar image is what gets reported.
        int i = R.id.avatarImage;
        // Each result is cast to the expected widget type, and a child of the wrong type throws
        // ClassCastException instead of the missing-view exception. The avatar image must be
        // present, but its reference is discarded after the check and no field keeps it.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
        if (imageView != null) {
            // From here on, each found view is held in a local until the constructor call at the
            // innermost level.
            i = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
            if (appBarLayout != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    // Inputs are searched in this order: first, second and third, each input
                    // before its layout; then the title; then fourth and fifth; the confirm
                    // button; sixth and seventh; the scroll view; and eighth. This matches the
                    // constructor's parameters.
                    i = R.id.firstInput;
                    TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.firstInput);
                    if (textInputEditTextAutofillTypeNone != null) {
                        i = R.id.firstInputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.firstInputLayout);
                        if (textInputLayout != null) {
                            // The second and third pairs repeat the same step: set i, look up,
                            // test for null, then nest one level deeper.
                            i = R.id.secondInput;
                            TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone2 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.secondInput);
                            if (textInputEditTextAutofillTypeNone2 != null) {
                                i = R.id.secondInputLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.secondInputLayout);
                                if (textInputLayout2 != null) {
                                    i = R.id.thirdInput;
                                    TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone3 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.thirdInput);
                                    if (textInputEditTextAutofillTypeNone3 != null) {
                                        i = R.id.thirdInputLayout;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.thirdInputLayout);
                                        if (textInputLayout3 != null) {
                                            // This view's ID differs from its field name; the view
                                            // ends up in titleText.
                                            i = R.id.formTitleText;
                                            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.formTitleText);
                                            if (textView != null) {
                                                i = R.id.fourthInput;
                                                TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone4 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.fourthInput);
                                                if (textInputEditTextAutofillTypeNone4 != null) {
                                                    i = R.id.fourthInputLayout;
                                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.fourthInputLayout);
                                                    if (textInputLayout4 != null) {
                                                        i = R.id.fifthInput;
                                                        TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone5 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.fifthInput);
                                                        if (textInputEditTextAutofillTypeNone5 != null) {
                                                            i = R.id.fifthInputLayout;
                                                            TextInputLayout textInputLayout5 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.fifthInputLayout);
                                                            if (textInputLayout5 != null) {
                                                                // The confirm button is stored as nextButton.
                                                                i = R.id.confirmButton;
                                                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.confirmButton);
                                                                if (materialButton != null) {
                                                                    i = R.id.sixthInput;
                                                                    TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone6 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.sixthInput);
                                                                    if (textInputEditTextAutofillTypeNone6 != null) {
                                                                        i = R.id.sixthInputLayout;
                                                                        TextInputLayout textInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.sixthInputLayout);
                                                                        if (textInputLayout6 != null) {
                                                                            i = R.id.seventhInput;
                                                                            TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone7 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.seventhInput);
                                                                            if (textInputEditTextAutofillTypeNone7 != null) {
                                                                                i = R.id.seventhInputLayout;
                                                                                TextInputLayout textInputLayout7 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.seventhInputLayout);
                                                                                if (textInputLayout7 != null) {
                                                                                    // The scroll view is checked between the seventh and
                                                                                    // eighth inputs, which is the slot it has in the
                                                                                    // constructor.
                                                                                    i = R.id.contentScroll;
                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.contentScroll);
                                                                                    if (scrollView != null) {
                                                                                        i = R.id.eighthInput;
                                                                                        TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone8 = (TextInputEditTextAutofillTypeNone) ViewBindings.findChildViewById(view, R.id.eighthInput);
                                                                                        if (textInputEditTextAutofillTypeNone8 != null) {
                                                                                            i = R.id.eighthInputLayout;
                                                                                            TextInputLayout textInputLayout8 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.eighthInputLayout);
                                                                                            // This is the final presence test; if it fails, the
                                                                                            // message names R.id.eighthInputLayout.
                                                                                            if (textInputLayout8 != null) {
                                                                                                // Reached only when all 22 lookups succeed. The root
                                                                                                // cast to RelativeLayout comes last and throws
                                                                                                // ClassCastException if the layout root is another
                                                                                                // type. The argument order must match the
                                                                                                // constructor exactly.
                                                                                                return new FormScreenBinding((RelativeLayout) view, appBarLayout, materialToolbar, textInputEditTextAutofillTypeNone, textInputLayout, textInputEditTextAutofillTypeNone2, textInputLayout2, textInputEditTextAutofillTypeNone3, textInputLayout3, textView, textInputEditTextAutofillTypeNone4, textInputLayout4, textInputEditTextAutofillTypeNone5, textInputLayout5, materialButton, textInputEditTextAutofillTypeNone6, textInputLayout6, textInputEditTextAutofillTypeNone7, textInputLayout7, scrollView, textInputEditTextAutofillTypeNone8, textInputLayout8);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup. getResourceName turns the numeric ID in i into its
        // resource name, so the message points at the absent child, and the exception type is
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that bind received, so bind(v).getRoot() is v itself.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
