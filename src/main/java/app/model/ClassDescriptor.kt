package app.model

/** CompositeKey's type, compared there by identity; no members are called. */
class ClassDescriptor
