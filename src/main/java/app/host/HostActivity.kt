package app.host

import androidx.fragment.app.Fragment

/** A screen that relaunches its activity in place (FragmentObserver's kind 2: same intent, no transition). */
abstract class HostActivity : Fragment()
