package app.di.factories

/**
 * Built afresh by BillingProvider.get(); no caller reads a member of it.
 */
class BillingRepositoryImpl
