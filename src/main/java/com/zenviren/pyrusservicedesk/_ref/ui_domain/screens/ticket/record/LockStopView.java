package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lock/stop control of RecordScreenBinding (containerIdgLock). progress (0 to 1) is how far the record button has been
 * slid up towards locking; the record controller (record.SwipeState) sets it and redraws.
 */
public class LockStopView extends View {
    public float progress;

    public LockStopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
