/*
 * Names six features as plain enum constants with no fields or behaviour.
 */
package ml.feature;

public enum SmartFeature
{
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
