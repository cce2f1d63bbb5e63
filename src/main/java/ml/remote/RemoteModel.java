/*
 * Base type for remote models whose equals, hashCode and toString are all built over three values
 * that are null here. hashCode is the same constant for every instance, toString always yields
 * "RemoteModel{modelName=null, baseModel=null, modelType=null}", and equals accepts only
 * RemoteModel instances, settling the rest by three PagerMeasureLambda.equal checks on null pairs.
 */
package ml.remote;

import util.PagerMeasureLambda;

import androidx.annotation.NonNull;

import format.ToStringField;

import java.util.Arrays;
import java.util.EnumMap;

import ml.feature.SmartFeature;

public abstract class RemoteModel {

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits before any field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModel)) {
            return false;
        }
        return PagerMeasureLambda.equal(null, null) && PagerMeasureLambda.equal(null, null) && PagerMeasureLambda.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over three nulls folds 1 → 31 → 961 → 29791, so every instance hashes to
        // 29791.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    @NonNull
    public final String toString() {
        // head is a sentinel node; the walk below starts at head.next, so only the three named
        // nodes are printed, in chain order.
        ToStringField head = new ToStringField();
        ToStringField modelNameField = new ToStringField();
        head.next = modelNameField;
        modelNameField.name = "modelName";
        ToStringField baseModelField = new ToStringField();
        modelNameField.next = baseModelField;
        baseModelField.name = "baseModel";
        ToStringField modelTypeField = new ToStringField();
        baseModelField.next = modelTypeField;
        modelTypeField.name = "modelType";
        StringBuilder sb = new StringBuilder(32);
        sb.append("RemoteModel");
        sb.append('{');
        ToStringField current = head.next;
        // The separator starts empty so the first field gets no leading comma, then becomes ", "
        // for each later field.
        String separator = "";
        while (current != null) {
            sb.append(separator);
            String name = current.name;
            if (name != null) {
                sb.append(name);
                sb.append('=');
            }
            // Appending a null Object writes the text "null" as every field's value.
            sb.append((Object) null);
            current = current.next;
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }

    static {
        new EnumMap(SmartFeature.class);
        new EnumMap(SmartFeature.class);
    }
}
