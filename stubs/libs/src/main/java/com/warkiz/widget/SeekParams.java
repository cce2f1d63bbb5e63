// Stand-in for SeekParams of IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no registry
// here serves: what a seek change reports to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on, counted from min. */
    public int thumbPosition;
    public String tickText;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
