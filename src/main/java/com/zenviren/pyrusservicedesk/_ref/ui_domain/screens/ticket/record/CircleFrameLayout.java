package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The round icon frame of RecordScreenBinding (circleIcon); the binding calls no member of it.
 */
public class CircleFrameLayout extends FrameLayout {
    public CircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
