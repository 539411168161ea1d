/*
 * Shows a read-only profile for a child, a guardian or a shared child. Each static starter puts
 * one Parcelable object under its own extra key, and onCreate checks the three keys in a fixed
 * order and shows the matching view fragment for every object it finds.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.ViewChildFragment;
import com.welvalio.childsafekit.gui.fragment.ViewChildPDFFragment;
import com.welvalio.childsafekit.gui.fragment.ViewGuardianFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.EmptyMarker;

public class ViewProfileActivity extends BaseActivity implements EmptyMarker {

    /**
     * The guardian is stored under "GUARDIAN", the key onCreate reads back with getParcelable.
     */
    public static void startWithGuardian(final Context context,
                                         final Guardian guardian) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        intent.putExtra("GUARDIAN", guardian);
        context.startActivity(intent);
    }

    public static void startWithSharedChild(final Context context,
                                            final SharedChild sharedChild) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        intent.putExtra("SHARED_CHILD", sharedChild);
        context.startActivity(intent);
    }

    public static void startWithChild(final Context context,
                                      final Child child) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        intent.putExtra("CHILD", child);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((App) getApplication()).getAppComponent().inject(this);

        Bundle extras = getIntent().getExtras();
        // Fragments are added only on a first creation that has extras. On recreation the fragment
        // manager restores them, and adding them again would duplicate them.
        if (extras != null && savedInstanceState == null) {
            // Keys are checked in the order child, guardian, shared child. Each key that is
            // present triggers its own showFragment call, and an absent key yields null and is
            // skipped.
            Child child = extras.getParcelable("CHILD");
            if (child != null) {
                showFragment(ViewChildFragment.newInstance(child), false, false);
            }

            // A guardian extra leads to ViewGuardianFragment; both flags are false, as for the
            // other profile types.
            Guardian guardian = extras.getParcelable("GUARDIAN");
            if (guardian != null) {
                showFragment(ViewGuardianFragment.newInstance(guardian), false, false);
            }

            // A shared child is shown through ViewChildPDFFragment, not the plain child view used
            // for the "CHILD" extra.
            SharedChild sharedChild = extras.getParcelable("SHARED_CHILD");
            if (sharedChild != null) {
                showFragment(ViewChildPDFFragment.newInstance(sharedChild), false, false);
            }
        }
    }
}
