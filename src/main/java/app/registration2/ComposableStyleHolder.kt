package app.registration2

class ComposableStyleHolder {
    companion object {
        /**
         * Created once, on first access to the companion, and shared by every caller.
         */
        val composableStyle = e1.f_2(-8964642, false, ComposeBodyLambda())
    }
}
