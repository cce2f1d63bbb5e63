package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record timer of RecordScreenBinding (tvTooltipCircle): whether it runs, and the time it counts from (the record
 * controller's TimerHideListener stops it and zeroes the time).
 */
public class TimerView extends View {
    public boolean isRunning;
    public long baseTime;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
