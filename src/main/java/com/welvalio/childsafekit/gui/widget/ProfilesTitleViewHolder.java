/*
 * Renders a section header of the profiles list: a title plus an action button whose text and
 * visibility depend on the item's value, and whose click listener receives the lead user and that
 * value.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.TitleItem;

public class ProfilesTitleViewHolder extends RecyclerView.ViewHolder {

    TextView mTitle;

    TextView mButton;

    public ProfilesTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(TitleItem item, LeadUser leadUser){
        int type = item.getValue();
        // Only values 0, 1 and 3 set the header. Value 1 sets no text colour, so the button keeps
        // the colour from the layout or from an earlier bind, and any other value changes nothing.
        switch (type) {
            case 0:
                mTitle.setText(R.string.home_your_child_profiles);
                mButton.setText(R.string.home_plus_new_child_profile);
                mButton.setTextColor(ContextCompat.getColor(mButton.getContext(), R.color.csk_blue));
                mButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTitle.setText(R.string.misc_guardians);
                mButton.setText(R.string.home_plus_new_guardian_profile);
                mButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTitle.setText(R.string.home_profiles_shared_with_you);
                mButton.setVisibility(View.GONE);
                break;
        }

        // The listener is set even for value 3, where the button is hidden.
        mButton.setOnClickListener(new ProfilesTitleClickListener(this, leadUser, type));
    }
}
