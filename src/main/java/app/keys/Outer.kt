package app.keys

/** The base of CompositeKey; no file calls a member of it. */
open class Outer
