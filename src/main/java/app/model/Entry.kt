package app.model

/** Entry filtered by FilterSource; no members are called. */
interface Entry
