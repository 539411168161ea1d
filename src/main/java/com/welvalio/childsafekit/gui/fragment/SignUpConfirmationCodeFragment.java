/*
 * Runs the sign-up step where the user enters a confirmation code. onCreate injects the job queue
 * and preference storage. onCreateView inflates and binds the layout, sets up the close toolbar
 * and the resend link, and wires the code field's editor action. The Done path and the resend link
 * each queue a ConfirmTask in the background. The fragment listens on EventBus only between
 * onStart and onStop; a ConfirmErrorEvent with status 2 switches it to the wrong-code state, which
 * onCodeEntered undoes on the next edit.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.sync.ConfirmTask;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.di.PreferenceStorage;

import javax.inject.Inject;

import com.birbit.android.jobqueue.JobManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpConfirmationCodeFragment extends BaseFragment
    implements BaseFragmentActivity.BackPressHandler {

  CoordinatorLayout mCoordinatorLayout;
  Toolbar mDefaultToolbar;
  TextView mSignUpConfirmationTitle;
  TextInputEditText
      mSignUpConfirmationCodeEditText;
  TextView mSignUpConfirmationEnterCode;
  TextView mSignUpConfirmationCodeSent;
  Button mSignUpConfirmationDoneButton;
  TextView mSignUpConfirmationNoCode;
  /**
   * Filled by injection in onCreate and null before then.
   */
  @Inject JobManager jobQueue;
  /**
   * Used only to check that a user account exists before any code request is queued.
   */
  @Inject PreferenceStorage authManager;
  private Unbinder unbinder;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sign_up_confirmation_code, container, false);
    // Binding has to come before the setup calls below, since they use the bound views.
    unbinder = ButterKnife.bind(this, view);
    setupToolbar();
    setupNoCodeText();
    mSignUpConfirmationCodeEditText.setOnEditorActionListener(
        new SignUpConfirmationCodeDoneEditorListener(this));
    return view;
  }

  private void setupToolbar() {
    mDefaultToolbar.setTitle(R.string.onboard_sign_up);
    mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(getContext(), R.drawable.ic_close_nav,
        R.color.black_primary));
    mDefaultToolbar.setNavigationOnClickListener(new SignUpConfirmationCodeClickListener(this));
  }

  // Styles the "resend code" part of the hint as a clickable link.
  private void setupNoCodeText() {
    String word = getString(R.string.onboard_not_received_code);
    // indexes[0] and indexes[1] serve as the start and end of the resend phrase inside the full
    // hint, so all four spans cover the same range.
    int[] indexes = TextHelper.indexRange(word, getString(R.string.misc_resend_code));
    SpannableStringBuilder spannable = new SpannableStringBuilder(word);
    spannable.setSpan(new StyleSpan(Typeface.BOLD), indexes[0], indexes[1],
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new UnderlineSpan(), indexes[0], indexes[1],
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_primary)),
        indexes[0], indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new ResendCodeSpan(), indexes[0], indexes[1],
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mSignUpConfirmationNoCode.setText(spannable);

    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and the
    // resend link would do nothing.
    mSignUpConfirmationNoCode.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references once the view hierarchy is destroyed, while the fragment itself
    // may stay alive.
    unbinder.unbind();
  }

  /**
   * Back closes the whole activity and returns true, so no default back handling follows.
   */
  @Override public boolean consumeBackPress() {
    getActivity().finish();
    return true;
  }

  private void showCodeSentState() {
    mSignUpConfirmationEnterCode.setVisibility(View.VISIBLE);
    mSignUpConfirmationCodeSent.setText(R.string.onboard_sent_confirmation);
    mSignUpConfirmationCodeSent.setTextColor(
        ContextCompat.getColor(getContext(), R.color.black_primary));
  }

  private void showWrongCodeState() {
    mSignUpConfirmationEnterCode.setVisibility(View.GONE);
    mSignUpConfirmationCodeSent.setText(R.string.onboard_didnt_recognise_code);
    mSignUpConfirmationCodeSent.setTextColor(
        ContextCompat.getColor(getContext(), R.color.csk_red));
  }

  void onCodeEntered() {
    // Done is enabled only while the field holds text. The wrong-code state is detected by the
    // enter-code label being GONE, and in that case the sent-code message is restored.
    mSignUpConfirmationDoneButton.setEnabled(!TextHelper.isEmpty(mSignUpConfirmationCodeEditText));
    if (mSignUpConfirmationEnterCode.getVisibility() == View.GONE) {
      showCodeSentState();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((App) getActivity().getApplication()).getAppComponent().inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The fragment is subscribed only while started, so events posted while it is stopped are not
    // delivered to it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConfirmationCodeJobEvent(ConfirmTask.ConfirmErrorEvent event) {
    if (event == null) {
      return;
    }

    // Only status 2 changes the screen; other error statuses are ignored here.
    if (event.getStatus() == 2) {
      showWrongCodeState();
    }
  }

  void onDone() {
    // Without a user account the request is cancelled with a toast and nothing is queued.
    if (authManager.getUserAccount() == null) {
      Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
      return;
    }

    String code = mSignUpConfirmationCodeEditText.getText().toString();
    // addJobInBackground queues the job without blocking the main thread; no result comes back
    // here, and the screen reacts only to a later ConfirmErrorEvent.
    jobQueue.addJobInBackground(new ConfirmTask(code, 0));
  }

  // Requests a new confirmation code when the link text is tapped.
  private class ResendCodeSpan extends ClickableSpan {
    @Override public void onClick(View widget) {
      if (authManager.getUserAccount() == null) {
        Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
        return;
      }

      mSignUpConfirmationCodeEditText.getText().toString();
      // Queues a ConfirmTask with no code and 1, unlike onDone, which passes the entered code and
      // 0.
      jobQueue.addJobInBackground(new ConfirmTask(null, 1));
    }
  }
}
