/*
 * Lets the user pick a relationship from a two-column grid and returns it to the launching
 * fragment with RESULT_OK under the "SELECTED_RELATIONSHIP" extra. The "GUARDIAN" extra picks the
 * toolbar title and is passed to RelationshipSelectorAdapter. RelationshipSpanSizeLookup gives
 * view type 1 one column and every other type both. Picking the last entry of the relationships
 * array opens a dialog with a text field limited to 15 letters or spaces, and
 * RelationshipInputListener receives that field for the OK button.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.RelationshipSelectorAdapter;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.SpacingItemDecoration;

/**
 * Activity which show/operates the RelationshipSelector adapter and returns an activity result with
 * the selected relationship
 */

public class RelationshipSelectorActivity extends BaseFragmentActivity implements
        RelationshipSelectorAdapter.OnRelationshipSelectedListener, EmptyMarker {

    /**
     * ButterKnife.bind in onCreate sets these through RelationshipSelectorActivity_ViewBinding.
     */
    Toolbar mDefaultToolbar;
    RecyclerView mSelectorRecyclerview;

    /**
     * Loaded in onCreate and null before then. Only its last entry is read here, as the marker for
     * custom input.
     */
    private String[] relationships;

    /**
     * Simple method to launch the activity and transfer back result to user
     *
     * @param fragment    the fragment which launches the activity and receives callback
     * @param requestCode the request code known by the fragment to update profile
     * @param guardian    true to title the screen for a new guardian
     */
    public static void start(Fragment fragment, int requestCode, boolean guardian) {
        Intent intent = new Intent(fragment.getContext(), RelationshipSelectorActivity.class);
        // Read back in onCreate, where a missing extras bundle leaves guardian false.
        intent.putExtra("GUARDIAN", guardian);
        fragment.startActivityForResult(intent, requestCode);
    }

    private void setupToolbar(boolean guardian) {
        mDefaultToolbar.setTitle(guardian ? R.string.new_guardian :
                R.string.sharing_share_relationship_title);
        mDefaultToolbar.setNavigationIcon(
                IconUtils.getTintedDrawable(this, R.drawable.ic_close_nav, R.color.black_primary));
        mDefaultToolbar.setNavigationOnClickListener(new RelationshipCancelClickListener(this));
    }

    /**
     * Package-private and final, so listeners in this package can end the activity with a chosen
     * value.
     */
    final void finishWithRelationship(String relationship) {
        Intent intent = new Intent();
        // The launching fragment receives the choice under this key with RESULT_OK.
        intent.putExtra("SELECTED_RELATIONSHIP", relationship);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a message with an OK button handled by RelationshipDialogDismissListener. It does not
     * finish the activity.
     */
    final void showEmptyRelationshipError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.profile_relationship_of_person_to_you_empty_error);
        builder.setPositiveButton(R.string.misc_ok, new RelationshipDialogDismissListener(this));
        builder.show();
    }

    private void showCustomRelationshipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        EditText edittext = new EditText(this);
        // Filters run in order: LengthFilter caps the text at 15 characters, then NameInputFilter
        // drops an entire insertion if any character is not a letter or space. For example,
        // pasting "step-mom" inserts nothing, while "step mom" is kept.
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15),
                new NameInputFilter(this)});
        edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // The margins are set as FrameLayout.LayoutParams, so the field must sit inside a
        // FrameLayout parent for them to apply.
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        edittext.setLayoutParams(params);
        container.addView(edittext);

        builder.setMessage(R.string.profile_relationship_of_person_to_you);
        builder.setTitle(R.string.relationship_other);
        builder.setView(container);
        builder.setPositiveButton(R.string.misc_ok, new RelationshipInputListener(this, edittext));
        builder.setNegativeButton(R.string.misc_cancel, new RelationshipDismissListener(this));
        builder.show();
    }

    @Override
    public void onRelationshipSelected(String relationship) {
        // Text equal to the last array entry opens the custom dialog instead of returning. This
        // assumes the array is non-empty and was loaded in onCreate.
        if (relationship.contentEquals(relationships[relationships.length - 1])) {
            showCustomRelationshipDialog();
        } else {
            finishWithRelationship(relationship);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector);
        ButterKnife.bind(this);

        relationships = getResources().getStringArray(R.array.relationships);
        boolean guardian = false;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            guardian = b.getBoolean("GUARDIAN");
        }
        setupToolbar(guardian);

        RelationshipSelectorAdapter adapter = new RelationshipSelectorAdapter(this, this, guardian);
        // A span count of 2 matches the lookup's sizes, where 1 is a half-width item and 2 is full
        // width.
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        glm.setSpanSizeLookup(new RelationshipSpanSizeLookup(this, adapter));
        mSelectorRecyclerview.setLayoutManager(glm);
        mSelectorRecyclerview.addItemDecoration(new SpacingItemDecoration(this));
        mSelectorRecyclerview.setAdapter(adapter);
    }
}
