/*
 * Holds thirty-seven references for one screen: framework and AppCompat views, custom views such
 * as CircleFrameLayout, LockStopView, RecordIndicationView, TimerView and DirectedSwipeRefresh, a
 * nested ActionRowBinding, and a SensorListener. getRoot returns the FrameLayout passed first. The
 * class does no lookup, so the caller must build every reference and pass it in the exact
 * parameter order, which the constructor mirrors one field per argument.
 */
package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.CircleFrameLayout;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.LockStopView;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.RecordIndicationView;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.TimerView;
import com.zenviren.pyrusservicedesk.presentation.ui.view.swiperefresh.DirectedSwipeRefresh;

public final class RecordScreenBinding implements ViewBinding {
  /**
   * getRoot returns this field, not tbRoot or any other FrameLayout held below.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleFrameLayout circleIcon;

  @NonNull
  public final FrameLayout circleIconContainer;

  @NonNull
  public final ImageView circleIconImage;

  @NonNull
  public final AppCompatImageButton circleImageBtn;

  @NonNull
  public final Button circleSendBtn;

  @NonNull
  public final TextView circleTextView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ConstraintLayout commentPanel;

  @NonNull
  public final View commentSep;

  @NonNull
  public final View commentSep2;

  @NonNull
  public final AppCompatEditText commentText;

  @NonNull
  public final ConstraintLayout composerPanel;

  @NonNull
  public final FrameLayout containerIdgBack;

  @NonNull
  public final LockStopView containerIdgLock;

  /**
   * A nested binding, not a view. Its views are reached through its own fields, and its top view
   * through containerIdgStop.getRoot().
   */
  @NonNull
  public final ActionRowBinding containerIdgStop;

  @NonNull
  public final LinearLayout contentTextViewAudioToolbar;

  @NonNull
  public final ImageView ivAudioToolbarPlay;

  /**
   * SeekBar extends ProgressBar, so this field and ivAudioToolbarProgressLine both accept progress
   * and max calls, but only this one is typed for seek listeners.
   */
  @NonNull
  public final SeekBar ivAudioToolbarProgress;

  @NonNull
  public final ProgressBar ivAudioToolbarProgressLine;

  /**
   * Typed as SensorListener. It is stored and exposed as given, and this class calls nothing on
   * it.
   */
  @NonNull
  public final SensorListener ivCircleIdg;

  @NonNull
  public final View ivStubBottomCircle;

  @NonNull
  public final AppCompatImageButton sendBtn;

  @NonNull
  public final View subContainerIdgBack;

  @NonNull
  public final RecordIndicationView subContainerIdgButton;

  @NonNull
  public final DirectedSwipeRefresh swipeRecordContainer;

  @NonNull
  public final AppCompatImageButton tbCancel;

  @NonNull
  public final FloatingActionButton tbMain;

  /**
   * A second FrameLayout named like a root. It is distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout tbRoot;

  @NonNull
  public final AppCompatImageButton tvAudioStop;

  @NonNull
  public final ConstraintLayout tvTextViewSourceEditText;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final TimerView tvTooltipCircle;

  @NonNull
  public final ImageButton tvTooltipUp;

  @NonNull
  public final TextView tvViewScreenCapture;

  @NonNull
  public final TextView tvViewTooltipCircle;

  @NonNull
  public final View viewStubIdgBack;

  public RecordScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CircleFrameLayout circleIcon, @NonNull FrameLayout circleIconContainer,
      @NonNull ImageView circleIconImage, @NonNull AppCompatImageButton circleImageBtn,
      @NonNull Button circleSendBtn, @NonNull TextView circleTextView,
      @NonNull RecyclerView commentList, @NonNull ConstraintLayout commentPanel,
      @NonNull View commentSep, @NonNull View commentSep2, @NonNull AppCompatEditText commentText,
      @NonNull ConstraintLayout composerPanel, @NonNull FrameLayout containerIdgBack,
      @NonNull LockStopView containerIdgLock, @NonNull ActionRowBinding containerIdgStop,
      @NonNull LinearLayout contentTextViewAudioToolbar, @NonNull ImageView ivAudioToolbarPlay,
      @NonNull SeekBar ivAudioToolbarProgress, @NonNull ProgressBar ivAudioToolbarProgressLine,
      @NonNull SensorListener ivCircleIdg, @NonNull View ivStubBottomCircle,
      @NonNull AppCompatImageButton sendBtn, @NonNull View subContainerIdgBack,
      @NonNull RecordIndicationView subContainerIdgButton,
      @NonNull DirectedSwipeRefresh swipeRecordContainer, @NonNull AppCompatImageButton tbCancel,
      @NonNull FloatingActionButton tbMain, @NonNull FrameLayout tbRoot,
      @NonNull AppCompatImageButton tvAudioStop,
      @NonNull ConstraintLayout tvTextViewSourceEditText, @NonNull Toolbar tvToolbar,
      @NonNull TimerView tvTooltipCircle, @NonNull ImageButton tvTooltipUp,
      @NonNull TextView tvViewScreenCapture, @NonNull TextView tvViewTooltipCircle,
      @NonNull View viewStubIdgBack) {
    // Assignments follow the field declaration order one to one. Adding a view means adding a
    // field, a parameter and an assignment in matching positions.
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.circleIconContainer = circleIconContainer;
    this.circleIconImage = circleIconImage;
    this.circleImageBtn = circleImageBtn;
    this.circleSendBtn = circleSendBtn;
    this.circleTextView = circleTextView;
    this.commentList = commentList;
    this.commentPanel = commentPanel;
    this.commentSep = commentSep;
    this.commentSep2 = commentSep2;
    this.commentText = commentText;
    this.composerPanel = composerPanel;
    this.containerIdgBack = containerIdgBack;
    this.containerIdgLock = containerIdgLock;
    this.containerIdgStop = containerIdgStop;
    this.contentTextViewAudioToolbar = contentTextViewAudioToolbar;
    this.ivAudioToolbarPlay = ivAudioToolbarPlay;
    this.ivAudioToolbarProgress = ivAudioToolbarProgress;
    this.ivAudioToolbarProgressLine = ivAudioToolbarProgressLine;
    this.ivCircleIdg = ivCircleIdg;
    this.ivStubBottomCircle = ivStubBottomCircle;
    this.sendBtn = sendBtn;
    this.subContainerIdgBack = subContainerIdgBack;
    this.subContainerIdgButton = subContainerIdgButton;
    this.swipeRecordContainer = swipeRecordContainer;
    this.tbCancel = tbCancel;
    this.tbMain = tbMain;
    this.tbRoot = tbRoot;
    this.tvAudioStop = tvAudioStop;
    this.tvTextViewSourceEditText = tvTextViewSourceEditText;
    this.tvToolbar = tvToolbar;
    this.tvTooltipCircle = tvTooltipCircle;
    this.tvTooltipUp = tvTooltipUp;
    this.tvViewScreenCapture = tvViewScreenCapture;
    this.tvViewTooltipCircle = tvViewTooltipCircle;
    this.viewStubIdgBack = viewStubIdgBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
