/*
 * Declares CacheCleaner as a member-less interface extending LinearSystemRow.
 */
package app.hierarchy

interface CacheCleaner : LinearSystemRow
