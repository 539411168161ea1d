package com.welvalio.childsafekit.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.LauncherActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for the screens: status bar and toolbar colours, keyboard, unit conversion and
 * formatting, dates, company branding, SMS, notifications and the app restart.
 */
public class UiUtils {

    /**
     * Id of the failure notification. MainActivity cancels it when it starts.
     */
    public static final int NOTIFICATION_ID = 1923;

    private static final String NOTIFICATION_CHANNEL_ID = "child_safe_kit";

    /**
     * Request code under which the SMS app returns to the sharing activity.
     */
    public static final int SMS_REQUEST_CODE = 590;

    private static final int RESTART_REQUEST_CODE = 4712;

    private static final long RESTART_DELAY_MS = 100;

    private static final double CM_PER_INCH = 2.54;

    private static final double KG_PER_LB = 0.45359237;

    private UiUtils() {
    }

    // region Status bar and toolbar

    /**
     * Dark status bar icons (API 23 and later), for a light status bar colour.
     */
    public static void setLightStatusBar(View decorView, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light status bar icons again (API 23 and later), for a dark status bar colour.
     */
    public static void clearLightStatusBar(View decorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Colours the status bar with the colour resource (API 21 and later; older versions keep the
     * theme's).
     */
    public static void setStatusBarColorCompat(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Colours the status bar with the colour resource; lightStatusBar asks for dark icons, for a
     * light colour.
     */
    public static void setStatusBarStyle(Activity activity, int colorRes, boolean lightStatusBar) {
        View decorView = activity.getWindow().getDecorView();
        if (lightStatusBar) {
            setLightStatusBar(decorView, activity);
        } else {
            clearLightStatusBar(decorView);
        }
        setStatusBarColorCompat(activity, colorRes);
    }

    /**
     * Colours the status bar and the toolbar (its app bar) with the two colour resources.
     */
    public static void setToolbarColor(Activity activity, int statusBarColorRes, int toolbarColorRes,
            View appBar) {
        setStatusBarColorCompat(activity, statusBarColorRes);
        appBar.setBackgroundColor(ContextCompat.getColor(activity, toolbarColorRes));
    }

    // endregion

    // region Keyboard and sizes

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    // endregion

    // region Units

    /**
     * @return {feet, inches}: whole feet and the remaining inches.
     */
    public static double[] cmToFeetInches(double cm) {
        double totalInches = cm / CM_PER_INCH;
        double feet = Math.floor(totalInches / 12);
        return new double[] {feet, totalInches - feet * 12};
    }

    public static double feetInchesToCm(double feet, double inches) {
        return (feet * 12 + inches) * CM_PER_INCH;
    }

    public static double lbsToKg(double lbs) {
        return lbs * KG_PER_LB;
    }

    /**
     * The height in the unit system shown to the user, or "" when none is stored (-1). Metric is
     * "120 cm"; imperial whole feet and inches, as the height dialog shows it.
     */
    public static String formatHeight(Context context, boolean metric, double heightCm) {
        if (heightCm < 0) {
            return "";
        }
        if (metric) {
            return context.getString(R.string.misc_height_cm_value, formatNumber(heightCm));
        }
        // Rounded to whole inches first, so a height entered as 4 ft 5 in shows the same again.
        long totalInches = Math.round(heightCm / CM_PER_INCH);
        return String.format(Locale.getDefault(), context.getString(R.string.misc_height_feet_inches),
                (int) (totalInches / 12), (int) (totalInches % 12));
    }

    /**
     * The weight in the unit system shown to the user ("30 kg" or "66.1 lbs"), or "" when none is
     * stored (-1).
     */
    public static String formatWeight(Context context, boolean metric, double weightKgs) {
        if (weightKgs < 0) {
            return "";
        }
        if (metric) {
            return context.getString(R.string.misc_weight_kgs_value, formatNumber(weightKgs));
        }
        return context.getString(R.string.misc_weight_lbs_value, formatNumber(weightKgs / KG_PER_LB));
    }

    /**
     * At most one decimal, '.' as separator and no grouping, so the fields can parse it back.
     */
    private static String formatNumber(double value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    // endregion

    // region Dates

    /**
     * The time stamp sent with requests, taken now.
     */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * A date shown to the user, e.g. a date of birth or a last update.
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(millis));
    }

    // endregion

    // region Company branding

    /**
     * The logo of the company (insurer) the account belongs to; companies without a logo hide
     * the view.
     */
    public static void loadLevelIcon(int companyIdentifier, ImageView logo) {
        int logoRes = companyLogo(companyIdentifier);
        if (logoRes != 0) {
            logo.setImageResource(logoRes);
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }
    }

    /**
     * The company's logo and background colour on the splash.
     */
    public static void applyLevelStyle(int companyIdentifier, View background, ImageView logo) {
        loadLevelIcon(companyIdentifier, logo);
        int colorRes = companyColor(companyIdentifier);
        if (colorRes != 0) {
            background.setBackgroundColor(ContextCompat.getColor(background.getContext(), colorRes));
        }
    }

    private static int companyLogo(int companyIdentifier) {
        switch (companyIdentifier) {
            case 0:
                return R.drawable.company_logo_global_life;
            case 4:
                return R.drawable.company_logo_lnl;
            case 5:
                return R.drawable.company_logo_ail;
            case 10:
                return R.drawable.company_logo_nilco;
            default:
                return 0;
        }
    }

    private static int companyColor(int companyIdentifier) {
        switch (companyIdentifier) {
            case 0:
                return R.color.company_global_life;
            case 4:
                return R.color.company_lnl;
            case 5:
                return R.color.company_ail;
            case 10:
                return R.color.company_nilco;
            default:
                return 0;
        }
    }

    // endregion

    // region Device and system

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * True when a SIM is inserted and ready, so an SMS can be sent.
     */
    public static boolean hasSim(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Opens the SMS app with the message for the number. The activity hears back in
     * onActivityResult under request code 590.
     */
    public static void sendSms(Activity activity, String message, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        activity.startActivityForResult(intent, SMS_REQUEST_CODE);
    }

    /**
     * Opens the system settings screen of this app, e.g. to grant a denied permission.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the address in the browser.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Posts (or replaces) the app's notification. From API 26 it goes through the app's channel.
     */
    public static void showNotification(Context context, String title, String message) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        Intent open = new Intent(context, LauncherActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                immutableFlag());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Restarts the app: an alarm opens LauncherActivity in a new task shortly, and the activity
     * is finished now; with finishTask every activity of the task is finished.
     */
    public static void scheduleRestart(Activity activity, boolean finishTask) {
        Intent restart = new Intent(activity, LauncherActivity.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, RESTART_REQUEST_CODE,
                restart, PendingIntent.FLAG_CANCEL_CURRENT | immutableFlag());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY_MS,
                    pendingIntent);
        }
        if (finishTask) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    private static int immutableFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    // endregion
}
