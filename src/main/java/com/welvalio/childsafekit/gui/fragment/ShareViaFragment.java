/*
 * Shows a screen where the user either types a phone number or asks for the contact list, and
 * reports that choice to the host's contact callback. newInstance stores a flag in the arguments,
 * and onCreateView reads it to pick create or share wording for the heading and toolbar. A typed
 * number is reduced to digits, checked, and passed on through onQueryChanged. Opening the contact
 * list sends onEmpty instead. Both paths hide the keyboard first.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.wizard.ContactCallback;

public class ShareViaFragment extends BaseFragment
{
    TextView mSharingContactOr;
    TextInputEditText mSharingEnterPhoneNumber;

    TextView mSharingNavigationNext;
    Toolbar mDefaultToolbar;
    TextView mShareCreateTxt;

    private Unbinder unbinder;

    /**
     * Passing true selects the new-guardian texts, and false selects the sharing texts.
     */
    public static ShareViaFragment newInstance(boolean shareFrom)
    {
        ShareViaFragment fragment = new ShareViaFragment();

        Bundle args = new Bundle();
        args.putBoolean("SHARE_FROM", shareFrom);
        fragment.setArguments(args);

        return fragment;
    }

    private void setupToolbar()
    {
        // The back arrow is tinted with the orange navigation colour, and its clicks go to a
        // listener holding this fragment.
        Drawable drawable = IconUtils.getTintedDrawable(getContext(), R.drawable.ic_back, R.color.csk_orange_navigation);
        mDefaultToolbar.setNavigationIcon(drawable);
        mDefaultToolbar.setNavigationOnClickListener(new ShareViaBackClickListener(this));
    }

    void onOpenContactList()
    {
        UiUtils.hideKeyboard(getContext(), mSharingEnterPhoneNumber);
        ContactCallback callback = getContactCallback();
        if (callback != null)
            callback.onEmpty();
    }

    void onNext()
    {
        submitPhoneNumber();
    }

    final void submitPhoneNumber()
    {
        UiUtils.hideKeyboard(getContext(), mSharingEnterPhoneNumber);
        Editable contact = mSharingEnterPhoneNumber.getText();

        // Every run of non-digits is removed, including a leading plus. For example, "+1 (555)
        // 010-2030" becomes "15550102030", and input with no digits becomes empty.
        String normalizedPhoneNumber = contact.toString().replaceAll("\\D+", "");

        // If the result is empty or the platform does not accept it as a global number, an error
        // is shown on the field and the callback is never reached.
        if (TextHelper.isBlank(normalizedPhoneNumber) || !PhoneNumberUtils.isGlobalPhoneNumber(
                normalizedPhoneNumber))
        {
            mSharingEnterPhoneNumber.setError(getString(R.string.error_invalid_phone_number));
            return;
        }

        ContactCallback callback = getContactCallback();
        if (callback != null)
            callback.onQueryChanged(normalizedPhoneNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_share_via, container, false);

        unbinder = ButterKnife.bind(this, view);

        setupToolbar();

        // Without arguments neither branch runs, so the layout's own text and toolbar title
        // remain.
        if (getArguments() != null)
        {
            if (getArguments().getBoolean("SHARE_FROM"))
            {
                mShareCreateTxt.setText(getString(R.string.creating_create_via));
                mDefaultToolbar.setTitle(R.string.new_guardian);
            }
            else
            {
                mShareCreateTxt.setText(getString(R.string.sharing_share_via));
                mDefaultToolbar.setTitle(R.string.sharing_share_csk);
            }
        }

        // The watcher formats the same field it is attached to. Keyboard action events from the
        // field go to a listener that holds this fragment.
        mSharingEnterPhoneNumber.addTextChangedListener(
                new PhoneNumberWatcher(mSharingEnterPhoneNumber, true));
        mSharingEnterPhoneNumber.setOnEditorActionListener(new ShareViaEditorListener(this));

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }
}
