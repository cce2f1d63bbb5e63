package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The round icon frame of RecordScreenBinding (circleIcon), with the diameter of its circle (the record controller's
 * RefreshShowListener sets it when the icon shows).
 */
public class CircleFrameLayout extends FrameLayout {
    public float circleDiameter;

    public void setCircleDiameter(float diameter) {
        circleDiameter = diameter;
        invalidate();
    }

    public CircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
