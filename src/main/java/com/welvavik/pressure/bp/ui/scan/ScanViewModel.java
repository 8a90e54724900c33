/*
 * Runs ML Kit barcode scanning on camera frames, bitmaps or image files, and publishes the first
 * barcode found when it is a product code. Each entry point passes ML Kit's result to a private
 * handler. The handlers route found barcodes into processBarcodes, while failures and empty
 * results only run the caller's callback. processBarcodes builds a QRCodeModel and a crop of the
 * barcode area, then sets scanned and duplicate before posting to scanResult. The screen reads and
 * resets scanned, duplicate and zoomRatio as plain fields; actionState carries integer actions the
 * screen sets and observes.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BarcodeUtils;
import com.welvavik.pressure.bp.common.utils.ImageUtils;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ScanViewModel extends ViewModel {

    /**
     * 放大的比率
     */
    private float zoomRatio = 1.0f;

    /**
     * 是否已扫描到结果
     * true - 已扫描到条码，false - 未扫描到或需要继续扫描
     */
    private boolean scanned = false;
    /**
     * 是否重复
     * true 重复，false 扫描的是新的码
     */
    private boolean duplicate = false;

    /**
     * Holds whatever integer action setActionState last received; its meaning is set by the
     * callers.
     */
    private final MutableLiveData<Integer> actionState = new MutableLiveData<>();

    /**
     * The last published product result with its cropped bitmap. The previous value is compared
     * against to detect repeats.
     */
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> scanResult = new MutableLiveData<>();

    public LiveData<Integer> getActionState() {
        return actionState;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * Describes only the most recent published result.
     */
    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getScanResult() {
        return scanResult;
    }

    /**
     * Becomes true as soon as processBarcodes sees any barcode, and is reset only for non-product
     * codes or by setScanned.
     */
    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public void scanImageProxy(ImageProxy imageProxy, Runnable callback) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        // When the frame has no image, the proxy is closed and the callback is not run.
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        //  分析区域大小
        image.setCropRect(new Rect(200, 200, 201, 201));

        // Passing the frame's rotation lets ML Kit read barcodes in upright orientation.
        scanner.process(InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees()))
                .addOnSuccessListener(barcodes -> handleImageBarcodes(imageProxy, callback, barcodes))
                .addOnFailureListener(e -> onImageScanFailed(callback, e));
    }

    private void handleImageBarcodes(ImageProxy imageProxy, Runnable callback, List<Barcode> barcodes) {
        if (barcodes != null && barcodes.size() > 0) {
            // The frame is converted to a bitmap only when at least one barcode was found, so
            // empty frames skip the conversion.
            processBarcodes(barcodes, ImageUtils.imageProxyToBitmap(imageProxy), callback);
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Failures only run the callback; no state changes.
     */
    private static void onImageScanFailed(Runnable callback, Exception e) {
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * rotation is in degrees. The given bitmap is also the one cropped for the result.
     */
    public void scanBitmap(Bitmap bitmap, int rotation, Runnable callback) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage image = InputImage.fromBitmap(bitmap, rotation);
        scanner.process(image)
                .addOnSuccessListener(barcodes -> handleBitmapBarcodes(bitmap, callback, barcodes)).addOnFailureListener(e -> onBitmapScanFailed(callback, e));
    }

    private void handleBitmapBarcodes(Bitmap bitmap, Runnable callback, List<Barcode> barcodes) {
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "");
        //  解析barcode
        processBarcodes(barcodes, bitmap, callback);
    }

    private static void onBitmapScanFailed(Runnable callback, Exception e) {
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    public void scanFile(Context context, Uri fileUri, Runnable callback) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        try {
            scanner.process(InputImage.fromFilePath(context, fileUri))
                    .addOnSuccessListener(barcodes -> handleFileBarcodes(fileUri, callback, barcodes))
                    .addOnFailureListener(e -> onFileScanFailed(callback, e));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void handleFileBarcodes(Uri fileUri, Runnable callback, List<Barcode> barcodes) {
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "");
        //  解析barcode
        processBarcodes(barcodes, ImageUtils.decodeFileToBitmap(fileUri.getPath()), callback);

    }

    private static void onFileScanFailed(Runnable callback, Exception e) {
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "") + e.getLocalizedMessage();
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * 处理解析的条码
     *
     * @param barcodes    已解析的条码信息
     * @param barcodeBitmap  扫描的bitmap，并裁剪[barcodes]中的Rect区域
     * @param finishCallback 扫描结束的回调
     */
    private void processBarcodes(List<Barcode> barcodes, Bitmap barcodeBitmap, Runnable finishCallback) {
        // With no barcodes, only the callback runs; scanned, duplicate and scanResult stay
        // unchanged.
        if (barcodes == null || barcodes.size() == 0) {
            if (finishCallback != null) {
                finishCallback.run();
            }
            return;
        }

        QRCodeModel barcodeModel = null;
        Bitmap cropBitmap = null;
        // The loop breaks after its first pass, so only the first barcode is used.
        for (Barcode barcode : barcodes) {
            barcodeModel = new QRCodeModel();
            barcodeModel.setHistory(true);
            barcodeModel.setTimestamps(System.currentTimeMillis());
            barcodeModel.setRawValue(barcode.getRawValue());
            // 截取扫码处的bitmap
            Rect boundingBox = barcode.getBoundingBox();
            // The bounding box is copied into a new Rect before cropping.
            cropBitmap = ImageUtils.cropBitmap(App.context(), barcodeBitmap, new Rect(boundingBox));
            //  设置截取图片的保存路径
            String scanDir = createScanDir(App.context());
            // Only the path is recorded here: the scan directory, a separator, the timestamp and a
            // suffix. Nothing is written to it in this class.
            barcodeModel.setScanPath(scanDir + StringDecoder.decode("", "") + barcodeModel.getTimestamps() + StringDecoder.decode("", ""));

            // scanned is set before the type check, which may reset it below.
            scanned = true;
            String rawValue = barcode.getRawValue();
            int format = barcode.getFormat();
            int valueType = barcode.getValueType();
            barcodeModel.setCodeFormat(BarcodeUtils.toQRCodeFormat(format));

            String tag = StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", "")).append(valueType).append(StringDecoder.decode("", "")).append(rawValue).append(StringDecoder.decode("", "")).append(format);

            HashMap<QRCodeType, Object> map = new HashMap<>();
            // Only product codes get a code type and a map entry; any other type leaves the map
            // empty.
            if (valueType == Barcode.TYPE_PRODUCT) {
                //  产品码
                barcodeModel.setCodeType(QRCodeType.TYPE_PRODUCT);
                map.put(QRCodeType.TYPE_PRODUCT, barcode.getRawValue());
            }

            barcodeModel.setFormatDataMap(map);
            break;
        }

        //  正确的扫码完成回调
        if (finishCallback != null) {
            // The callback runs before scanResult changes, so callers see it first.
            finishCallback.run();
        }

        if (scanned && barcodeModel != null) {
            if (barcodeModel.getCodeType() != QRCodeType.TYPE_PRODUCT) {
                //  结果不符合且未扫描成功，重置扫描标记，继续扫描
                scanned = false;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                return;
            }

            // 新的扫描结果
            Pair<QRCodeModel, Bitmap> oldValue = scanResult.getValue();
            // A repeat is a raw value equal to the previous result's. For example, scanning the
            // same product twice sets duplicate to true, and the result is still re-posted so
            // observers fire again.
            if (oldValue != null && oldValue.first.getRawValue().equals(barcodeModel.getRawValue())) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                duplicate = true;
            } else {
                duplicate = false;
            }
            scanResult.setValue(new Pair<>(barcodeModel, cropBitmap));
        }
    }

    /**
     * 创建扫描的图片目录
     */
    private String createScanDir(Context context) {
        // The path is under the app's internal files directory. mkdir creates only the last
        // directory level.
        String path = context.getFilesDir().getAbsolutePath() + StringDecoder.decode("", "");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    public void setActionState(int action) {
        // setValue must be called on the main thread.
        actionState.setValue(action);
    }
}
