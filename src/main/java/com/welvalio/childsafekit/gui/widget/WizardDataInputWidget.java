/*
 * Labelled text input used in wizard forms: a separate hint label sits above a TextInputEditText
 * whose own hint holds an example value. Every constructor inflates the layout and binds views in
 * initView, styled attributes may set the label and example, and the widget saves and restores the
 * typed text itself. Setters switch it between editable, read-only and click-to-view modes.
 */
package com.welvalio.childsafekit.gui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.Styleables;
import com.welvalio.childsafekit.util.EmptyMarker;

/**
 * Wizard Data Input Widget which contains an input text field with a hint
 */
public class WizardDataInputWidget extends RelativeLayout implements EmptyMarker {

  /**
   * The views below are filled by ButterKnife.bind in initView and are null before it runs.
   */
  TextView mDataInputHint;

  TextInputEditText mDataInputEditText;

  TextInputLayout mDataInputTextLayout;

  public WizardDataInputWidget(Context context) {
    super(context);
    initView(context, null);
  }

  public WizardDataInputWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public WizardDataInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  public WizardDataInputWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    // Inflating with this as root attaches the layout's children directly to the widget.
    View view = RelativeLayout.inflate(context, R.layout.view_wizard_data_input, this);
    // Binding must precede every field access that follows.
    ButterKnife.bind(this, view);

    // animate layout changes
    setLayoutTransition(new LayoutTransition());

    // This runs after super, so it overrides any background set through XML attributes.
    this.setBackgroundColor(ContextCompat.getColor(context, R.color.white_primary));
    // The default action moves focus to the next field; setImeAction can replace it.
    mDataInputEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // The text is saved and restored by this widget, so the shared-id field keeps no state of its own.
    mDataInputEditText.setSaveEnabled(false);
    mDataInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any edit, including setText from code, clears an error shown by setErrorResource.
        mDataInputEditText.setError(null);
      }
    });

    // attrs is null for the single-argument constructor, which skips the styled defaults.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.WizardDataInputWidget, 0, 0);

      // index 1: hint, index 0: example
      String hint = typedArray.getString(1);
      String example = typedArray.getString(0);
      // The strings are copied out before recycle, so recycling here loses nothing.
      typedArray.recycle();

      // An absent attribute yields null and leaves the layout's own text in place.
      if (hint != null) {
        setDataInputHint(hint);
      }
      if (example != null) {
        setDataInputExample(example);
      }
    }
  }

  public void setErrorResource(int errorResource) {
    mDataInputEditText.setError(mDataInputEditText.getContext().getString(errorResource));
  }

  /**
   * Moves the focus to the input field.
   */
  public void setFocus() {
    mDataInputEditText.requestFocus();
  }

  /**
   * Replaces the default next action and sets the handler that runs when that action fires.
   */
  public void setImeAction(int action, TextView.OnEditorActionListener listener) {
    mDataInputEditText.setImeOptions(action);
    mDataInputEditText.setOnEditorActionListener(listener);
  }

  public String getDataInputExample() {
    // The example lives in the edit text's hint, whereas the label lives in mDataInputHint.
    return mDataInputEditText.getHint().toString();
  }

  public String getDataInputHint() {
    return mDataInputHint.getText().toString();
  }

  public TextInputEditText getPrimaryEditText() {
    return mDataInputEditText;
  }

  public String getText() {
    return mDataInputEditText.getText().toString();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Only a Bundle built by onSaveInstanceState is unwrapped; any other state goes to super as
    // is.
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      // An absent key restores empty text.
      String primaryString = bundle.getString("WIZARD_INPUT_PRIMARY", "");
      mDataInputEditText.setText(primaryString);
      state = bundle.getParcelable("superState");
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // The parent's state is nested under superState so that both layers come back on restore.
    Parcelable state = super.onSaveInstanceState();
    Bundle bundle = new Bundle();
    bundle.putParcelable("superState", state);
    bundle.putString("WIZARD_INPUT_PRIMARY", mDataInputEditText.getText().toString());
    return bundle;
  }

  public void setDataInputExample(String text) {
    mDataInputEditText.setHint(text);
  }

  public void setDataInputHint(String text) {
    mDataInputHint.setText(text);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Not calling super leaves the layout itself enabled; only typing in the field is blocked.
    mDataInputEditText.setEnabled(enabled);
  }

  public void setFormattedText(String text) {
    // Null or empty input shows misc_no_data_provided, while "Ann" is shown as is.
    if (text == null || text.isEmpty()) {
      text = getContext().getString(R.string.misc_no_data_provided);
    }
    mDataInputEditText.setText(text);
  }

  /**
   * Set the input type of text inside the EditText
   *
   * @param inputType input type to apply
   */
  public void setInputType(int inputType) {
    mDataInputEditText.setInputType(inputType);
  }

  /**
   * Make this widget state clickable. Used to view data rather than edit
   *
   * @param listener Listener to pass
   */
  public void setLayoutOnClickListener(View.OnClickListener listener) {
    // Removing the key listener and movement method makes the field read-only, and unclickable
    // children let taps reach the listener set on the widget.
    mDataInputEditText.setClickable(false);
    mDataInputTextLayout.setClickable(false);
    mDataInputEditText.setMovementMethod(null);
    mDataInputEditText.setKeyListener(null);

    setClickable(true);
    setOnClickListener(listener);
  }

  public void setSpannableHint(Spannable hint) {
    mDataInputHint.setText(hint);
  }

  public void setText(String text) {
    mDataInputEditText.setText(text);
  }

  /**
   * Set text in this widget, reset style and disable further input
   *
   * @param text Text to set
   */
  public void setTextAndDisable(String text) {
    // Text goes through the empty-placeholder rule, input is then blocked, and the color and
    // normal typeface are forced so the disabled field keeps primary black.
    setFormattedText(text);
    setEnabled(false);
    mDataInputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_primary));
    mDataInputEditText.setTypeface(null, Typeface.NORMAL);
  }

  /**
   * Set text and set style the same both editable and non-editable modes.
   *
   * @param text Text to set
   */
  public void setTextWithOutDisable(String text) {
    // Same text rule and styling as setTextAndDisable, but the field stays editable.
    setFormattedText(text);
    mDataInputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_primary));
    mDataInputEditText.setTypeface(null, Typeface.NORMAL);
  }
}
