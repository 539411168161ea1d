/*
 * Shows the empty-state row of a profiles list, choosing an illustration and a summary from the
 * item's value; for the shared section the picture also depends on whether the device is paired.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.EmptyStateItem;

public class ProfilesEmptyStateViewHolder extends RecyclerView.ViewHolder {

    ImageView mImage;

    TextView mSummary;

    public ProfilesEmptyStateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(EmptyStateItem item, boolean devicePaired){
        int type = item.getValue();
        // Image values are drawable resource ids.
        switch (type) {
            // Values 0, 1 and 3 are handled. Any other value, 2 included, matches no case and
            // leaves the previous image and text of a recycled row in place.
            case 0:
                mImage.setImageResource(R.drawable.img_empty_children);
                mSummary.setText(R.string.home_not_created_any_child_profiles);
                break;
            case 1:
                mImage.setImageResource(R.drawable.img_empty_guardians);
                mSummary.setText(R.string.home_not_created_any_guardian_profiles);
                break;
            case 3:
                // devicePaired changes only the image; the summary text is the same either way.
                if (devicePaired) {
                    mImage.setImageResource(R.drawable.img_empty_shared_paired);
                } else {
                    mImage.setImageResource(R.drawable.img_empty_shared);
                }
                mSummary.setText(R.string.home_no_child_progiles_shared);
                break;
        }
    }
}
