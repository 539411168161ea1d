/*
 * Shows a guardian's full name and cell phone in two editable fields so the user can confirm them
 * before sharing, then hands the edited values back through the profile callback. newInstance
 * packs the guardian into the arguments, and onCreateView reads it back and fills the fields.
 * getContactDetails and onConfirmContactDetails both read those fields, which are only non-null
 * between the binding in onCreateView and unbind in onDestroyView. onResume sets the host wizard's
 * footer, buttons, indicators and colors, but only when the host is a ShareWithGuardianActivity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.wizard.ProfileCallback;

/*
 * Lets the user confirm the name and cell phone of the guardian to share with.
 * @see BaseFragment
 */
public class ShareGuardianConfirmFragment extends BaseFragment {
    private Unbinder unbinder;
    TextView mShareGuardianTitle;
    TextView mShareGuardianEnsureCorrect;
    WizardDataInputWidget mShareGuardianFullName;
    WizardDataInputWidget mShareGuardianCellPhone;
    TextView mShareAuthoritiesNote;

    public ShareGuardianConfirmFragment() {
    }

    /**
     * Stores the guardian under GUARDIAN, which onCreateView requires, and the navigation flag
     * under NAVIGATION_FROM.
     */
    public static ShareGuardianConfirmFragment newInstance(Guardian guardian, boolean navigatingForward) {
        ShareGuardianConfirmFragment fragment = new ShareGuardianConfirmFragment();

        Bundle args = new Bundle();
        args.putParcelable("GUARDIAN", guardian);
        args.putBoolean("NAVIGATION_FROM", navigatingForward);
        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Returns the name as typed and the phone with every run of non-digits removed, so "(12)
     * 345-678" becomes "12345678".
     */
    public String[] getContactDetails() {
        return new String[]{
                mShareGuardianFullName.getText(),
                mShareGuardianCellPhone.getText().replaceAll("\\D+", "")
        };
    }

    /**
     * Sends the same name and digits-only phone that getContactDetails returns, and does nothing
     * when getCallback gives null.
     */
    void onConfirmContactDetails() {
        ProfileCallback callback = getCallback();
        if (callback != null) {
            callback.onCredentialsEntered(mShareGuardianFullName.getText(), mShareGuardianCellPhone.getText().replaceAll("\\D+", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_share_guardian_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        Guardian guardian = null;

        if (bundle != null) {
            guardian = bundle.getParcelable("GUARDIAN");
        }
        // Without a guardian there is nothing to confirm, so the screen backs out and returns no
        // view.
        if (guardian == null) {
            getActivity().onBackPressed();
            return null;
        }

        mShareAuthoritiesNote.setVisibility(View.VISIBLE);
        mShareGuardianEnsureCorrect.setText(getString(R.string.share_with_guardian_ensure_correct));
        mShareGuardianTitle.setText(getString(R.string.share_with_guardian_confirm_title));
        mShareGuardianCellPhone.getPrimaryEditText()
                .addTextChangedListener(new PhoneNumberWatcher(mShareGuardianCellPhone.getPrimaryEditText()));
        mShareGuardianCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mShareGuardianFullName.setText(guardian.getFullName());
        mShareGuardianCellPhone.setText(guardian.getCellPhone());

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the view references bound in onCreateView; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ShareWithGuardianActivity) {
            ShareWithGuardianActivity activity = (ShareWithGuardianActivity) getActivity();
            activity.setFooterVisible(true);
            activity.setNextButtonState(true, true);
            activity.setBackButtonState(true, true);
            // Sets only the middle of the three indicator flags, where the selector sets the first
            // and the preview the third.
            activity.setIndicators(false, true, false);
            activity.applyColors(R.color.csk_green_toolbar, R.color.csk_green_toolbar);
            activity.setContainerBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_share_with_guardian));
            activity.setFooterColor(0);
        }
    }
}
