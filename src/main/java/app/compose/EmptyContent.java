package app.compose;

import Kd.x_2;

import Yd.a_2;

public final class EmptyContent implements a_2 {
    /**
     * Does nothing and returns x_2.a, for callers that require an action.
     */
    @Override
    public final Object invoke() {
        return x_2.a;
    }
}
