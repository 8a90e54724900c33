package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stand-in for ML Kit's InputImage (ML Kit is not served here): the frame's luminance (one byte a
 * pixel), already turned upright by the given rotation, for the ZXing-based BarcodeScanner stand-in.
 */
public final class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        // Accepts any angle, where ML Kit throws for anything but 0, 90, 180 or 270: the angle is
        // cut toward zero to quarter turns and wrapped into 0..3, so 45 gives no turn and -90
        // gives three clockwise turns, the same as 270.
        int turns = ((rotationDegrees / 90) % 4 + 4) % 4;
        for (int t = 0; t < turns; t++) {
            byte[] rotated = new byte[luminance.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + (height - 1 - y)] = luminance[y * width + x];
                }
            }
            luminance = rotated;
            int w = width;
            width = height;
            height = w;
        }
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The stand-in's own accessor: one luminance byte a pixel, row by row. */
    public byte[] getLuminance() {
        return luminance;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luminance[i] = (byte) ((((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4);
        }
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    /** A YUV camera frame: its first (Y) plane is the luminance. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        return fromBitmap(bitmap, 0);
    }
}
