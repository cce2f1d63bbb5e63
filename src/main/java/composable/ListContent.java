/*
 * Keeps every argument of one ListScreen call and makes that call again with whatever composer is
 * passed in. This lets the same list screen be composed later from the stored values without the
 * caller supplying them again. Two flag words are stored because ListScreen takes two, and each is
 * passed through the state helper before use.
 */
package composable;

import lang.Unit;

import runtime.Composer;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import Hb.ComposeStateHelper;

import app.bank.SelectedBankUi;
import app.tasks2.ButtonState;

import java.util.List;

public final class ListContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List firstItems;
    public final List secondItems;
    public final List thirdItems;
    public final String firstText;
    public final String secondText;
    public final SelectedBankUi selectedBank;
    public final boolean thirdFlag;
    public final ButtonState state;
    public final Function0 onFirstAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    /**
     * This value, with bit 0 set, is the source of the first flags word, and changedHigh is the
     * source of the second.
     */
    public final int changed;
    public final int changedHigh;

    /**
     * Each parameter maps one to one onto a field. No argument is checked or copied, so the lists
     * are held as the caller passed them.
     */
    public ListContent(String title, String subtitle, boolean firstFlag, boolean secondFlag, List firstItems,
            List secondItems, List thirdItems, String firstText, String secondText, SelectedBankUi selectedBank,
            boolean thirdFlag, ButtonState state, Function0 onFirstAction, Function1 onFirstChange,
            Function1 onSecondChange, Function0 onSecondAction, Function0 onThirdAction, int changed,
            int changedHigh) {
        this.title = title;
        this.subtitle = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.firstText = firstText;
        this.secondText = secondText;
        this.selectedBank = selectedBank;
        this.thirdFlag = thirdFlag;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument must be an Integer. Only its type is checked, and its
        // value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the helper runs. For example, changed 4 becomes 4 | 1 = 5, and
        // changed 5 stays 5. changedHigh gets no such change.
        int flags = ComposeStateHelper.updateChangedFlags(changed | 1);
        int flagsHigh = ComposeStateHelper.updateChangedFlags(changedHigh);
        // The argument order must match ListScreen's parameters. Four Strings, three Lists, three
        // Function0 and two Function1 values sit side by side, so a swap within a type still
        // compiles.
        ListContentKt.ListScreen(title, subtitle, firstFlag, secondFlag, firstItems, secondItems, thirdItems,
                firstText, secondText, selectedBank, thirdFlag, state, onFirstAction, onFirstChange, onSecondChange,
                onSecondAction, onThirdAction, composer, flags, flagsHigh);
        return Unit.INSTANCE;
    }
}
