// Stands in for the service-desk SDK's host activity (its core is in no file): the desk's screens are not shipped.
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket;

import android.app.Activity;

public class MainActivity extends Activity {
}
