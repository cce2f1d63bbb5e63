package app.transfer.error;

import Kd.x_2;

import java.util.List;

import ru.briverio.common.MainActivity;

public final class ClearListLambda implements Yd.a_2 {
    public final int kind;

    public ClearListLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return x_2.a;
            case 1:
                // Reading this static field forces MainActivity's class initialization if it has
                // not run yet.
                List<Integer> navGraphIds = MainActivity.navGraphIds;
                return x_2.a;
            default:
                return x_2.a;
        }
    }
}
