/*
 * Binds a form under a LinearLayout that shows four PassportCardView cards, an app bar with
 * toolbar and a button. bind requires ten children, checked in this order: left_guideline,
 * right_guideline, button, app_bar, first_card, toolbar, second_card, third_card, fourth_card and
 * passport_title. The first absent id is named in a NullPointerException. Once every lookup
 * succeeds, the root is cast and the binding is built.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.login.R;
import ru.briverio.login.presentation.customview.PassportCardView;

import androidx.viewbinding.ViewBindings;

public final class PassportFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The four cards share one type, so they are told apart only by their position in the
     * constructor call.
     */
    @NonNull
    public final PassportCardView firstCard;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final PassportCardView secondCard;

    @NonNull
    public final PassportCardView thirdCard;

    @NonNull
    public final PassportCardView fourthCard;


    /**
     * Arguments follow the field order, with toolbar placed between firstCard and secondCard.
     * Passing the cards in another order compiles and silently maps them to the wrong fields.
     */
    public PassportFormBinding(@NonNull LinearLayout rootView,
                               @NonNull MaterialButton button,
                               @NonNull AppBarLayout appBar,
                               @NonNull PassportCardView firstCard,
                               @NonNull MaterialToolbar toolbar,
                               @NonNull PassportCardView secondCard,
                               @NonNull PassportCardView thirdCard,
                               @NonNull PassportCardView fourthCard) {
        this.rootView = rootView;
        this.button = button;
        this.appBar = appBar;
        this.firstCard = firstCard;
        this.toolbar = toolbar;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PassportFormBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be reported by resource name.
        int id;
        // Each step records its id before searching, so a break leaves id naming the view that was
        // not found.
        missingId: {
            // The guidelines are checked first, so a layout lacking left_guideline fails on this
            // step even if every later view exists.
            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Example: if first_card exists but toolbar does not, this check passes, id is then
            // set to the toolbar id and the block breaks. The exception text is the fixed prefix
            // followed by the toolbar's resource name.
            id = R.id.first_card;
            PassportCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.second_card;
            PassportCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.third_card;
            PassportCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.fourth_card;
            PassportCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            // This is the last lookup, and the binding is built only after it succeeds.
            id = R.id.passport_title;
            TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
            if (passportTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other type throws ClassCastException
            // instead of the missing-view error.
            return new PassportFormBinding((LinearLayout) rootView, button, appBar, firstCard,
                    toolbar, secondCard, thirdCard, fourthCard);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
