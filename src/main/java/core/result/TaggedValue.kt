/*
 * Mutable holder that pairs a value with an optional string tag.
 */
package core.result

class TaggedValue<T>(var value: T, var tag: String?)
