package app.di.holders

/**
 * Built afresh by StateProvider.get(); GiftRepositoryImpl takes one and calls no member of it.
 */
class GiftProductRequestMapper
