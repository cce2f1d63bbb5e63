package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record timer of RecordScreenBinding (tvTooltipCircle); the binding calls no member of it.
 */
public class TimerView extends View {
    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
