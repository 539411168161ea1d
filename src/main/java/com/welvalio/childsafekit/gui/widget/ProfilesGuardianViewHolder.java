/*
 * Renders a guardian card: the guardian's full name, a line listing the children shared with them,
 * and a click listener built from the holder and the guardian.
 */
package com.welvalio.childsafekit.gui.widget;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.ChildGuardianShare;
import com.welvalio.childsafekit.model.Guardian;

import java.util.List;

public class ProfilesGuardianViewHolder extends RecyclerView.ViewHolder {

    CardView mProfilesGuardianCard;

    TextView mProfilesGuardianName;

    TextView mProfilesGuardianTo;

    public ProfilesGuardianViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Guardian g){
        mProfilesGuardianName.setText(g.getFullName());

        List<ChildGuardianShare> sharedChilds = g.getChildren();

        // A null or empty list shows a fixed message instead of the formatted line.
        if (sharedChilds == null || sharedChilds.isEmpty()){
            mProfilesGuardianTo.setText(R.string.home_no_children_shared_with_guardian);
        } else {
            String[] sharedChildNames = new String[sharedChilds.size()];
            for(int i = 0; i < sharedChilds.size(); i++){
                sharedChildNames[i] = sharedChilds.get(i).getSharedChildName();
            }
            String names = TextUtils.join(", ", sharedChildNames);
            // Example: children Ann and Ben give names "Ann, Ben", which is inserted into the
            // home_guardian_to format. The span then covers the last 8 characters, so it colours
            // exactly the names when the format ends with its placeholder.
            String str = String.format(itemView.getContext().getString(R.string.home_guardian_to), names);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);
            // Highlight the trailing child names.
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), spannableBuilder.length() - names.length(), spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mProfilesGuardianTo.setText(spannableBuilder);
        }

        // A new listener is built on every bind with the current guardian, so a recycled card does
        // not keep the previous guardian's listener.
        mProfilesGuardianCard.setOnClickListener(new ViewProfileListener(this, g));
    }
}
