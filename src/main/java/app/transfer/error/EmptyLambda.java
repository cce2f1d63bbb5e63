package app.transfer.error;

import Kd.x_2;

public final class EmptyLambda implements Yd.a_2 {
    public final int kind;

    public EmptyLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        // Every kind returns x_2.a, and nothing else happens on invoke.
        switch (this.kind) {
            case 0:
                return x_2.a;
            default:
                return x_2.a;
        }
    }
}
