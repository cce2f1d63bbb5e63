/*
 * An activity that shows a feedback form above a half-size preview of the shared screenshot.
 * onCreate gets or creates the process-wide ScreenshotHolder.instance and binds the views. It
 * keeps the send button disabled while the message is empty, until FeedbackTextWatcher enables it.
 * It also wires send, image and cancel listeners that each receive this activity. Pressing back
 * opens ImageEditor and closes this screen.
 */
package syvidor.io.syvidor.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import activity.BaseActivity;
import syvidor.io.syvidor.R;
import bugreport.ScreenshotHolder;

public class Feedback extends BaseActivity {
    /**
     * Zero, compared with the key repeat count in onKeyDown; the listeners read it too.
     */
    public static final int DEFAULT_VALUE = 0;

    public Button sendButton;
    public Button cancelButton;
    public View loadingView;
    public View hintView;
    public View errorView;
    public View formView;
    public EditText emailEditText;
    public EditText messageEditText;
    public RadioButton firstRadioButton;
    public ImageButton imageButton;
    /**
     * Points at ScreenshotHolder.instance once onCreate has run; SendClickListener reads the
     * holder from this field.
     */
    public ScreenshotHolder screenshotHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        // The holder is created lazily and kept in a static field, so it outlives this activity
        // and later screens see the same one.
        if (ScreenshotHolder.instance == null) {
            ScreenshotHolder.instance = new ScreenshotHolder();
        }
        screenshotHolder = ScreenshotHolder.instance;

        View headerView = findViewById(R.id.header);
        screenshotHolder.getClass();
        // The header color is set in code, not taken from the layout.
        headerView.setBackgroundColor(Color.parseColor("#0169ff"));

        loadingView = findViewById(R.id.loadingView);
        // The loading, hint and error views start invisible, so only the form shows at first.
        loadingView.setVisibility(View.INVISIBLE);

        hintView = findViewById(R.id.hintView);
        hintView.setVisibility(View.INVISIBLE);

        errorView = findViewById(R.id.errorView);
        errorView.setVisibility(View.INVISIBLE);

        formView = findViewById(R.id.formView);


        sendButton = (Button) findViewById(R.id.sendButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);


        emailEditText = (EditText) findViewById(R.id.emailEditText);

        messageEditText = (EditText) findViewById(R.id.messageEditText);
        // On an empty message, for example on first open, send starts disabled;
        // FeedbackTextWatcher enables it once text is entered.
        if (messageEditText.getText().length() == 0) {
            sendButton.setEnabled(false);
        }

        imageButton = (ImageButton) findViewById(R.id.openImageEditor);
        ImageView screenshotView = (ImageView) findViewById(R.id.previewImage);

        // onCreate needs a screenshot already stored in the holder, because getWidth is called on
        // it directly.
        Bitmap screenshot = screenshotHolder.screenshot;
        int scaleWidth = screenshot.getWidth();
        int scaleHeight = screenshot.getHeight();

        Matrix m = new Matrix();
        // The preview is a copy scaled to half size in both directions: for example, 1080x1920
        // becomes 540x960. The stored screenshot itself stays unchanged.
        m.postScale(0.5f, 0.5f);
        Bitmap scaledBitmap = Bitmap.createBitmap(screenshot, 0, 0, scaleWidth, scaleHeight, m, false);
        screenshotView.setImageBitmap(scaledBitmap);

        messageEditText.addTextChangedListener(new FeedbackTextWatcher(this));

        sendButton.setOnClickListener(new SendClickListener(this));

        imageButton.setOnClickListener(new ImageButtonClickListener(this));

        cancelButton.setOnClickListener(new CancelClickListener(this));

        //priorities
        firstRadioButton = (RadioButton) this.findViewById(R.id.firstPriority);
        RadioButton secondRadioButton = (RadioButton) this.findViewById(R.id.secondPriority);
        RadioButton thirdRadioButton = (RadioButton) this.findViewById(R.id.thirdPriority);

        if(firstRadioButton.isChecked()) {
            screenshotHolder.getClass();
        } else {
            screenshotHolder.getClass();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event acts, because a held key repeats with a count above zero.
        // It opens ImageEditor, finishes this activity and returns true to consume the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == DEFAULT_VALUE)) {
            Intent imageEditorIntent = new Intent(this, ImageEditor.class);
            startActivity(imageEditorIntent);
            finish();
            return true;
        }

        // Other keys and repeated back events fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
