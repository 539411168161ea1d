/*
 * Renders a profile shared with the user: a circular avatar loaded by Picasso, the child's name,
 * and a sent-by line with the sender highlighted. The bound SharedChild is kept so that
 * openProfile can start ViewProfileActivity for it.
 */
package com.welvalio.childsafekit.gui.widget;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.CircleTransformation;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.gui.activity.ViewProfileActivity;

import java.io.File;

public class ProfilesSharedViewHolder extends RecyclerView.ViewHolder {

    ImageView mProfilesSharedAvatar;

    TextView mProfilesSharedChildName;

    TextView mProfilesSharedSentBy;

    private SharedChild sharedProfile;

    public ProfilesSharedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SharedChild sc){
        this.sharedProfile = sc;
        // Cancels any load still aimed at this ImageView from a previous bind, so a slow earlier
        // image cannot land on a recycled row.
        Picasso.with(itemView.getContext())
                .cancelRequest(mProfilesSharedAvatar);

        RequestCreator target;
        // A blank picture path falls back to the neutral avatar; both sources get the same circle
        // transformation.
        if (!TextHelper.isBlank(sharedProfile.getProfilePicFilePath())){
            target = Picasso.with(itemView.getContext())
                    .load(new File(sharedProfile.getProfilePicFilePath()));
        } else {
            // Placeholder avatar drawable resource id.
            target = Picasso.with(itemView.getContext())
                    .load(R.drawable.avatar_neutral);
        }
        target.transform(new CircleTransformation());

        target.into(mProfilesSharedAvatar);

        mProfilesSharedChildName.setText(sharedProfile.getProfileFullName());

        String str = String.format(itemView.getContext().getString(R.string.home_sent_by), sharedProfile.getSharedByFullName());
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);
        // The span covers as many trailing characters as the sender's name has, so it highlights
        // the name when the home_sent_by format ends with it.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), spannableBuilder.length() - sharedProfile.getSharedByFullName().length(), spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProfilesSharedSentBy.setText(spannableBuilder);
    }

    /**
     * Opens the profile from the most recent bind, so a recycled row opens the profile it
     * currently shows.
     */
    void openProfile(View view) {
        ViewProfileActivity.startWithSharedChild(view.getContext(), sharedProfile);
    }
}
