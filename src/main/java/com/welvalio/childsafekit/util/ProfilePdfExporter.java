/*
 * Renders a child's profile as a one- or two-page A4 PDF by inflating layouts, filling them with
 * labeled text and photos, and drawing them. exportProfile stores the typeface and measurement
 * preferences in static fields, which populatePageOne and the span helpers read, so it must run
 * before buildPdf or the renderers. From KitKat up it starts a thread running PdfExportTask; on
 * older devices showPreview hands page renderers to PdfPreviewBuilder. buildPdf reports through
 * EventBus: a PdfGeneratedEvent carrying the child id and file path on success, or a
 * PdfFailedEvent when the file cannot be created or written. A second page is added only when the
 * profile has a fingerprint path.
 */
package com.welvalio.childsafekit.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;
import pdf.render.preview.builder.PageOrientation;
import pdf.render.preview.builder.PdfPreviewBuilder;
import pdf.render.preview.page.PageRenderer;

public class ProfilePdfExporter {

    /**
     * Static and overwritten by each exportProfile call; every span built afterwards uses the
     * latest value.
     */
    private static Typeface typeface;
    private static PreferenceStorage measurementPreferences;

    public static void exportProfile(Context context, Child profile, PreferenceStorage measurementPreferences) {
        // The font asset is loaded again on every export.
        typeface = Typeface.createFromAsset(context.getAssets(), "times_new_roman.ttf");
        ProfilePdfExporter.measurementPreferences = measurementPreferences;

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // PdfDocument needs KitKat; older devices go through the preview builder
            showPreview(context, profile);
        } else {
            // Runs the export on a new thread so it does not block the caller.
            new Thread(new PdfExportTask(context, profile)).start();
        }
    }

    /**
     * Only the plain string is copied, so any spans already on the view's text are replaced by one
     * typeface span over the whole text.
     */
    private static void applyTypeface(TextView view) {
        SpannableStringBuilder string = new SpannableStringBuilder(view.getText().toString());
        string.setSpan(new StyledTypefaceSpan("", typeface), 0, string.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(string);
    }

    private static void setLabeledText(TextView view, final int resId, String textValue) {
        Context context = view.getContext();
        String format = context.getString(R.string.pdf_format);
        String label = context.getString(resId);
        String misc = context.getString(R.string.misc_no_data_provided);
        // A null or whitespace-only value is shown as the no-data string.
        String value = TextHelper.isBlank(textValue) ? misc : textValue;

        String fullText = String.format(format, label, value);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(fullText);
        // Bold starts at the label's length, so everything after that offset is bold. If the
        // format were "%1$s: %2$s" with label "City", bold would start at index 4 and cover ": "
        // plus the value. The typeface span then covers the whole string.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), label.length(), stringBuilder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyledTypefaceSpan("", typeface), 0, stringBuilder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(stringBuilder);
    }

    /**
     * Needs the static fields set by exportProfile; populatePageOne reads measurementPreferences
     * and throws if it is null.
     */
    static void buildPdf(Context context, Child profile) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.A4_page_width_px);
        int height = context.getResources().getDimensionPixelSize(R.dimen.A4_page_height_px);

        PdfDocument document = new PdfDocument();

        View child;
        // The no-images layout is used when there are no photos; populatePageOne returns before
        // looking up any photo views in that case.
        if(profile.getPhotos() == null || profile.getPhotos().isEmpty()) {
            child = LayoutInflater.from(context).inflate(R.layout.pdf_page_one_no_images, null);
        } else {
            child = LayoutInflater.from(context).inflate(R.layout.pdf_page_one, null);
        }

        populatePageOne(child, profile);
        // A view inflated without a parent has no size until it is measured and laid out, so these
        // calls must come before draw.
        child.measure(width, height);
        child.layout(0, 0, width, height);

        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(width, height, 1).create();
        PdfDocument.Page page = document.startPage(info);
        child.draw(page.getCanvas());
        document.finishPage(page);

        // The second page is built only for a non-null fingerprint path, and it takes page number
        // 2.
        if(profile.getFingerprints() != null) {
            PdfDocument.PageInfo infoTwo = new PdfDocument.PageInfo.Builder(width, height, 2).create();
            PdfDocument.Page pageTwo = document.startPage(infoTwo);
            View childTwo = LayoutInflater.from(context).inflate(R.layout.pdf_page_two, null);
            populatePageTwo(childTwo, profile);
            childTwo.measure(width, height);
            childTwo.layout(0, 0, width, height);
            childTwo.draw(pageTwo.getCanvas());
            document.finishPage(pageTwo);
        }

        File destFile = CameraFileProvider.createTempFile(context, CameraFileProvider.getCacheDirectory(),".pdf", 1);

        // A null file means the temp file could not be created, so the document is closed and a
        // failure event is posted.
        if(destFile == null) {
            document.close();
            EventBus.getDefault().post(new PdfGeneratedEvent.PdfFailedEvent());
            return;
        }

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(destFile);
            document.writeTo(stream);
        } catch (IOException ex) {
            // On a write error the document is closed and a failure event is posted; the finally
            // block still closes the stream, and an error while closing is only logged.
            document.close();
            EventBus.getDefault().post(new PdfGeneratedEvent.PdfFailedEvent());
            return;
        } finally {
            if(stream != null) {
                try {
                    stream.close();
                } catch(IOException ex) {
                    Timber.e(ex);
                }
            }
        }

        // The success path closes the document before announcing the file path.
        document.close();

        EventBus.getDefault().post(new PdfGeneratedEvent(profile.getChildId(), destFile.getAbsolutePath()));
    }

    /**
     * Unlike buildPdf, page one here always uses the layout with photo slots. When there are no
     * photos, populatePageOne returns before touching them, so they keep their layout defaults.
     */
    private static void showPreview(final Context context, Child child) {
        PageOneRenderer renderer = new PageOneRenderer(context, child);
        PageTwoRenderer rendererTwo = new PageTwoRenderer(context, child);

        int width = context.getResources().getDimensionPixelSize(R.dimen.A4_page_width_px);
        int height = context.getResources().getDimensionPixelSize(R.dimen.A4_page_height_px);

        int childId = child.getChildId();

        PdfPreviewBuilder builder = new PdfPreviewBuilder(context);
        builder.setOrientation(PageOrientation.PORTRAIT);
        builder.setTitle(R.string.misc_please_wait);
        builder.setMessage(R.string.misc_generating_preview);
        builder.setPageWidth(width);
        builder.setPageHeight(height);
        builder.setCallback(new PreviewCallback(childId));
        String photoPath = CameraFileProvider.getPhotoPath(context, 1);
        // With no photo path, no output file is set on the builder.
        if(photoPath != null) {
            builder.setOutputFile(new File(photoPath));
        }
        builder.addPage(renderer);
        // Both renderers are created, but page two is added only when a fingerprint path exists.
        if(child.getFingerprints() != null) {
            builder.addPage(rendererTwo);
        }
        builder.build().show(context);
    }

    private static void populatePageOne(View root, Child profile) {
        TextView profileTitle = ButterKnife.findById(root, R.id.pdf_child_profile_title);
        TextView personalInfoTitle = ButterKnife.findById(root, R.id.pdf_personal_info_title);
        TextView addressTitle = ButterKnife.findById(root, R.id.pdf_address_title);
        TextView medicalInfoTitle = ButterKnife.findById(root, R.id.pdf_medical_info_title);
        TextView firstName = ButterKnife.findById(root, R.id.pdf_first_name);
        TextView middleName = ButterKnife.findById(root, R.id.pdf_middle_name);
        TextView lastName = ButterKnife.findById(root, R.id.pdf_last_name);
        TextView nickName = ButterKnife.findById(root, R.id.pdf_nick_name);
        TextView gender = ButterKnife.findById(root, R.id.pdf_gender);
        TextView dateOfBirth = ButterKnife.findById(root, R.id.pdf_date_of_birth);
        TextView height = ButterKnife.findById(root, R.id.pdf_height);
        TextView weight = ButterKnife.findById(root, R.id.pdf_weight);
        TextView eyeColor = ButterKnife.findById(root, R.id.pdf_eye_color);
        TextView hairColor = ButterKnife.findById(root, R.id.pdf_hair_color);
        TextView street = ButterKnife.findById(root, R.id.pdf_street);
        TextView city = ButterKnife.findById(root, R.id.pdf_city);
        TextView state = ButterKnife.findById(root, R.id.pdf_state);
        TextView zipCode = ButterKnife.findById(root, R.id.pdf_zip_code);
        TextView physician= ButterKnife.findById(root, R.id.pdf_physician_name);
        TextView physicianPhone = ButterKnife.findById(root, R.id.pdf_physician_phone);
        TextView primaryHospital = ButterKnife.findById(root, R.id.pdf_primary_hospital);
        TextView medication = ButterKnife.findById(root, R.id.pdf_medications);
        TextView allergies = ButterKnife.findById(root, R.id.pdf_allergies);
        TextView bloodType = ButterKnife.findById(root, R.id.pdf_blood_type);
        TextView identification = ButterKnife.findById(root, R.id.pdf_identification_marks);
        TextView additionalInfo = ButterKnife.findById(root, R.id.pdf_additional_info);

        applyTypeface(profileTitle);
        applyTypeface(personalInfoTitle);
        applyTypeface(addressTitle);
        applyTypeface(medicalInfoTitle);

        // Gender 0 maps to male and 1 to female. Any other value stays null and is shown as the
        // no-data string.
        String genderValue = null;
        if(profile.getGender() == 0) {
            genderValue =root.getContext().getString(R.string.misc_male);
        } else if(profile.getGender() == 1) {
            genderValue = root.getContext().getString(R.string.misc_female);
        }

        setLabeledText(firstName, R.string.pdf_first_name, profile.getFirstName());
        setLabeledText(middleName, R.string.pdf_middle_name, profile.getMiddleName());
        setLabeledText(lastName, R.string.pdf_last_name, profile.getLastName());
        setLabeledText(nickName, R.string.pdf_nicknames, profile.getNickName());
        setLabeledText(gender, R.string.pdf_gender, genderValue);
        setLabeledText(dateOfBirth, R.string.pdf_date_of_birth, profile.getDateOfBirth());
        // Height and weight are formatted by UiUtils from the stored centimetres and kilograms,
        // using the metric or imperial choice held in the static preferences.
        setLabeledText(height, R.string.pdf_height, UiUtils.formatHeight(root.getContext(), measurementPreferences.isHeightMetric(), profile.getHeightCm()));
        setLabeledText(weight, R.string.pdf_weight, UiUtils.formatWeight(root.getContext(), measurementPreferences.isWeightMetric(), profile.getWeightKgs()));
        setLabeledText(eyeColor, R.string.pdf_eye_color, profile.getEyeColor());
        setLabeledText(hairColor, R.string.pdf_hair_color, profile.getHairColor());
        setLabeledText(street, R.string.pdf_street, profile.getStreet());
        setLabeledText(city, R.string.pdf_city, profile.getCity());
        setLabeledText(state, R.string.pdf_state, profile.getState());
        setLabeledText(zipCode, R.string.pdf_zip_code, profile.getZipCode());
        setLabeledText(physician, R.string.pdf_physician_name, profile.getPhysicianName());
        setLabeledText(physicianPhone, R.string.pdf_physician_phone, profile.getPhysicianPhone());
        setLabeledText(primaryHospital, R.string.pdf_primary_hospital, profile.getPrimaryHospital());
        setLabeledText(medication, R.string.pdf_medication, profile.getMedications());
        setLabeledText(allergies, R.string.pdf_allergies, profile.getAllergies());
        setLabeledText(bloodType, R.string.pdf_blood_type, profile.getBloodType());
        setLabeledText(identification, R.string.pdf_identification_marks, profile.getIdentificationMarks());
        setLabeledText(additionalInfo, R.string.pdf_additional_info, profile.getAdditionalNotes());

        List<String> photoUris = profile.getPhotos();
        if(photoUris == null || photoUris.isEmpty()) {
            return;
        }

        ImageView photoOne = ButterKnife.findById(root, R.id.pdf_photo_one);
        ImageView photoTwo = ButterKnife.findById(root, R.id.pdf_photo_two);
        ImageView photoThree = ButterKnife.findById(root, R.id.pdf_photo_three);
        ImageView photoFour = ButterKnife.findById(root, R.id.pdf_photo_four);
        ImageView[] photos = {photoOne, photoTwo, photoThree, photoFour};

        // Fills up to four photo slots in order and hides the slots left over. Two photos fill
        // slots one and two and hide three and four; any URI past the fourth is ignored.
        for(int i = 0; i < photos.length; i++) {
            if(i < photoUris.size()) {
                photos[i].setImageURI(CameraFileProvider.getUriForFile(root.getContext(), new File(photoUris.get(i))));
            } else {
                photos[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves the fingerprint image empty when the profile has no fingerprint path.
     */
    private static void populatePageTwo(View root, Child profile) {
        TextView fingerprintImageTitle = ButterKnife.findById(root, R.id.pdf_fingerprint_image_title);
        ImageView fingerprintImage = ButterKnife.findById(root, R.id.pdf_fingerprint_image);
        applyTypeface(fingerprintImageTitle);

        if(profile.getFingerprints() != null) {
            fingerprintImage.setImageURI(CameraFileProvider.getUriForFile(root.getContext(), new File(profile.getFingerprints())));
        }
    }

    /**
     * Gives page one's layout to PageRenderer and fills each view passed to bindView through
     * populatePageOne.
     */
    private static class PageOneRenderer extends PageRenderer {
        private Child profile;
        PageOneRenderer(Context context, Child profile) {
            super(context, R.layout.pdf_page_one);
            this.profile = profile;
        }
        @Override
        protected void bindView(View view) {
            populatePageOne(view, profile);
        }
    }

    /**
     * Page two's counterpart, filling the view passed to bindView through populatePageTwo.
     */
    private static class PageTwoRenderer extends PageRenderer {
        private Child profile;

        PageTwoRenderer(Context context, Child profile) {
            super(context, R.layout.pdf_page_two);
            this.profile = profile;
        }

        @Override
        protected void bindView(View view) {
            populatePageTwo(view, profile);
        }
    }
}
