package app.core

/** Scope a cached value belongs to (RemoteDataSource, TextFormatter); no members are called. */
interface Scope
