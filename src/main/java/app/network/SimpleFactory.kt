package app.network

/**
 * Built afresh by SimpleFactoryProvider.get(); no caller reads a member of it.
 */
class SimpleFactory
