package app.nav.paymentstatus

/** Injected into LorvaLioFragment as its `dispatcher`; the screen calls none of its members. */
class LoadingViewHider
