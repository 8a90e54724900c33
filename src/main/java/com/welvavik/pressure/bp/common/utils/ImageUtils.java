/*
 * Converts camera frames and stored images into upright Bitmaps, crops around a region, and
 * resolves file paths behind URIs. Camera frames go from YUV_420_888 planes to an NV21 byte array,
 * then through JPEG compression into a Bitmap rotated by the frame's rotation. Gallery images are
 * loaded through MediaStore and rotated or mirrored to match their EXIF orientation. Both paths
 * end in rotateAndFlipBitmap, which recycles its input whenever it produces a new Bitmap, so
 * callers must stop using the bitmap they passed in.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Utility class for manipulating images.
 **/
public class ImageUtils {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Detects whether the U and V planes share one interleaved buffer with V starting one byte
     * before U, the layout NV21 already uses. Shifting V forward and trimming U's end by one byte
     * must make the two views equal; the size check expects width*height/2 - 2 bytes, e.g. 4x4
     * gives 8 - 2 = 6.
     */
    private static boolean hasSemiPlanarChroma(Image.Plane[] planes, int width, int height) {
        ByteBuffer uPlaneBuffer = planes[1].getBuffer();
        ByteBuffer vPlaneBuffer = planes[2].getBuffer();

        // Backup buffer properties.
        int vBufferPosition = vPlaneBuffer.position();
        int uBufferLimit = uPlaneBuffer.limit();

        // Advance buffers by 1 byte, since the U and V planes should have the same byte after the begin position.
        // This should advance the start position of the buffer by 1 byte.
        vPlaneBuffer.position(vBufferPosition + 1);
        uPlaneBuffer.limit(uBufferLimit - 1);

        boolean isSemiPlanar = vPlaneBuffer.remaining() == ((width * height) / 2) - 2 && vPlaneBuffer.compareTo(uPlaneBuffer) == 0;

        // Restore buffer properties before returning.
        vPlaneBuffer.position(vBufferPosition);
        uPlaneBuffer.limit(uBufferLimit);

        return isSemiPlanar;
    }

    @Nullable
    public static Bitmap imageProxyToBitmap(ImageProxy imageProxy) {
        // The frame's rotation in degrees travels in FrameSize so yuvToBitmap can turn the decoded
        // image upright.
        FrameSize frameSize = new FrameSize.Builder()
                .setWidth(imageProxy.getWidth())
                .setHeight(imageProxy.getHeight())
                .setRotation(imageProxy.getImageInfo().getRotationDegrees())
                .build();
        ByteBuffer nv21 = yuv420888ToNv21(imageProxy.getImage().getPlanes(), imageProxy.getWidth(), imageProxy.getHeight());
        return yuvToBitmap(nv21, frameSize);
    }

    /**
     * Converts YUV image to Bitmap.
     */
    @Nullable
    public static Bitmap yuvToBitmap(ByteBuffer byteBuffer, FrameSize frameSize) {
        // Rewinding makes the copy start at byte 0 whatever position earlier reads left, and the
        // limit serves as the byte count.
        byteBuffer.rewind();

        int length = byteBuffer.limit();
        byte[] byteArray = new byte[length];
        byteBuffer.get(byteArray, 0, length);

        try {
            YuvImage yuvImage = new YuvImage(byteArray, ImageFormat.NV21, frameSize.getWidth(), frameSize.getHeight(), /* strides= */ null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole frame is JPEG-compressed at quality 80 and decoded back, a lossy round
            // trip that yields a Bitmap from NV21 bytes.
            yuvImage.compressToJpeg(new Rect(0, 0, frameSize.getWidth(), frameSize.getHeight()), 80, out);

            byte[] imageBytes = out.toByteArray();

            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            out.close();

            return rotateAndFlipBitmap(bitmap, frameSize.getRotation(), false, false);
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public static Bitmap decodeFileToBitmap(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * This gets Bitmap and makes rotation according to the required orientation
     */
    @Nullable
    public static Bitmap getCorrectlyRotatedBitmap(ContentResolver contentResolver, Uri imageFileUri) throws IOException {

        // getBitmap reads the full image; the EXIF orientation is then read from a second stream
        // opened on the same URI.
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageFileUri);
        if (bitmap == null) {
            return null;
        }

        int rotationDegrees = 0;
        boolean flipX = false;
        boolean flipY = false;
        int exifOrientation = ImageUtils.getExifOrientation(contentResolver, imageFileUri);

        // Determine rotation and flip values based on the EXIF orientation tag
        switch (exifOrientation) {
            // Undefined or unrecognised orientation values match no case, leaving no rotation and
            // no flip.
            case ExifInterface.ORIENTATION_NORMAL:
                // No rotation or flip needed
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationDegrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationDegrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // -90 degrees is the same turn as 270 degrees clockwise.
                rotationDegrees = -90;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                flipX = true;
                rotationDegrees = 0;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                flipY = true;
                rotationDegrees = 0;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Rotate 90 degrees and flip horizontally
                rotationDegrees = 90;
                flipX = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // Rotate -90 degrees and flip horizontally
                rotationDegrees = -90;
                flipX = true;
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + rotationDegrees);
        return rotateAndFlipBitmap(bitmap, rotationDegrees, flipX, flipY);
    }

    /**
     * Returns the single column named by a decoded constant from the first matching row, or null
     * when the query yields no cursor, no rows or throws; the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        String column = StringDecoder.decode("", "");
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Use ExifInterface to get the image's EXIF orientation.
     */
    private static int getExifOrientation(ContentResolver contentResolver, Uri imageUri) {
        // Only two decoded URI schemes are read; any other scheme reports an undefined orientation
        // without opening a stream.
        if (!StringDecoder.decode("", "").equals(imageUri.getScheme())
                && !StringDecoder.decode("", "").equals(imageUri.getScheme())) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        try (InputStream imageStream = contentResolver.openInputStream(imageUri)) {
            if (imageStream == null) {
                return ExifInterface.ORIENTATION_UNDEFINED;
            }
            // The InputStream constructor of ExifInterface needs API 24, so older devices fall
            // through to an undefined orientation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ExifInterface exif = new ExifInterface(imageStream);
                // A missing orientation tag reads as normal, which the caller treats as no
                // rotation.
                return exif.getAttributeInt(StringDecoder.decode("", ""), ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException e) {
            Log.w(TAG, StringDecoder.decode("", "") + imageUri);
        }
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    public static Bitmap cropBitmap(Context context, Bitmap bitmap, Rect rect) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();

        Bitmap result = null;
        try {
            // The crop is a square whose side is the longer side of rect plus a 10 dp margin on
            // each edge, clipped per axis to the bitmap size. For a 100x60 rect at (50, 40) with a
            // 30 px margin, the side is 160 and the origin (20, 10).
            int margin = SystemUtils.dpToPx(context, 10);
            int rectWidth = Math.max(rect.width(), rect.height()) + 2 * margin;
            int height = Math.min(rectWidth, h);
            int width = Math.min(rectWidth, w);

            int left = rect.left - margin;
            int top = rect.top - margin;

            // A crop starting left of 0 is pinned to 0, and one reaching the right edge is slid
            // back to w - width; top is handled the same way against h.
            if (left < 0 || left + width >= w) {
                left = left < 0 ? 0 : w - width;
            }
            if (top < 0 || top + height >= h) {
                top = top < 0 ? 0 : h - height;
            }

            result = Bitmap.createBitmap(bitmap, left, top, width, height);
        } catch (Exception e) {
            // The fallback crops rect itself without any margin, and the clamping below changes
            // the caller's Rect object in place.
            e.printStackTrace();

            // Clamp the rect to the bitmap bounds and crop it directly
            if (rect.left < 0) {
                rect.left = 0;
            }
            if (rect.top < 0) {
                rect.top = 0;
            }
            if (rect.right > w) {
                rect.right = w;
            }
            if (rect.bottom > h) {
                rect.bottom = h;
            }
            result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        return result;
    }

    /**
     * Media documents are looked up in MediaStore external images by the part of their document id
     * after a decoded separator, download documents by appending the numeric id to a decoded base
     * URI, and other URIs by scheme, one queried directly and one using its path; anything else
     * returns null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            // Check if it from media doc
            if (isMediaDocument(uri)) {
                String id = wholeID.split(StringDecoder.decode("", ""))[1];
                String selection = StringDecoder.decode("", "");
                String[] selectionArgs = new String[]{id};
                path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                try {
                    // A document id that is not a number throws NumberFormatException, which is
                    // printed and leaves path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("", "")), Long.valueOf(wholeID));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("", "").equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    /**
     * Rotation is applied before mirroring because postScale follows postRotate, so flips act
     * along the rotated output's axes.
     */
    private static Bitmap rotateAndFlipBitmap(Bitmap bitmap, int rotationDegrees, boolean flipX, boolean flipY) {
        Matrix matrix = new Matrix();
        // Rotate the bitmap
        matrix.postRotate(rotationDegrees);
        // Flip the bitmap
        matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled only when createBitmap built a new object, since it can return the
        // source itself.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

    private static void copyPlaneToBuffer(Image.Plane plane, int width, int height, byte[] outputBuffer, int outputBufferOffset, int outputPixelStride) {
        ByteBuffer inputBuffer = plane.getBuffer();
        inputBuffer.rewind();

        int inputRowStride = plane.getRowStride();
        // Row count is the buffer length divided by the row stride, rounded up, so a last row
        // shorter than the stride still counts: limit 76,639 with stride 320 gives 240 rows.
        int rowCount = (inputBuffer.limit() + inputRowStride - 1) / inputRowStride;
        if (rowCount == 0) {
            return;
        }

        // Vertical subsampling is height over row count, 1 for the luma plane and 2 for a 480-row
        // frame's 240 chroma rows; the same factor sets how many samples each row writes.
        int htSubsample = height / rowCount;

        int inputPixelStride = plane.getPixelStride();
        int rowOffset = 0;
        int writingRowIncrement = width / htSubsample;
        int outputIndex = outputBufferOffset;
        int bytePerPixel = outputPixelStride;

        for (int row = 0; row < rowCount; row++) {
            int inputIndex = rowOffset;
            // Each sample lands outputPixelStride bytes after the previous one, which lets the U
            // and V copies interleave in one array.
            for (int col = 0; col < writingRowIncrement; col++) {
                outputBuffer[outputIndex] = inputBuffer.get(inputIndex);
                outputIndex += bytePerPixel;
                inputIndex += inputPixelStride;
            }
            rowOffset += inputRowStride;
        }
    }

    /**
     * Converts YUV_420_888 planes to an NV21 byte buffer, so the image has a
     * consistent layout for post-processing.
     */
    private static ByteBuffer yuv420888ToNv21(Image.Plane[] planes, int width, int height) {
        // NV21 needs width*height luma bytes plus half as many chroma bytes, e.g. 640x480 gives
        // 307,200 + 153,600 = 460,800.
        int nv21size = (width * height) / 4 * 2 + width * height;
        byte[] nv21 = new byte[nv21size];
        int ySize = width * height;
        boolean isSemiPlanar = hasSemiPlanarChroma(planes, width, height);

        if (isSemiPlanar) {
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();
            // NV21 stores chroma as V then U pairs; one byte from V starts the run and the
            // interleaved U buffer, beginning at U0 and continuing V1, U1 and so on, supplies the
            // remaining width*height/2 - 1 bytes.
            vBuffer.get(nv21, ySize, 1);
            uBuffer.get(nv21, ySize + 1, ySize * 2 / 4 - 1);
        } else {
            // The planar path copies sample by sample, V to even offsets from ySize and U to odd
            // offsets from ySize + 1.
            copyPlaneToBuffer(planes[0], width, height, nv21, 0, 1);
            copyPlaneToBuffer(planes[1], width, height, nv21, ySize + 1, 2);
            copyPlaneToBuffer(planes[2], width, height, nv21, ySize, 2);
        }
        return ByteBuffer.wrap(nv21);
    }
}
