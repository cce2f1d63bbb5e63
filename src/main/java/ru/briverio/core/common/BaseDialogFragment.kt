package ru.briverio.core.common

import androidx.fragment.app.g_2

/**
 * Adds no members of its own; subclasses get only what the parent type provides.
 */
public abstract class BaseDialogFragment : g_2()
