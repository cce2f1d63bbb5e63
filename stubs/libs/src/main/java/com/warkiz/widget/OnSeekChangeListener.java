// Stand-in for OnSeekChangeListener of IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no
// registry here serves.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
