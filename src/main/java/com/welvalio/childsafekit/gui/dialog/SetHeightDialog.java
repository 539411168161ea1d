/*
 * Dialog fragment for picking a height in feet and inches from two spinners filled from
 * string-array resources. newInstance stores the starting values. showSafely shows one instance
 * under its class-name tag and then registers a listener that is held only weakly. onCreateDialog
 * binds the spinners, selects starting positions from the arguments and attaches a save button
 * whose handler receives this fragment. getListener is how the current OnHeightSetListener is read
 * back, and it logs when none is available.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.EmptyMarker;

import java.lang.ref.WeakReference;

public class SetHeightDialog extends DialogFragment implements EmptyMarker {
  private static final String TAG = SetHeightDialog.class.getSimpleName();

  /**
   * Both spinners are filled by ButterKnife.bind in onCreateDialog and reset to null in
   * onDestroyView, so they are usable only between those two points.
   */
  AppCompatSpinner mSetHeightFeetSpinner;

  AppCompatSpinner mSetHeightInchesSpinner;

  /**
   * Held weakly, so the caller must keep the listener referenced elsewhere; once it has been
   * collected, getListener returns null.
   */
  private WeakReference<OnHeightSetListener> listener;

  private Unbinder unbinder;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment SetHeightDialog.
   */
  public static SetHeightDialog newInstance(double heightFeet, double heightInches) {
    SetHeightDialog fragment = new SetHeightDialog();
    Bundle args = new Bundle();
    args.putDouble("FEET", heightFeet);
    args.putDouble("INCHES", heightInches);
    fragment.setArguments(args);
    return fragment;
  }

  final OnHeightSetListener getListener() {
    OnHeightSetListener listener = null;
    if (this.listener != null) {
      listener = this.listener.get();
    }

    // The same null result and log line cover both cases: setListener was never called, or the
    // referent is gone.
    if (listener == null) {
      timber.log.Timber.e("getOnSetHeightListener() no listener set");
    }

    return listener;
  }

  public void showSafely(FragmentManager fragmentManager,
      OnHeightSetListener listener) {
    if (fragmentManager != null) {
      if (!hasDialog(fragmentManager)) {
        // The listener is attached only when this call actually shows the dialog. If another
        // fragment is already under TAG, the listener passed in is dropped.
        show(fragmentManager, TAG);
        setListener(listener);
      }
    }
  }

  public void setListener(OnHeightSetListener listener) {
    this.listener = new WeakReference<>(listener);
  }

  public boolean hasDialog(FragmentManager fragmentManager) {
    return fragmentManager.findFragmentByTag(TAG) != null;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.misc_set_height);
    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_height, null, false);
    // Binding must happen before the spinners are configured below, because their fields are null
    // until then.
    unbinder = ButterKnife.bind(this, dialogView);

    String[] heightFeetVals;
    String[] heightInchesVals;
    ArrayAdapter<String> heightFeetSpinnerArrayAdapter;
    ArrayAdapter<String> heightInchesSpinnerArrayAdapter;

    // Positions default to 0, the first entry, when arguments are absent or a stored value equals
    // -1.
    int heightFeetSpinnerPos = 0;
    int heightInchesSpinnerPos = 0;

    Bundle args = getArguments();
    if (args != null) {
      double heightFeet = args.getDouble("FEET");
      double heightInches = args.getDouble("INCHES");
      // Stored values are truncated into spinner indexes. For example, feet 5.0 selects entry 5
      // and inches 7.9 selects entry 7 of the matching array.
      if (heightFeet != -1.0) heightFeetSpinnerPos = (int) heightFeet;
      if (heightInches != -1.0) heightInchesSpinnerPos = (int) heightInches;
    }

    heightFeetVals = getResources().getStringArray(R.array.height_feet);
    heightFeetSpinnerArrayAdapter =
        new ArrayAdapter<String>(getContext(), R.layout.view_spinner_item, heightFeetVals);
    heightFeetSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSetHeightFeetSpinner.setAdapter(heightFeetSpinnerArrayAdapter);
    mSetHeightFeetSpinner.setSelection(heightFeetSpinnerPos);

    heightInchesVals = getResources().getStringArray(R.array.height_inches);
    heightInchesSpinnerArrayAdapter =
        new ArrayAdapter<String>(getContext(), R.layout.view_spinner_item, heightInchesVals);
    heightInchesSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSetHeightInchesSpinner.setAdapter(heightInchesSpinnerArrayAdapter);
    mSetHeightInchesSpinner.setSelection(heightInchesSpinnerPos);

    builder.setView(dialogView);
    builder.setPositiveButton(R.string.misc_save, new SetHeightConfirmListener(this));
    // Cancel has no listener, so pressing it only closes the dialog.
    builder.setNegativeButton(R.string.misc_cancel, null);

    Dialog dialog = builder.create();
    Window window = dialog.getWindow();
    if (window != null) {
      window.getAttributes().windowAnimations = R.style.AnimatedDialogTheme;
    }

    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the spinner fields bound in onCreateDialog. This relies on onCreateDialog having
    // set unbinder.
    unbinder.unbind();
  }

  public interface OnHeightSetListener {
    void onHeightSet(double heightFeet, double heightInches);
  }
}
