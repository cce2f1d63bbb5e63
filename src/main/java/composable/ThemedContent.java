/*
 * Holds every argument of one ThemedScreen call (text, four tagged values, a button state, four
 * flags, four change callbacks and five actions) and replays that call with the composer it is
 * given. This lets the screen be composed again from the stored values alone. Only one flag word
 * is stored, because ThemedScreen takes a single flags argument.
 */
package composable;

import lang.Unit;

import runtime.Composer;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.tasks2.ButtonState;

import core.result.TaggedValue;

import Hb.ComposeStateHelper;

public final class ThemedContent implements Function2 {
    public final String text;
    public final TaggedValue firstValue;
    public final TaggedValue secondValue;
    public final TaggedValue thirdValue;
    public final TaggedValue fourthValue;
    public final ButtonState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    /**
     * With bit 0 set and passed through the state helper, this is the only flags word given to
     * ThemedScreen.
     */
    public final int changed;

    /**
     * Each parameter is stored in the field of the same name. None is checked for null here, so a
     * missing value shows up only inside ThemedScreen.
     */
    public ThemedContent(String text, TaggedValue firstValue, TaggedValue secondValue, TaggedValue thirdValue,
            TaggedValue fourthValue, ButtonState state, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange,
            Function1 onFourthChange, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
            Function0 onFourthAction, Function0 onFifthAction, int changed) {
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.state = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer or the cast throws. Its value does not feed into
        // the flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on first. For example, changed 8 becomes 9, and changed 9 stays 9.
        int flags = ComposeStateHelper.updateChangedFlags(changed | 1);
        // The argument order must match ThemedScreen's parameters. The four TaggedValues, four
        // booleans, four Function1 and five Function0 each share a type, so a swap between
        // neighbours compiles but wires the wrong value or callback.
        ThemedContentKt.ThemedScreen(text, firstValue, secondValue, thirdValue, fourthValue, state, firstFlag,
                secondFlag, thirdFlag, fourthFlag, onFirstChange, onSecondChange, onThirdChange, onFourthChange,
                onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
