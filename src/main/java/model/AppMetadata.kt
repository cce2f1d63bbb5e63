package model

/** The session's static data handed to the native crash component when a session opens (NativeSessionBridge.openSession); no file reads it. */
class AppMetadata
