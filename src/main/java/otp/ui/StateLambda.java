package otp.ui;

import Hb.ComposeStateHelper;
import Kd.Unit;
import W0.Composer;
import Yd.Function0;
import Yd.Function2;
import app.tasks2.TaskContent;

/**
 * Calls SubmitButton again with the captured values. Unlike the constructor, it takes the updated
 * flags first and the composer second.
 */
public final class StateLambda implements Function2 {

    public final TaskContent content;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set on changed.
        SubmitButtonKt.SubmitButton(ComposeStateHelper.updateChangedFlags(this.changed | 1), composer, this.onClick, this.content, this.enabled);
        return Unit.INSTANCE;
    }

    public StateLambda(int changed, Function0 onClick, TaskContent content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
