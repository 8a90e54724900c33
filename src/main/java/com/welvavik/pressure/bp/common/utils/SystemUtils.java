/*
 * Static Android helpers grouped in one class: they launch system screens, the market and URLs
 * through intents, convert between dp, sp and px, vibrate, play bundled sounds, look up package
 * versions and resources by name, and show or hide the keyboard. Intent actions, service names and
 * similar constants are decoded at run time through StringDecoder. The only shared state is the
 * two static decoded strings that isServiceInstalled queries. Most methods catch failures, print
 * them and return a fallback value instead of throwing, so callers see -1, empty or default
 * results rather than exceptions.
 */
package com.welvavik.pressure.bp.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class SystemUtils {

    /**
     * Action and package of the service intent that isServiceInstalled resolves; both are decoded
     * once, when the class is initialized.
     */
    private static final String serviceAction = StringDecoder.decode(
            "",
            ""
    );

    private static final String servicePackage = StringDecoder.decode(
            "",
            ""
    );

    public static void openNotificationSettings(final Context context) {
        if (context == null) {
            return;
        }

        try {
            // Below Android O nothing is launched, and the app-details fallback does not run
            // either, because it is reached only from the catch block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(
                        StringDecoder.decode(
                                "",
                                ""
                        )
                );

                intent.putExtra(
                        StringDecoder.decode(
                                "",
                                ""
                        ),
                        context.getPackageName()
                );

                intent.putExtra(
                        StringDecoder.decode(
                                "",
                                ""
                        ),
                        context.getApplicationInfo().uid
                );

                // If no activity handles this intent, startActivity throws and control moves to
                // the catch, which opens the app details screen instead.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppDetailsSettings(context);
            e.printStackTrace();
        }
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale, and adding 0.5 before the int cast rounds
        // positive values to the nearest pixel: 14sp at 2.625 gives 36.75 + 0.5 = 37.25, so 37 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Swallows any launch failure after printing it, so a caller such as openMarketApp cannot tell
     * whether the activity actually started.
     */
    private static void safeStartActivity(final Context context, final Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppDetailsSettings(final Context context) {
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setAction(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            intent.addCategory(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            // The data URI is a decoded prefix followed by this app's package name, so the screen
            // opens for the calling app.
            intent.setData(Uri.parse(
                    StringDecoder.decode(
                            "",
                            ""
                    ) + context.getPackageName())
            );

            // NEW_TASK lets the launch work from a non-Activity context; NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents
            // list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(long milliseconds) {
        try {
            // Uses the application instance, so no Context argument is needed; any exception from
            // getting the service or vibrating is caught and only printed.
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(
                    StringDecoder.decode("", "")
            );

            vibrator.vibrate(milliseconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibratePattern(long[] pattern) {
        try {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(
                    StringDecoder.decode("", "")
            );

            // A repeat index of -1 plays the off/on pattern once, without looping.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 10dp at density 3.0 gives 30 + 0.5 = 30.5, which truncates to 30 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static Intent createNewTaskIntent() {
        Intent intent = new Intent(
                StringDecoder.decode(
                        "",
                        ""
                )
        );

        // setFlags replaces any flags the intent already had, leaving NEW_TASK as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getAppLanguage() {
        final String lang = Locale.getDefault().getLanguage();

        // The country is checked only when the language matches the decoded code. Each of the
        // three decoded country codes maps to its own decoded result, and any other country or
        // language falls back to the plain language code. All comparisons ignore case.
        if (StringDecoder.decode(
                "",
                ""
        ).equalsIgnoreCase(lang)) {
            final String country = Locale.getDefault().getCountry();
            if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(country)) {
                return StringDecoder.decode(
                        "",
                        ""
                );
            } else if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(country)) {
                return StringDecoder.decode(
                        "",
                        ""
                );
            } else if (StringDecoder.decode(
                    "",
                    ""
            ).equalsIgnoreCase(country)) {
                return StringDecoder.decode(
                        "",
                        ""
                );
            }
        }

        return lang;
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(
                StringDecoder.decode(
                        "",
                        ""
                )
        );
    }

    @SuppressLint("DiscouragedApi")
    public static int getResourceId(Context context, String key) {
        try {
            // getIdentifier returns 0 when no resource matches, so -1 appears only when the lookup
            // throws. The resource type and package are both decoded strings.
            return context.getResources().getIdentifier(
                key,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            );
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getLocalizedString(Context context, String key) {
        int resourceId = getResourceId(context, key);

        // Both 0 and -1 fail the > 0 test, so an unknown key comes back unchanged as its own text.
        return resourceId > 0 ?
                context.getString(resourceId) : key;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the result is a decoded fallback string instead of the real version
            // name.
            return StringDecoder.decode("", "");
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure yields Integer.MAX_VALUE rather than 0, which compares above every real
            // version code.
            return Integer.MAX_VALUE;
        }
    }

    public static String getVersionNameSafe(Context context) {
        // Starting from "" means a NameNotFoundException returns an empty string; other exception
        // types are not caught here and propagate.
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void hideKeyboard(final Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        InputMethodManager inputMethodManager = getInputMethodManager(context);
        // The keyboard closes for the window that the given view is attached to; the context is
        // used only to reach the InputMethodManager.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isServiceInstalled(Context context) {
        // A service matches only if it has both the decoded action and the decoded package; the
        // result is true when at least one service resolves.
        Intent serviceIntent = new Intent(serviceAction);
        serviceIntent.setPackage(servicePackage);

        List<ResolveInfo> result = context
                .getPackageManager()
                .queryIntentServices(
                        serviceIntent,
                        0
                );

        return (result != null && !result.isEmpty());
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            // A NameNotFoundException leaves packageInfo null, which the method reports as false.
            packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }

    public static boolean isScreenOn(Context ctx) {
        try {
            PowerManager powerManager = (PowerManager) ctx.getSystemService(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );
            // Any failure, including a missing service, falls through to true, so an unknown state
            // counts as screen on.
            return powerManager.isScreenOn();
        } catch (Exception ignored) {

        }

        return true;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static String readAssetText(final Context context, final String fileName) {
        String result = null;
        // A null or empty name, or an IOException, leaves the result null.
        if (fileName != null && !fileName.isEmpty()) {
            try {
                InputStream inputStream = context.getResources().getAssets().open(fileName);
                // The whole asset is read into a buffer sized from available() and decoded with
                // the platform default charset.
                final byte[] data = new byte[inputStream.available()];
                inputStream.read(data);
                inputStream.close();
                result = new String(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean openMarketApp(Context context, String idOrLink) {
        try {
            Intent intent = new Intent(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            intent.setPackage(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // idOrLink is parsed as a URI as given. The method returns false only when building
            // the intent throws, because launch failures are swallowed inside safeStartActivity.
            intent.setData(Uri.parse(idOrLink));
            safeStartActivity(context, intent);

            return true;
        } catch (Exception ignored) {

        }

        return false;
    }

    public static boolean openUrl(final Context context, final String url) {
        try {
            final Intent intent = new Intent(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            // startActivity is called directly here, unlike in openMarketApp, so a launch failure
            // reaches the catch and the method returns false.
            context.startActivity(intent);

            return true;
        } catch (Exception ignored) {

        }

        return false;
    }
    public static void playBeep() {
        try {
            // Preparing asynchronously and starting from the prepared callback lets the call
            // return without blocking; with looping off, the sound plays once.
            final MediaPlayer mp = new MediaPlayer();
            final AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.beep);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setLooping(false);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playPour() {
        try {
            final MediaPlayer mp = new MediaPlayer();
            // Works the same way as playBeep, using the pour raw resource.
            final AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.pour);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setLooping(false);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 30 px at density 3.0 gives 10 + 0.5 = 10.5, which truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity is used so the result reflects the user's font scale, the inverse of
        // spToPx.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean openMarketLink(Context context, String packageName) {
        try {
            StringDecoder.decode(
                    "",
                    ""
            );
            new StringBuilder()
                    .append(StringDecoder.decode(
                            "",
                            ""
                    ))
                    .append(packageName);

            // Builds an intent with a decoded action whose data URI is parsed straight from the
            // packageName argument.
            Intent intent = new Intent(
                    StringDecoder.decode(
                            "",
                            ""
                    ),
                    Uri.parse(packageName)
            );

            // NEW_DOCUMENT together with MULTIPLE_TASK opens the target in a separate task each
            // time, and NO_HISTORY keeps it off the back stack.
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            );

            intent.setPackage(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {

        }

        return false;
    }

    public static int getScreenHeight(final Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(final Context context) {
        // A null context yields a width of 0 instead of throwing.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    public static void showKeyboard(final Context context, final View view) {
        final boolean isRequiredFieldSet = context != null && view != null;

        if (isRequiredFieldSet) {
            // The view is made focusable in touch mode and given focus first, because
            // showSoftInput attaches the keyboard to the focused view; flag 0 requests no special
            // show behaviour.
            view.setFocusableInTouchMode(true);
            view.requestFocus();

            InputMethodManager inputMethodManager = getInputMethodManager(context);
            inputMethodManager.showSoftInput(view, 0);
        }
    }

}
