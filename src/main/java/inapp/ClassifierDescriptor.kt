package inapp

/** Holds the SDK version range an in-app message names (InAppValidator.validateInAppVersion). */
class ClassifierDescriptor {
    class Version
}
