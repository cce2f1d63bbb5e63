/*
 * Restart lambda for showCardForm that holds every argument of one call: four TaggedValue fields,
 * three flags, four change callbacks, four click callbacks and two changed masks. It replays the
 * call with the composer it receives.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import core.result.TaggedValue;

public final class PaymentScreenContent implements Function2 {
    public final TaggedValue firstField;
    public final TaggedValue secondField;
    public final TaggedValue thirdField;
    public final TaggedValue fourthField;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    /**
     * First changed mask of the recorded call. It gets 1 ORed in before updateChangedFlags, so a
     * stored 0 becomes updateChangedFlags(1) and a stored 6 becomes updateChangedFlags(7).
     */
    public final int changed;
    /**
     * Second mask, passed through updateChangedFlags as stored, without the extra bit.
     */
    public final int changed1;

    /**
     * Callbacks keep their positions: the first Function1 becomes onFirstChange and the first
     * Function0 becomes onFirstClick. showCardForm is called with the fields in the same order, so
     * reordering either list changes which field each callback serves.
     */
    public PaymentScreenContent(TaggedValue taggedValue, TaggedValue taggedValue2, TaggedValue taggedValue3, TaggedValue taggedValue4, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.firstField = taggedValue;
        this.secondField = taggedValue2;
        this.thirdField = taggedValue3;
        this.fourthField = taggedValue4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.onFourthChange = function14;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onThirdClick = function03;
        this.onFourthClick = function04;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardFormKt.showCardForm(this.firstField, this.secondField, this.thirdField, this.fourthField, this.firstFlag, this.secondFlag, this.thirdFlag, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
