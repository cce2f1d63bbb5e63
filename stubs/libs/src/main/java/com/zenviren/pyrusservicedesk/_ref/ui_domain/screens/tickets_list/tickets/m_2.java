// Stand-in for the service-desk SDK's R8-named fragment m_2 of its tickets-list package (in no file, no reading):
// ReviewBackStackListener asks for a review when such a fragment is the visible top of the desk's back stack.
// Only the type is checked; nothing constructs one.
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets;

import androidx.fragment.app.Fragment;

public class m_2 extends Fragment {
}
