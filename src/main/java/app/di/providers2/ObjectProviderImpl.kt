package app.di.providers2

/**
 * Built afresh by ObjectProvider.get(); no caller reads a member of it.
 */
class ObjectProviderImpl
