package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lock/stop control of RecordScreenBinding (containerIdgLock); the binding calls no member of it.
 */
public class LockStopView extends View {
    public LockStopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
