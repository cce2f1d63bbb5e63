/*
 * Bundles an extension registry with protobuf generated extensions that read annotation lists from
 * constructors, classes, functions, properties and their getters and setters, enum entries, value
 * parameters, types and type parameters. A further extension reads a property's compile-time
 * constant value. The class only stores these as constructor properties and has no behavior of its
 * own.
 */
package app.metadata.annotations

import app.batch.Annotation2
import app.batch.Class
import app.batch.Constructor2
import app.batch.EnumEntry
import app.batch.Function2
import app.batch.Property
import app.batch.Type2
import app.batch.TypeParameter
import app.batch.ValueParameter
import app.protobuf.ExtensionBuilder.GeneratedExtension
import app.protobuf.ExtensionRegistry

/**
 * Getter and setter annotations are keyed on Property, like property annotations, so the three
 * differ only in which extension is read. compileTimeValue yields one value, not a list, and
 * packageFqName is a plain parameter that is not kept as a property.
 */
open class AnnotationProtocol(
    val extensionRegistry: ExtensionRegistry,
    packageFqName: GeneratedExtension<*, *>,
    val constructorAnnotation: GeneratedExtension<Constructor2, List<Annotation2>>,
    val classAnnotation: GeneratedExtension<Class, List<Annotation2>>,
    val functionAnnotation: GeneratedExtension<Function2, List<Annotation2>>,
    val propertyAnnotation: GeneratedExtension<Property, List<Annotation2>>,
    val propertyGetterAnnotation: GeneratedExtension<Property, List<Annotation2>>,
    val propertySetterAnnotation: GeneratedExtension<Property, List<Annotation2>>,
    val enumEntryAnnotation: GeneratedExtension<EnumEntry, List<Annotation2>>,
    val compileTimeValue: GeneratedExtension<Property, Annotation2.Argument.Value>,
    val parameterAnnotation: GeneratedExtension<ValueParameter, List<Annotation2>>,
    val typeAnnotation: GeneratedExtension<Type2, List<Annotation2>>,
    val typeParameterAnnotation: GeneratedExtension<TypeParameter, List<Annotation2>>
)
