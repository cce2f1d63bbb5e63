/*
 * Describes the JSR-305 report settings: a global level, an optional level for annotations under
 * migration, and per-annotation overrides.
 */
package app.nullability

import Ne.c_2

internal data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<c_2, ReportLevel> = emptyMap()
) {

    /**
     * Lazily builds one string per setting; for example, global WARN and migration STRICT give
     * "warn" and "under-migration:strict", and each override adds "@" plus key and level.
     */
    private val description by lazy {
        buildSet {
            add(globalLevel.description)
            if (migrationLevel != null) {
                add("under-migration:" + migrationLevel.description)
            }
            for (entry in userDefinedLevelForSpecificAnnotation) {
                add("@" + entry.key + ":" + entry.value.description)
            }
        }.toTypedArray()
    }

    /**
     * A null migrationLevel makes this false even when the global level is IGNORE.
     */
    val allIgnored: Boolean = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

}
