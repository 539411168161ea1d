/*
 * Runs the app from its launcher entry under Robolectric against a local CompanyServer and prints
 * the screen it ends on. start builds LauncherActivity, then keeps building whatever activity the
 * current one started until none is pending. collectTexts then walks the final decor view for
 * visible text, and the view is drawn into a PNG. The server is stopped in a finally block, so it
 * stops even when a step throws.
 */
package com.welvalio.childsafekit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvalio.childsafekit.gui.activity.LauncherActivity;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the stand-in company server, then
 * the app at its launcher activity under Robolectric, following each activity it starts as the
 * device would, and prints where it landed: the activity, its visible texts and a screenshot in
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        CompanyServer server = new CompanyServer();
        server.start();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
            // Only the newest activity's started intent is read. If the launcher starts A and A
            // starts nothing, A is built once and becomes the landing screen.
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                // The started intent must name an explicit component. An implicit intent has a
                // null component and fails here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("The app landed on " + activity.getClass().getSimpleName() + ", showing: " + texts);

            // The bitmap takes the decor view's laid-out size. The @Config qualifiers make the
            // screen 360x640 dp at xhdpi, which is 720x1280 pixels.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and so are views lying fully off screen, which have no global
        // visible rect.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
