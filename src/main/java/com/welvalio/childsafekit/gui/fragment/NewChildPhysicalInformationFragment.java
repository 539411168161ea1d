/*
 * Drives the physical-information page of the child profile wizard, reporting page 2. It shows
 * height, weight, eye and hair colour and identification marks, and turns them back into a Child
 * when the activity requests the step's state. The injected PreferenceStorage chooses metric or
 * imperial for height and weight separately, and onCreate must inject it before onCreateView reads
 * it. Metric values are parsed from the typed text. Imperial height comes from heightFeet and
 * heightInches, which are filled from the stored Child, from SetHeightDialog or from saved
 * instance state. A missing height or weight is stored as -1.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.dialog.SetHeightDialog;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

import java.util.Calendar;
import java.util.Locale;

public class NewChildPhysicalInformationFragment extends BaseFragment implements EmptyMarker, ProfileActionProvider, DatePickerDialog.OnDateSetListener, SetHeightDialog.OnHeightSetListener {
    TextView mCreateChildStepOneTitle;

    WizardDataInputWidget mCreateChildStepOneHeight;

    WizardDataInputWidget mCreateChildStepOneEyeColour;
    WizardDataInputWidget mCreateChildStepOneWeight;
    WizardDataInputWidget mCreateChildStepOneHairColour;
    WizardDataInputWidget mCreateChildStepFourIdentificationMarks;

    PreferenceStorage settings;

    private Unbinder unbinder;
    private Child child;
    /**
     * Imperial height as feet and inches, -1 while unknown; in imperial mode getChildProfileAction
     * converts these, not the text field, to centimetres.
     */
    private double heightFeet = -1;
    private double heightInches = -1;

    public static NewChildPhysicalInformationFragment newInstance(Child child, boolean editing) {
        NewChildPhysicalInformationFragment fragment = new NewChildPhysicalInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CHILD", child);
        bundle.putBoolean("IS_EDITING", editing);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the widgets from an existing Child and keeps it as the one that getChildProfileAction
     * will update.
     */
    private void populateFields(Child child) {
        this.child = child;
        mCreateChildStepOneEyeColour.setText(child.getEyeColor());
        mCreateChildStepOneHairColour.setText(child.getHairColor());

        // Height, formatted in the configured unit system
        mCreateChildStepOneHeight.setText(UiUtils.formatHeight(getContext(), settings.isHeightMetric(), child.getHeightCm()));

        // Weight, formatted in the configured unit system
        mCreateChildStepOneWeight.setText(UiUtils.formatWeight(getContext(), settings.isWeightMetric(), child.getWeightKgs()));

        // Seeds feet and inches only in imperial mode and only when a height is stored, so the
        // dialog opens on the saved value; a -1 height leaves both at -1.
        if (!settings.isHeightMetric() && child.getHeightCm() != -1) {
            double[] heightInFeets = UiUtils.cmToFeetInches(child.getHeightCm());
            heightFeet = heightInFeets[0];
            heightInches = heightInFeets[1];
        }
        // Marks are written only when present, so a null leaves the widget untouched.
        if (child.getIdentificationMarks() != null) {
            mCreateChildStepFourIdentificationMarks.setText(child.getIdentificationMarks());
        }
    }

    /**
     * Only imperial mode makes the height widget open SetHeightDialog on click; both modes accept
     * decimal numbers.
     */
    private void setHeightInputMode(boolean metric) {
        if (metric) {
            mCreateChildStepOneHeight.setDataInputExample(getString(R.string.new_child_height_met_eg));
        } else {
            mCreateChildStepOneHeight.setDataInputExample(getString(R.string.new_child_height_imp_eg));
            mCreateChildStepOneHeight.setLayoutOnClickListener(view -> openHeightDialog());
        }
        mCreateChildStepOneHeight.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    private void setWeightInputMode(boolean metric) {
        if (metric) {
            mCreateChildStepOneWeight.setDataInputExample(getString(R.string.new_child_weight_met_eg));
        } else {
            mCreateChildStepOneWeight.setDataInputExample(getString(R.string.new_child_weight_imp_eg));
        }
        mCreateChildStepOneWeight.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    final void openHeightDialog() {
        // Passes the current feet and inches, which are -1 when unknown, as the dialog's starting
        // values.
        SetHeightDialog.newInstance(heightFeet, heightInches).showSafely(getFragmentManager(), this);
    }

    @Override
    public void onHeightSet(double feet, double inches) {
        // The full values are kept for conversion, while the display truncates both to whole
        // numbers; 5 feet 3.7 inches is shown with 5 and 3.
        heightFeet = feet;
        heightInches = inches;
        mCreateChildStepOneHeight.setText(String.format(Locale.getDefault(),
                getString(R.string.misc_height_feet_inches),
                (int) feet, (int) inches));
    }

    @Override
    public CreateChildProfileActivity.WizardState getChildProfileAction() {
        String heightStr;
        double heightCm = -1;
        String eyeColour;
        double weightKg = -1;
        String hairColour;
        String identificationMarks;

        CreateChildProfileActivity.WizardState action = new CreateChildProfileActivity.WizardState();
        action.setStep(2);

        heightStr = mCreateChildStepOneHeight.getText();
        eyeColour = mCreateChildStepOneEyeColour.getText();
        String weightKgStr = mCreateChildStepOneWeight.getText();
        hairColour = mCreateChildStepOneHairColour.getText();
        identificationMarks = mCreateChildStepFourIdentificationMarks.getText();
        // A blank height becomes -1. Otherwise, metric text is stripped to digits, dots and
        // commas, and a comma becomes the decimal point, so "120,5 cm" parses as 120.5.
        boolean hasHeight = !TextHelper.isBlank(heightStr);
        if (!hasHeight) {
            heightCm = -1;
        } else if (settings.isHeightMetric()) {
            heightCm = Double.parseDouble(heightStr.replaceAll("[^0-9.,]", "").replace(',', '.'));
        } else {
            // In imperial mode the height text is ignored, and the stored feet and inches are
            // converted instead.
            heightCm = UiUtils.feetInchesToCm(heightFeet, heightInches);
        }

        // Weight is stripped and parsed the same way; imperial input is read as pounds and
        // converted, while metric input is taken as kilograms.
        if (!TextHelper.isBlank(weightKgStr)) {
            if (settings.isWeightMetric()) {
                weightKg = Double.parseDouble(weightKgStr.replaceAll("[^0-9.,]", "").replace(',', '.'));
            } else {
                weightKg = UiUtils.lbsToKg(Double.parseDouble(weightKgStr.replaceAll("[^0-9.,]", "").replace(',', '.')));
            }
        } else {
            weightKg = -1;
        }

        // The step is always reported valid. A Child is created when none came from the arguments,
        // so the values have somewhere to go.
        action.setValid(true);
        if (child == null) {
            child = new Child();
        }
        child.setHeightCm(heightCm);
        child.setEyeColor(eyeColour);
        child.setWeightKgs(weightKg);
        child.setHairColor(hairColour);
        child.setIdentificationMarks(identificationMarks);
        action.setProfile(child);

        return action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen here, because onCreateView reads settings right after inflating.
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_child_physical_information, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both input modes come from settings, so the injection in onCreate must already have run.
        setHeightInputMode(settings.isHeightMetric());
        setWeightInputMode(settings.isWeightMetric());
        mCreateChildStepFourIdentificationMarks.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        Bundle bundle = getArguments();
        if (bundle != null) {
            child = bundle.getParcelable("CHILD");
            boolean isEdit = bundle.getBoolean("IS_EDITING");
            if (child != null) {
                // Editing hides the title; in both modes an existing Child is shown in the fields.
                if (isEdit) {
                    mCreateChildStepOneTitle.setVisibility(View.GONE);
                }
                populateFields(child);
            }
        }
        // Restored after populateFields, so feet and inches saved before recreation override those
        // derived from the Child.
        if (savedInstanceState != null) {
            heightFeet = savedInstanceState.getDouble("FEET", -1);
            heightInches = savedInstanceState.getDouble("INCHES", -1);
        }
        return view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        UiUtils.formatDate(c.getTimeInMillis());
        // Posts a RequestHeightFocusRunnable for this fragment to the main thread after a 200 ms
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(new RequestHeightFocusRunnable(this), 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies only inside CreateChildProfileActivity: it highlights the third of six
        // indicators, shows back and next, and shows the footer.
        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setIndicators(false, false, true, false, false, false);
            ((CreateChildProfileActivity) getActivity()).setBackButton(true, true);
            ((CreateChildProfileActivity) getActivity()).setNextText(getString(R.string.misc_next));
            ((CreateChildProfileActivity) getActivity()).setFooterVisible(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the imperial height under FEET and INCHES; onCreateView reads these keys back with
        // -1 as the default.
        outState.putDouble("FEET", heightFeet);
        outState.putDouble("INCHES", heightInches);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports page 2 to the guardian callback when one exists.
        GuardianActionCallback callback = getGuardianActionCallback();
        if (callback != null) {
            callback.onPageChanged(2);
        }
    }
}
