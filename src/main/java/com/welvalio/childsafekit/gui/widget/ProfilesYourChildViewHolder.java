/*
 * Recycler row for one child: bind writes the avatar, name, last-updated time and guardian list
 * into views that Butter Knife fills at construction, and sets a card tap that opens the child's
 * profile.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ViewProfileActivity;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.ChildGuardianShare;
import com.welvalio.childsafekit.util.CircleTransformation;
import com.welvalio.childsafekit.util.UiUtils;

import java.io.File;
import java.util.List;

public class ProfilesYourChildViewHolder extends RecyclerView.ViewHolder {

    CardView mProfilesYourChildCard;

    ImageView mProfilesYourChildAvatar;

    TextView mProfilesYourChildName;

    TextView mProfilesYourChildLastUpdated;

    TextView mProfilesYourChildSharedTo;

    TextView mProfilesYourChildSharedToNames;

    /**
     * Text colors for the guardian line, filled by the generated binding from resources rather
     * than by bind.
     */
    int mBlackPrimary;
    int mBlackSecondary;

    public ProfilesYourChildViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(final Child child) {

        // cancel any pending image load into the avatar before starting a new one
        Picasso.with(itemView.getContext()).cancelRequest(mProfilesYourChildAvatar);
        // Only the first stored photo path is shown; while it loads, or when there are no photos,
        // the gender icon is used, and both are cropped to a circle.
        if (child.getPhotos() != null && child.getPhotos().size() > 0) {
            Picasso.with(itemView.getContext()).load(new File(child.getPhotos().get(0))).placeholder(child.getGenderIconResId()).transform(new CircleTransformation()).into(mProfilesYourChildAvatar);
        } else {
            Picasso.with(itemView.getContext()).load(child.getGenderIconResId()).transform(new CircleTransformation()).into(mProfilesYourChildAvatar);
        }

        mProfilesYourChildName.setText(child.getFullName());
        // The formatted date is inserted into the home_last_updated pattern.
        String updateTimestamp = String.format(itemView.getContext().getString(R.string.home_last_updated), UiUtils.formatDate(child.getLastUpdatedTimestamp()));
        mProfilesYourChildLastUpdated.setText(updateTimestamp);

        List<ChildGuardianShare> guardianList = child.getGuardians();
        // With two guardians named A and B the line reads "A, B" in primary black; a null or empty
        // list shows the no-guardians text in secondary black.
        if (guardianList != null && !guardianList.isEmpty()) {
            String[] guardianNamesArray = new String[guardianList.size()];
            for (int index = 0; index < guardianList.size(); index++)
                guardianNamesArray[index] = guardianList.get(index).getSharedGuardianName();
            String guardianNames = TextUtils.join(", ", guardianNamesArray);
            mProfilesYourChildSharedToNames.setTextColor(mBlackPrimary);
            mProfilesYourChildSharedToNames.setText(guardianNames);

        } else {
            mProfilesYourChildSharedToNames.setTextColor(mBlackSecondary);
            mProfilesYourChildSharedToNames.setText(R.string.home_shared_with_no_guardians);
        }

        // The lambda captures this child, and rebinding replaces the listener, so a recycled row
        // opens the child it was most recently bound to.
        mProfilesYourChildCard.setOnClickListener(v -> ViewProfileActivity.startWithChild(itemView.getContext(), child));
    }
}
