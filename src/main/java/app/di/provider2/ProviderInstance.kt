package app.di.provider2

/**
 * Built afresh by InstanceProvider.get(); no caller reads a member of it.
 */
class ProviderInstance
