package ru.briverio.core.common

import com.google.android.material.bottomsheet.c_2

/**
 * Adds no members of its own; subclasses get only what the parent type provides.
 */
public abstract class BaseBottomSheetFragment : c_2()
