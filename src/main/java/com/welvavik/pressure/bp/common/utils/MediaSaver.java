/*
 * Saves bitmaps to the app's private directory, to public Pictures or Downloads folders, or as a
 * single-page PDF, and then registers saved files with the device's media system. Each public
 * entry point builds a file name from System.currentTimeMillis(). It then writes the bitmap either
 * through saveBitmapToFile, which JPEG-compresses it to a path, or through a MediaStore insert and
 * the file descriptor that insert opens. The three private helpers make a finished file visible in
 * one of three ways: a content insert, a broadcast intent or a MediaScannerConnection scan.
 * appFolderName is shared by every path builder, so changing it moves both the private and the
 * public files.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class MediaSaver {
    private static final String privateFolderName = StringDecoder.decode("", "");
    /**
     * Names both the private directory returned by getDir and the subfolder under public Pictures
     * and Downloads, so the two locations share one name.
     */
    private static final String appFolderName     = StringDecoder.decode("", "");
    /**
     * Must match a FileProvider authority declared for the app, or getUriForFile in
     * insertIntoMediaStore throws; that exception is caught there and only printed.
     */
    public  static final String fileProviderAuthority = StringDecoder.decode("", "");

    /**
     * Deletes only the direct children of the private app directory; File.delete fails on a
     * non-empty subdirectory, so nested folders survive. listFiles returns null on an I/O error,
     * which the null check turns into a no-op.
     */
    public static void clearCacheDir() {

        File cacheDir = App.context().getDir(appFolderName, Context.MODE_PRIVATE);

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File[] children = cacheDir.listFiles();

        if (children != null) {
            for (int j = 0; j < children.length; j++) {
                children[j].delete();
            }
        }

    }

    // Gets "Public" picture/download folder to save in gallery
    public static String getPublicFolderPath(boolean isPicture) {
        String path;
        if (isPicture) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        }
        // With isPicture true the result has the form <Pictures dir>/<appFolderName>/ with a
        // trailing separator, so callers such as saveBitmapAsPdf and saveImageToGallery append a
        // bare file name directly.
        path = path + File.separator + appFolderName + File.separator;

        // mkdirs creates missing parents too; the path is returned whether or not creation
        // succeeded.
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }

        return path;
    }

    /**
     * Builds the same folder as getPublicFolderPath but relative to the storage root, e.g.
     * Pictures/<appFolderName>/, and creates no directory.
     */
    public static String getRelativeFolderPath(boolean isPicture) {
        String path;
        if (isPicture) {
            path = Environment.DIRECTORY_PICTURES + File.separator + appFolderName + File.separator;
        } else {
            path = Environment.DIRECTORY_DOWNLOADS + File.separator + appFolderName + File.separator;
        }
        return path;
    }

    /**
     * JPEG-compresses the bitmap at quality 0 to 100 into filepath, replacing any existing file.
     * Exceptions are reported to Crashlytics and rethrown, but Errors such as OutOfMemoryError are
     * reported and swallowed, so the method can return normally with the file incomplete.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filepath, int quality) throws Exception {
        // Fails before any stream is opened, so a null bitmap leaves no empty file behind.
        Objects.requireNonNull(bitmap);

        try {
            File file = new File(filepath);
            FileOutputStream out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);

            out.flush();
            out.close();


        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);

            throw e;
        } catch (Error error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        return;
    }

    /**
     * Writes a one-page PDF into the public Downloads folder under a millisecond timestamp name
     * and returns that File. IOExceptions are printed rather than thrown, so the returned file can
     * exist with no content.
     */
    public static File saveBitmapAsPdf(Context context, Bitmap bitmap) {
        File file = new File(MediaSaver.getPublicFolderPath(false) + System.currentTimeMillis() + StringDecoder.decode("", ""));
        try {
            // mkdir creates only the last level; getPublicFolderPath has already created the
            // folder, so it is normally present here.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            if (!file.exists())
                file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PdfDocument document = new PdfDocument();
        try {

            // The page size equals the bitmap's pixel size, e.g. a 1080x1920 bitmap gives a
            // 1080x1920 page, and the bitmap is drawn unscaled at the origin; the third argument
            // is page number 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, 0, paint);

            // finish the page
            document.finishPage(page);

            FileOutputStream fos = null;


            fos = new FileOutputStream(file);

            document.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // close the document
        document.close();

        String fileName = file.getAbsolutePath();

        // Only above Android 10 (API 29) is the PDF announced to the media system and a follow-up
        // activity started from context; startActivity has no exception handling, so a failure
        // there reaches the caller.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            sendMediaBroadcast(fileName, context);
            scanMediaFile(fileName,context);
            Intent sendIntent = new Intent(StringDecoder.decode("", ""));
            sendIntent.addCategory(StringDecoder.decode("", ""));
            sendIntent.setType(StringDecoder.decode("", ""));
            context.startActivity(sendIntent);
        }

        return file;
    }

    /**
     * Returns the absolute path of the saved JPEG. Up to Android 10 it writes straight into the
     * public Pictures folder, registers the file in three ways and returns the path whatever the
     * write outcome. Above that it inserts a MediaStore row, streams the bitmap into the
     * descriptor the resolver opens, and returns null when compression fails.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File file = saveBitmapToPath(bitmap, getPublicFolderPath(true) + System.currentTimeMillis() + StringDecoder.decode("", ""));
            insertIntoMediaStore(file.getAbsolutePath(),context);
            sendMediaBroadcast(file.getAbsolutePath(), context);
            scanMediaFile(file.getAbsolutePath(), context);
            return file.getAbsolutePath();
        } else {
            ContentResolver resolver = context.getContentResolver();
            // The same name goes into the inserted row and into the returned path, so both refer
            // to one file.
            String fileName = System.currentTimeMillis() + StringDecoder.decode("", "");
            ContentValues values = new ContentValues();
            boolean result = false;
            Uri collectionUri;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                collectionUri = MediaStore.Images.Media.getContentUri((StringDecoder.decode("", "")));
            } else {
                collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }


            values.put(StringDecoder.decode("", ""), fileName);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                values.put(StringDecoder.decode("", ""), Environment.DIRECTORY_PICTURES + StringDecoder.decode("", "")+appFolderName);
            }
            // If insert returns null, opening the descriptor fails inside the try; the catch
            // prints it, result stays false and null is returned.
            Uri imageuri = resolver.insert(collectionUri, values);
            // Try-with-resources closes the ParcelFileDescriptor after compress, which releases
            // the file the FileOutputStream wraps.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(imageuri, StringDecoder.decode("", ""), null)) {
                FileDescriptor fd = pfd.getFileDescriptor();

                OutputStream fos = new FileOutputStream(fd);


                result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The path is rebuilt from the public Pictures directory, as <Pictures
            // dir>/<appFolderName>/<fileName>, rather than read back from the MediaStore row.
            String res = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + File.separator + appFolderName + File.separator + fileName;

            return result ? res : null;
        }

    }

    /**
     * Stores the bitmap at quality 100 in the private directory that clearCacheDir empties, under
     * a timestamped name; errors are printed and the File is returned even if nothing was written.
     */
    public static File saveBitmapToCache(Bitmap bitmap) {
        String baseDir = App.context().getDir(appFolderName, Context.MODE_PRIVATE).getAbsolutePath();
        File folder = new File(baseDir);

        if (!folder.exists()) {
            folder.mkdirs();
        }

        String imageFileName = StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "");
        File file = new File(baseDir, imageFileName);

        try {
            saveBitmapToFile(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Writes to a caller-supplied path. The null check covers a bare name with no directory part,
     * and mkdir creates only one missing level.
     */
    public static File saveBitmapToPath(Bitmap bitmap, String filepath) {

        File file = new File(filepath);

        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }

        try {
            saveBitmapToFile(bitmap, file.getAbsolutePath(), 100);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }



    /**
     * Adds a MediaStore image row holding the path and the file's lastModified time, which is 0
     * for a missing file, then notifies content observers. From API 24 the notified Uri is a
     * FileProvider content Uri rather than the parsed string Uri. Failures are printed and
     * ignored.
     */
    private static void insertIntoMediaStore(String filepath, Context context) {
        try {
            StringDecoder.decode("", "");
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), filepath);
            values.put(StringDecoder.decode("", ""), new File(filepath).lastModified());
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Uri existingUri = Uri.parse(StringDecoder.decode("", "") +filepath);
            Uri newUri = existingUri;
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                newUri = FileProvider.getUriForFile(context, fileProviderAuthority,
                        new File(filepath));
            }
            context.getContentResolver().notifyChange(newUri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts an intent whose data is a file Uri for the path; any exception is printed and
     * swallowed.
     */
    private static void sendMediaBroadcast(String filepath, Context context) {
        try {
            StringDecoder.decode("", "");
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.fromFile(new File(filepath)));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Asks the media scanner to index one path with a null MIME type, so the scanner infers it
     * from the extension. The listener is empty, so the scan may finish after this returns and its
     * result is discarded.
     */
    private static void scanMediaFile(String filepath, Context context) {
        try {
            StringDecoder.decode("", "");
            MediaScannerConnection.scanFile(
                    context,
                    new String[] { filepath },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri)
                        {
                            // media scan is completed
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}
