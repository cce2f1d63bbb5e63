/*
 * A no-argument function that reads StretchNotAccessFragment.delegates into a local and returns
 * Unit.INSTANCE.
 */
package stretch.ui;

import Kd.Unit;
import Yd.Function0;
import fe.KProperty;
import ru.briverio.service.stretch.presentation.StretchNotAccessFragment;

public final class StretchNotAccessAction implements Function0 {

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegates = StretchNotAccessFragment.delegates;
        return Unit.INSTANCE;
    }
}
