/*
 * Empty common base for bottom sheet dialogs that adds no behaviour to BottomSheetDialogFragment.
 */
package ru.briverio.core.common

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
