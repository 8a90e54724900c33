/*
 * Launches Android share intents for images and text, either through a system chooser or aimed at
 * one package. From API 24 file Uris are turned into FileProvider content Uris built from
 * getPath() with shareFileAuthority, so callers must pass file Uris inside a folder that provider
 * serves. shareWithCallback and shareIfUriPresent feed fixed package and message strings into
 * shareWithFallback. That method checks installation first, then calls shareToPackage after a 200
 * ms Handler delay and reports the outcome through ShareCallback.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.io.File;

public class ShareUtils {

    /**
     * Must match a FileProvider authority declared for the app; otherwise getUriForFile throws,
     * and shareToPackage is the only method here that catches it.
     */
    public static final String shareFileAuthority = StringDecoder.decode("", "");

    /**
     * String.valueOf turns a null text into the literal string "null" rather than failing.
     */
    public static void copyToClipboard(Context context, String text) {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode("", ""));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode("", ""), String.valueOf(text));
            clipboard.setPrimaryClip(clip);
    }

    /**
     * True only when PackageManager resolves the package; a null name or a NameNotFoundException
     * gives false. On API 30 and later the answer also depends on the app's declared package
     * visibility.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {

        if (packageName == null)
            return false;

        PackageInfo info = null;
        try {
            info = ctx.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (info != null)
            return true;

        return false;
    }

    /**
     * Shares one image through a chooser. Above API 28 the content Uri is also set as intent data
     * with read and write grants, so the receiving app can open it.
     */
    public static void shareImage(Context context, Uri fileUri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
        Uri imageUri = fileUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, shareFileAuthority, new File(imageUri.getPath()));
        }

        intent.putExtra(StringDecoder.decode("", ""), imageUri);
        intent.setType(StringDecoder.decode("", ""));

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            intent.setDataAndType(imageUri, StringDecoder.decode("", ""));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
    }

    /**
     * Sends subject, text and image straight to one package without a chooser. Returns false if
     * anything throws, including getUriForFile with an unknown authority or startActivity finding
     * no matching activity.
     */
    public static boolean shareToPackage(Activity activity, String packageName, String subject, String text, Uri fileUri) {

        try {
            Intent i = new Intent(StringDecoder.decode("", ""));
            i.setType(StringDecoder.decode("", ""));
            Uri imageUri = fileUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(activity, shareFileAuthority, new File(imageUri.getPath()));
            }

            i.putExtra(StringDecoder.decode("", ""), imageUri);
            i.putExtra(StringDecoder.decode("", ""), subject);
            i.putExtra(StringDecoder.decode("", ""), text);
            i.setPackage(packageName);
            activity.startActivity(i);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Callback results are (false, false) when the package is missing, (true, false) when
     * shareToPackage failed and (true, true) when the activity started; each failure case also
     * shows a toast. callback may be null.
     */
    protected static void shareWithFallback(final Activity activity,
                                            final Uri fileUri,
                                            final String packageName,
                                            final String shareSubject,
                                            final String shareText,
                                            final String fallbackText,
                                            final String appNotInstalledText,
                                            final ShareCallback callback) {

        if (isAppInstalled(activity, packageName) == false) {
            Toast.makeText(activity, appNotInstalledText, Toast.LENGTH_SHORT).show();

            if (callback != null) callback.onResult(false, false);
            return;
        }

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The activity stays referenced until the delayed
        // Runnable runs.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean shared = ShareUtils.shareToPackage(activity, packageName, shareSubject, shareText, fileUri);
                if (shared == false) {
                    Toast.makeText(activity, fallbackText, Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onResult(true, false);
                } else {
                    if (callback != null) callback.onResult(true, true);
                }
            }
        }, 200);
    }

    /**
     * Same flow as shareImage, except that only the read grant is added above API 28.
     */
    public static void shareImageUri(Context context, Uri fileUri) {
        Intent i = new Intent(StringDecoder.decode("", ""));
        i.putExtra(StringDecoder.decode("", ""), R.string.action_share);

        Uri imageUri = fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, shareFileAuthority, new File(imageUri.getPath()));
        }

        i.putExtra(StringDecoder.decode("", ""), imageUri);
        i.setType(StringDecoder.decode("", ""));

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            i.setDataAndType(imageUri, StringDecoder.decode("", ""));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(Intent.createChooser(i, context.getString(R.string.action_share)));
    }

    /**
     * A null shareText falls back to the localized share label; the target package, subject,
     * fallback and not-installed texts are fixed strings.
     */
    public static void shareWithCallback(Activity activity, Uri fileUri, String shareText, ShareCallback callback) {

        String defaultShareText = activity.getString(R.string.action_share);
        String desc = shareText != null? shareText : defaultShareText;

        shareWithFallback(activity, fileUri, StringDecoder.decode("", ""), StringDecoder.decode("", ""), desc,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
    }

    /**
     * Same as shareWithCallback, but a null uri returns silently without invoking callback, so a
     * caller waiting on it gets no result.
     */
    public static void shareIfUriPresent(Activity activity, Uri uri, String shareText, ShareCallback callback) {

        String defaultShareText = activity.getString(R.string.action_share);
        String desc = shareText != null? shareText : defaultShareText;

        if (uri == null)
            return;

        shareWithFallback(activity, uri, StringDecoder.decode("", ""), StringDecoder.decode("", ""), desc,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
    }

    /**
     * Shares plain text through a chooser; no Uri or permission grant is involved.
     */
    public static void shareText(Context context, String text) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
        shareIntent.putExtra(StringDecoder.decode("", ""), text);
        shareIntent.setType(StringDecoder.decode("", ""));
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }

    /**
     * validApp reports whether the target package was found, and dialogShared whether the share
     * activity started; dialogShared is never true when validApp is false.
     */
    public interface ShareCallback {
        void onResult(boolean validApp, boolean dialogShared);
    }
}
