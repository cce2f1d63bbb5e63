package core

/** Marker supertype of components such as ui.lifecycle.LifecycleFlags. */
interface Component
