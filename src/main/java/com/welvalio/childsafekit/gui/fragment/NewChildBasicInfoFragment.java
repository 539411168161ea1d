/*
 * Collects a child's basic details (names, gender, birth date, height, eye and hair colour,
 * weight) as the first wizard step, and turns them into a Child inside a WizardState. When opened
 * for editing, onCreateView fills the inputs from the Child passed in newInstance. Height and
 * weight entry depend on PreferenceStorage: metric values are typed in, while imperial height
 * comes from SetHeightDialog and is kept in the feet/inches fields. Those fields survive
 * recreation through the instance-state bundle. The hosting activity calls getChildProfileAction
 * to validate the inputs and read the result.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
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

import javax.inject.Inject;

public class NewChildBasicInfoFragment extends BaseFragment
    implements
      EmptyMarker,
      ProfileActionProvider,
      DatePickerDialog.OnDateSetListener,
      SetHeightDialog.OnHeightSetListener
{
  /**
   * Assigned by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
   * so they can only be used while the view exists.
   */
  ImageView mCreateChildStepOneProgress;
  TextView  mCreateChildStepOneTitle;
  WizardDataInputWidget mCreateChildStepOneFirstName;
  WizardDataInputWidget mCreateChildStepOneMiddleName;
  WizardDataInputWidget mCreateChildStepOneLastName;
  WizardDataInputWidget mCreateChildStepOneNickName;
  WizardDataInputWidget mCreateChildStepOneGender;
  WizardDataInputWidget mCreateChildStepOneDateOfBirth;
  WizardDataInputWidget mCreateChildStepOneHeight;
  WizardDataInputWidget mCreateChildStepOneEyeColour;
  WizardDataInputWidget mCreateChildStepOneWeight;
  WizardDataInputWidget mCreateChildStepOneHairColour;


  /**
   * Injected in onCreate, which runs before onCreateView, so the metric and imperial checks below
   * can rely on it.
   */
  @Inject PreferenceStorage preferences;

  private Unbinder unbinder;
  /**
   * Stays null for a new profile. In edit mode bindChild sets it, and getChildProfileAction then
   * updates that same object instead of creating a new one.
   */
  private Child child;

  /**
   * The imperial height as chosen in SetHeightDialog, with -1 meaning not set. When imperial units
   * are used, getChildProfileAction builds heightCm from these two values, not from the displayed
   * text.
   */
  private double feet   = -1;
  private double inches = -1;


  /**
   * The Child and the edit flag travel in the arguments Bundle so they are restored along with the
   * fragment. onCreateView only acts on the Child when IS_EDITING is true.
   */
  public static NewChildBasicInfoFragment newInstance( Child child, boolean isEditing )
  {
    NewChildBasicInfoFragment fragment = new NewChildBasicInfoFragment();

    Bundle args = new Bundle();
    args.putParcelable( "CHILD", child );
    args.putBoolean( "IS_EDITING", isEditing );
    fragment.setArguments( args );

    return fragment;
  }


  private void bindChild( Child child )
  {
    this.child = child;

    mCreateChildStepOneFirstName.setText( child.getFirstName() );
    mCreateChildStepOneMiddleName.setText( child.getMiddleName() );
    mCreateChildStepOneLastName.setText( child.getLastName() );
    mCreateChildStepOneNickName.setText( child.getNickName() );
    mCreateChildStepOneDateOfBirth.setText( child.getDateOfBirth() );
    mCreateChildStepOneEyeColour   .setText( child.getEyeColor() );
    mCreateChildStepOneHairColour  .setText( child.getHairColor() );

    // Gender codes are 0 for male and 1 for female. Any other value leaves the field empty, and
    // getChildProfileAction maps empty text back to -1.
    if( child.getGender() == 0 )
    {
      mCreateChildStepOneGender.setText( getString( R.string.misc_male ) );
    }
    else if( child.getGender() == 1 )
    {
      mCreateChildStepOneGender.setText( getString( R.string.misc_female ) );
    }

    mCreateChildStepOneHeight.setText( UiUtils.formatHeight( getContext(), preferences.isHeightMetric(), child.getHeightCm() ) );
    mCreateChildStepOneWeight.setText( UiUtils.formatWeight( getContext(), preferences.isWeightMetric(), child.getWeightKgs() ) );

    // Turning the stored centimetres back into feet and inches lets SetHeightDialog open on the
    // current value and lets an unchanged height pass through getChildProfileAction as it was. A
    // height of -1 (unset) is skipped so the fields stay at -1.
    if( !preferences.isHeightMetric() )
    {
      if( child.getHeightCm() != -1 )
      {
        double[] fi = UiUtils.cmToFeetInches( child.getHeightCm() );
        feet   = fi[0];
        inches = fi[1];
      }
    }
  }

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
    ( (App) getActivity().getApplication() ).getAppComponent().inject( this );
  }

  @Override
  public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {
    View view = inflater.inflate( R.layout.fragment_create_child_step_one, container, false );

    // The Unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind( this, view );
    configureHeightInput( preferences.isHeightMetric() );
    configureWeightInput( preferences.isWeightMetric() );

    if( getActivity() instanceof CreateChildProfileActivity )
    {
      ( (CreateChildProfileActivity) getActivity() ).setBackButton( false, false );
    }

    mCreateChildStepOneDateOfBirth.setLayoutOnClickListener( v -> showDatePicker() );
    mCreateChildStepOneGender     .setLayoutOnClickListener( v -> showGenderDialog() );

    // Pressing Next on the nickname keyboard moves straight on to the date picker, following the
    // order of the form.
    mCreateChildStepOneNickName.setImeAction( EditorInfo.IME_ACTION_NEXT, ( v, actionId, event ) -> {
      showDatePicker();
      return true;
    });

    Bundle args = getArguments();
    if( args != null )
    {
      Child   child     = args.getParcelable( "CHILD" );
      boolean isEditing = args.getBoolean( "IS_EDITING" );
      // Only an existing child being edited hides the progress image and title and pre-fills the
      // form. A new profile starts empty.
      if( child != null && isEditing )
      {
        mCreateChildStepOneProgress.setVisibility( View.GONE );
        mCreateChildStepOneTitle   .setVisibility( View.GONE );
        bindChild( child );
      }
    }

    // This runs after bindChild, so feet and inches restored from the bundle take precedence over
    // the values derived from the child.
    if( savedInstanceState != null )
    {
      feet   = savedInstanceState.getDouble( "FEET"  , -1 );
      inches = savedInstanceState.getDouble( "INCHES", -1 );
    }

    return view;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clears every bound view reference through the ViewBinding. That object throws if unbind is
    // called twice.
    unbinder.unbind();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if( getActivity() instanceof CreateChildProfileActivity )
    {
      ( (CreateChildProfileActivity) getActivity() ).setIndicators( true, false, false, false, false, false );
      ( (CreateChildProfileActivity) getActivity() ).setNextText( getString( R.string.misc_next ) );
      ( (CreateChildProfileActivity) getActivity() ).setFooterVisible( true );
    }
  }

  @Override
  public void onSaveInstanceState( Bundle outState )
  {
    super.onSaveInstanceState( outState );
    // Only feet and inches need saving here. Their values cannot be rebuilt from the height text.
    outState.putDouble( "FEET"  , feet );
    outState.putDouble( "INCHES", inches );
  }

  @Override
  public void onDateSet( DatePicker view, int year, int month, int dayOfMonth )
  {
    final Calendar calendar = Calendar.getInstance();
    // The month is zero-based, as it is in both DatePicker and Calendar, so it can be passed
    // through unchanged.
    calendar.set( year, month, dayOfMonth );

    String formattedDate = UiUtils.formatDate( calendar.getTimeInMillis() );

    mCreateChildStepOneDateOfBirth.setFormattedText( formattedDate );

    // Focus moves to gender after 200 ms. The getActivity check skips this if the fragment has
    // been detached in the meantime.
    new Handler( Looper.getMainLooper() ).postDelayed( () -> {
      if( getActivity() == null ) return;

      mCreateChildStepOneGender.setFocus();
    }, 200 );
  }

  @Override
  public void onHeightSet( double feet, double inches )
  {
    this.feet   = feet;
    this.inches = inches;

    // The fields keep the exact values, but the label shows them cut to whole numbers. For
    // example, 4.0 and 7.6 are shown as 4 and 7.
    mCreateChildStepOneHeight.setText( String.format(
        Locale.getDefault(),
        getString( R.string.misc_height_feet_inches ),
        (int) feet,
        (int) inches
      ) );
  }

  @Override
  public CreateChildProfileActivity.WizardState getChildProfileAction()
  {
    CreateChildProfileActivity.WizardState state = new CreateChildProfileActivity.WizardState();

    state.setStep( 0 );

    String firstName = mCreateChildStepOneFirstName .getText();
    String middleName= mCreateChildStepOneMiddleName.getText();
    String lastName  = mCreateChildStepOneLastName  .getText();
    String nickName  = mCreateChildStepOneNickName  .getText();
    String gender    = mCreateChildStepOneGender    .getText();
    String dob       = mCreateChildStepOneDateOfBirth.getText();
    String height    = mCreateChildStepOneHeight    .getText();
    String eyeColour = mCreateChildStepOneEyeColour .getText();
    String weight    = mCreateChildStepOneWeight    .getText();
    String hairColour= mCreateChildStepOneHairColour.getText();

    // Both names are checked before returning, so both errors can show at the same time.
    boolean validationError = false;
    if( TextHelper.isBlank( firstName ) )
    {
      mCreateChildStepOneFirstName.setErrorResource( R.string.error_first_name_required );
      validationError = true;
    }

    if( TextHelper.isBlank( lastName ) )
    {
      mCreateChildStepOneLastName.setErrorResource( R.string.error_last_name_required );
      validationError = true;
    }

    if( validationError )
    {
      state.setValid( false );
      return state;
    }


    double heightCm;
    if( TextHelper.isBlank( height ) )
    {
      // Blank height and blank weight are stored as -1, the same marker bindChild tests before
      // converting.
      heightCm = -1;
    }
    else if( preferences.isHeightMetric() )
    {
      // Everything except digits, dots and commas is removed, and a comma becomes a decimal point.
      // For example, "120,5 cm" becomes "120.5", which parses to 120.5.
      heightCm = Double.parseDouble( height.replaceAll( "[^0-9.,]", "" ).replace( ',', '.' ) );
    }
    else
    {
      heightCm = UiUtils.feetInchesToCm( feet, inches );
    }

    double weightKgs;
    if( TextHelper.isBlank( weight ) )
    {
      weightKgs = -1;
    }
    else if( preferences.isWeightMetric() )
    {
      weightKgs = Double.parseDouble( weight.replaceAll( "[^0-9.,]", "" ).replace( ',', '.' ) );
    }
    else
    {
      // In imperial mode the typed weight is read as pounds, using the same cleanup as the metric
      // case, and then converted to kilograms.
      weightKgs = UiUtils.lbsToKg( Double.parseDouble( weight.replaceAll( "[^0-9.,]", "" ).replace( ',', '.' ) ) );
    }

    // Gender is matched by comparing the displayed string, which gives the inverse of the mapping
    // in bindChild.
    int genderVal = -1;
    if( gender.equals( getString( R.string.misc_female ) ) )
    {
      genderVal = 1;
    }
    else if( gender.equals( getString( R.string.misc_male ) ) )
    {
      genderVal = 0;
    }

    state.setValid( true );

    // Reusing the bound child keeps any data on it that this step does not edit.
    if( child == null )
    {
      child = new Child();
    }

    child.setFirstName  ( firstName );
    child.setMiddleName ( middleName );
    child.setLastName   ( lastName );
    child.setNickName   ( nickName );
    child.setGender     ( genderVal );
    child.setDateOfBirth( dob );
    child.setHeightCm   ( heightCm );
    child.setEyeColor   ( eyeColour );
    child.setWeightKgs  ( weightKgs );
    child.setHairColor  ( hairColour );
    state.setProfile( child );

    return state;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    GuardianActionCallback callback = getGuardianActionCallback();
    if( callback != null )
    {
      // Reports page index 0, matching the step value set in getChildProfileAction.
      callback.onPageChanged( 0 );
    }
  }



  final void showDatePicker()
  {
    final Calendar calendar = Calendar.getInstance();
    int year        = calendar.get( Calendar.YEAR );
    int monthOfYear = calendar.get( Calendar.MONTH );
    int dayOfMonth  = calendar.get( Calendar.DAY_OF_MONTH );

    DatePickerDialog dialog = new DatePickerDialog( getContext(), R.style.AnimatedDateDialogTheme, this, year, monthOfYear, dayOfMonth );
    // Setting the maximum to the current time stops a birth date in the future from being picked.
    dialog.getDatePicker().setMaxDate( calendar.getTimeInMillis() );

    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
      // setFirstDayOfWeek exists only from API 21 onwards, hence the version check.
      dialog.getDatePicker().setFirstDayOfWeek( Calendar.SUNDAY );
    }

    dialog.show();
  }

  final void showGenderDialog()
  {
    AlertDialog dialog = new AlertDialog.Builder( getContext() )
        .setTitle( R.string.new_child_select_gender )
        .setSingleChoiceItems( R.array.genders, -1, (DialogInterface dialogInterface, int i) -> {

          // List index 0 becomes the male label and 1 the female label. These are the strings
          // getChildProfileAction compares against.
          if( i == 0 )
          {
            mCreateChildStepOneGender.setText( getString( R.string.misc_male ) );
          }
          else if( i == 1 )
          {
            mCreateChildStepOneGender.setText( getString( R.string.misc_female ) );
          }

          dialogInterface.dismiss();

          // After a choice, focus moves on to height following the same delayed pattern used after
          // the date is set.
          new Handler( Looper.getMainLooper() ).postDelayed( () -> {
            if( getActivity() == null ) return;

            mCreateChildStepOneHeight.setFocus();
          }, 200 );
        })
        .create();
    dialog.show();
  }

  final void showHeightDialog()
  {
    // The dialog opens on the current feet and inches, -1 when unset. This fragment is passed in
    // to receive onHeightSet.
    SetHeightDialog.newInstance( feet, inches ).showSafely( getFragmentManager(), this );
  }

  private void configureHeightInput( boolean metric )
  {
    // Metric height is typed directly. Imperial height also gets a click handler that opens
    // SetHeightDialog, which is where the feet and inches are set.
    if( metric )
    {
      mCreateChildStepOneHeight.setDataInputExample( getString( R.string.new_child_height_met_eg ) );
    }
    else
    {
      mCreateChildStepOneHeight.setDataInputExample( getString( R.string.new_child_height_imp_eg ) );
      mCreateChildStepOneHeight.setLayoutOnClickListener( v -> showHeightDialog() );
    }
    mCreateChildStepOneHeight.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL );
  }

  private void configureWeightInput( boolean metric )
  {
    if( metric )
    {
      mCreateChildStepOneWeight.setDataInputExample( getString( R.string.new_child_weight_met_eg ) );
    }
    else
    {
      mCreateChildStepOneWeight.setDataInputExample( getString( R.string.new_child_weight_imp_eg ) );
    }

    mCreateChildStepOneWeight.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL );
  }

}
