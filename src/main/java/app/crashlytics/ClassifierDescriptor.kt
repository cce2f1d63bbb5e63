package app.crashlytics

/** A native session's file logger (NativeSessionBridge.getSessionLogger); no file calls a member of it. */
interface ClassifierDescriptor
