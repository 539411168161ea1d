/*
 * Checks how a profile shared with this account is viewed. storeSharedProfile writes a two-page
 * PDF into the app's files directory and saves a SharedChild that points at it. The test opens
 * ViewProfileActivity through startWithSharedChild from a plain host activity and builds it from
 * the started intent. It checks the toolbar title, the subtitle and the page count, follows a
 * tapped page into ImageViewActivity and steps it forward, then deletes the profile through the
 * toolbar menu and its confirm dialog, after which storage holds no shared children.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.model.SharedChild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A profile shared with this account opens as PDF pages; a tapped page opens in the page
 * viewer, and the profile can be deleted from the toolbar menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSharedProfileTest {

    /** A two-page PDF and the shared profile that points at it, as the sync stores them. */
    static SharedChild storeSharedProfile() throws Exception {
        // The PDF path points into this application's files directory.
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getFilesDir(), "shared.pdf");
        PdfDocument document = new PdfDocument();
        // Pages are numbered 1 and 2, each 595 by 842, and each page is finished before the next
        // one starts, as PdfDocument requires one open page at a time.
        for (int page = 1; page <= 2; page++) {
            document.finishPage(document.startPage(new PdfDocument.PageInfo.Builder(595, 842, page).create()));
        }
        // try-with-resources closes the stream even if writeTo throws.
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            document.writeTo(out);
        }
        // Gson builds the SharedChild from these keys, so each key has to match the name
        // SharedChild reads; ProfilePdfFilePath is what links the profile to the file just
        // written.
        JsonObject json = new JsonObject();
        json.addProperty("SharedID", 1);
        json.addProperty("SharedByLeadNumber", 100777);
        json.addProperty("SharedByFirstName", "Olga");
        json.addProperty("SharedByLastName", "Stone");
        json.addProperty("ProfileID", 42);
        json.addProperty("ProfileFirstName", "Lily");
        json.addProperty("ProfileLastName", "Stone");
        json.addProperty("ProfilePdfFilePath", pdf.getAbsolutePath());
        SharedChild shared = new Gson().fromJson(json, SharedChild.class);
        // A one-element list is saved, and the final assertion expects that list to be empty after
        // the delete.
        TestSupport.storage().saveSharedChildren(Collections.singletonList(shared));
        return shared;
    }

    @Test
    public void aSharedProfileOpensAsPagesAPageOpensInTheViewerAndTheProfileIsDeleted() throws Exception {
        SharedChild shared = storeSharedProfile();
        // As the dashboard's shared profile row opens it.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent is started from the plain host activity, so it is read back from that host's
        // shadow.
        ViewProfileActivity.startWithSharedChild(dashboard, shared);
        ViewProfileActivity activity = Robolectric.buildActivity(ViewProfileActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Idles once more after setup so that work posted during creation has run before the
        // toolbar and pager are read.
        TestSupport.idle();

        Toolbar toolbar = activity.findViewById(R.id.default_toolbar);
        assertEquals("Lily Stone", toolbar.getTitle().toString());
        // Only the sharer's full name is required in the subtitle, which leaves the rest of its
        // wording free.
        assertTrue(toolbar.getSubtitle().toString().contains("Olga Stone"));
        ViewPager pages = activity.findViewById(R.id.view_child_pdf_viewpager);
        // Two matches the two pages storeSharedProfile wrote.
        assertEquals(2, pages.getAdapter().getCount());

        // The first child of the pager is clicked, and the viewer is then expected to open at page
        // 0.
        pages.getChildAt(0).findViewById(R.id.pdf_page_preview_cardview).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewActivity imageView = Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().get();
        // currentPage and mDefaultToolbar are read as fields, which works because this test is in
        // ImageViewActivity's package.
        assertEquals(0, imageView.currentPage);
        // performIdentifierAction runs action_next as if it were tapped, moving the viewer from
        // page 0 to page 1.
        imageView.mDefaultToolbar.getMenu().performIdentifierAction(R.id.action_next, 0);
        assertEquals(1, imageView.currentPage);

        toolbar.getMenu().performIdentifierAction(R.id.action_delete_profile, 0);
        TestSupport.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button carries out the delete, as the assertions that follow
        // show: the activity finishes and storage has no shared child.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        assertTrue(TestSupport.storage().getSharedChildren().isEmpty());
    }
}
