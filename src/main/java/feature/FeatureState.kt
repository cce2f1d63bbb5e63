package feature

/** A feature's current value, as its effect handler reads it. */
open class FeatureState(val value: Any?)
