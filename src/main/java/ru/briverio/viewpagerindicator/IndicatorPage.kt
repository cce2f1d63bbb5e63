package ru.briverio.viewpagerindicator

import androidx.fragment.app.Fragment

/** One page of an indicated pager: its fragment and the title shown in the indicator. */
data class IndicatorPage(val fragment: Fragment, val title: String)
