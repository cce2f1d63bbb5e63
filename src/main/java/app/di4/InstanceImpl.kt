package app.di4

/**
 * Built afresh by InstanceProvider.get(); no caller reads a member of it.
 */
class InstanceImpl
