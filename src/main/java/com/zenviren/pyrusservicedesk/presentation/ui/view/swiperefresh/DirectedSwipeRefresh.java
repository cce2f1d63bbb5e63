package com.zenviren.pyrusservicedesk.presentation.ui.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The swipe-to-refresh container of RecordScreenBinding (swipeRecordContainer); the binding calls no member of it.
 */
public class DirectedSwipeRefresh extends SwipeRefreshLayout {
    public DirectedSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
