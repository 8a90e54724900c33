/*
 * Drives a live barcode scanner screen: frames from the inherited camera go to analyzeFrame, which
 * hands them to an activity-scoped ScanViewModel until its scanned flag is set, and results come
 * back through LiveData to onQRCodeScanned. A result stops the camera and the scan-line animation,
 * looks the raw value up in the local scan history, and falls back to a remote ProductRepository
 * fetch when nothing is stored. A found product is shown in ScanResultDialog, and closing the
 * dialog restarts the camera, the animation and frame analysis. The fields currentFood,
 * scanSubscription and resultShowing, plus the view model's scanned flag, carry state between
 * these callbacks and the lifecycle methods. A permission overlay stays visible until every entry
 * in the permissions array is granted.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.repository.ProductRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import rxutils.RxSchedulers;

import java.util.Collections;
import java.util.List;

public class ScanFragment extends CameraXFragment {

    /**
     * On API 28 (P) and below the array holds two entries, above it one; hasCameraPermission and
     * shouldShowPermissionRationale both loop over whichever set is chosen here.
     */
    private final String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            ? new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}
            : new String[]{StringDecoder.decode("", "")};
    private FragmentScanBinding binding;
    private ScanViewModel viewModel;
    private ValueAnimator animator;
    /**
     * Last product shown or loaded; the duplicate branch of onQRCodeScanned re-shows it, and
     * showNotRecognized clears it.
     */
    private FoodBean currentFood;
    /**
     * The lookup in flight; each result callback disposes it before a new lookup is assigned, so
     * at most one chain delivers to this fragment.
     */
    private Disposable scanSubscription;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * True from showResultDialog until the dialog is dismissed; onResume checks it so the camera
     * is not restarted behind an open dialog.
     */
    private boolean resultShowing;

    /**
     * Two request codes record whether a rationale was due before asking;
     * onRequestPermissionsResult opens app settings only for code 10.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleRequestCode = 11;
    private final int galleryRequestCode = 12;

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void releaseCallbacks() {

    }

    /**
     * Returns false at the first entry not granted, so every entry must be granted for true.
     */
    private boolean hasCameraPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observeResults() {
        viewModel.getScanResult().observe(this,result -> onQRCodeScanned(result));
    }

    /**
     * Every method that touches the layout returns early on a null binding, which onDestroyView
     * sets; true shows the scan frame and bottom bar, false shows the recognizing text with the
     * progress bar and hides the frame.
     */
    private void setScanningState(boolean isScanning) {

        if (binding == null) return;
        if (isScanning) {
            binding.tvStatus.setText(R.string.scanning);
            binding.tvStatus.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.lyScanFrame.setVisibility(View.VISIBLE);
            binding.lyBottom.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setText(R.string.recognizing);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.lyScanFrame.setVisibility(View.INVISIBLE);
            binding.lyBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restarts scanning 1000 ms later, leaving the not-recognized message on screen for that time.
     */
    private void scheduleRescan() {
        if (binding == null) return;
        ThreadUtils.postDelayed(this::resumeScanning, 1000);
    }

    /**
     * Leaves the status text visible with the not-recognized message and clears currentFood, so a
     * repeated code is not re-shown as a known product.
     */
    private void showNotRecognized() {
        if (binding == null) return;
        binding.tvStatus.setText(R.string.not_recognized);
        binding.progressBar.setVisibility(View.GONE);
        scheduleRescan();
        currentFood = null;
    }

    private boolean shouldShowPermissionRationale() {
        for (String perm : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm)) {
                return true;
            }
        }
        return false;
    }

    private void hidePermissionPrompt() {
        binding.lyPermission.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(getActivity(), false);
    }

    private void hideResult() {
        if (binding == null) return;
        binding.tvStatus.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void resumeCallbacks() {

    }

    private void setClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnGallery.setOnClickListener(this::pickImage);
        binding.btnGalleryAlt.setOnClickListener(this::pickImageAlt);
        binding.btnFlash.setOnClickListener(this::toggleFlash);
        binding.btnPermission.setOnClickListener(this::requestPermission);
    }

    private void showProductDelayed() {

        showResultDialog(currentFood);
    }

    /**
     * Runs 1500 ms after a stored product is found in onBarcodeListLoaded.
     */
    private void showProduct() {
        showResultDialog(currentFood);
    }

    /**
     * Blocking DAO insert; onProductLoaded calls it through ThreadUtils.runInBackground so it
     * stays off the calling thread.
     */
    private void saveHistory() {
        ScanHistoryRepository.getInstance().getDao().insertFoodBean(currentFood);
    }

    /**
     * Accepts a remote product only when the product, its nutriments and the energy unit are all
     * non-null; anything else, including a null response, ends in showNotRecognized.
     */
    private void onProductLoaded(Pair<QRCodeModel, Bitmap> result, FoodBean.FoodBeanWrap response) throws Exception {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        if (response != null) {

            FoodBean product = response.getProduct();
            if (product == null
                    || product.getNutriments() == null
                    || product.getNutriments().getEnergyUnit() == null) {
                showNotRecognized();
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                currentFood = product;
                product.setTimestamps(System.currentTimeMillis());
                // The raw barcode value becomes the stored id, which is the key getFoodBeanById
                // matches on the next scan of the same code.
                currentFood.set_id(result.first.getRawValue());
                showResultDialog(product);
                ThreadUtils.runInBackground(this::saveHistory);
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            showNotRecognized();
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    private void onProductError(Throwable error) throws Exception {
        showNotRecognized();
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        error.printStackTrace();
    }

    /**
     * A stored match skips the network: the first entry gets a fresh timestamp and is shown after
     * 1500 ms, without being saved again here; an empty or null list falls through to the remote
     * fetch.
     */
    private void onBarcodeListLoaded(Pair<QRCodeModel, Bitmap> result, List<FoodBean> storedFoods) throws Exception {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        if (storedFoods == null || storedFoods.isEmpty()) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Runs on the IO scheduler and delivers on the main thread, replacing scanSubscription
            // with the fetch chain.
            scanSubscription = ProductRepository.getInstance().fetchByCode(result.first.getRawValue())
                    .compose(RxSchedulers.ioToMain()).subscribe(food -> onProductLoaded(result,food), e -> onProductError(e));
        } else {
            FoodBean product = storedFoods.get(0);
            product.setTimestamps(System.currentTimeMillis());
            currentFood = product;
            ThreadUtils.postDelayed(this::showProduct, 1500);
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        }

    }


    private void onQRCodeScanned(Pair<QRCodeModel, Bitmap> result) {
        // Results with no model or no raw value are dropped without touching the scanned flag or
        // the UI.
        if (result == null ||result.first == null|| result.first.getRawValue() == null) {
            return;
        }
        resultShowing=false;
        // For a duplicate with a product in hand, the product is re-shown after 1500 ms with no
        // lookup; without one, only the scanned flag is cleared so analyzeFrame passes frames
        // again.
        if (viewModel.isDuplicate()) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (currentFood != null) {
                if (AppSettings.isScanBeepEnabled(App.context())) {
                    SystemUtils.playBeep();
                }
                if (AppSettings.isScanVibrateEnabled(App.context())) {
                    SystemUtils.vibrate(20);
                }
                ThreadUtils.postDelayed(this::showProductDelayed, 1500);
                stopCamera();
                cancelAnimator();
                setScanningState(false);
            } else {
                if (viewModel != null) {
                    viewModel.setScanned(false);
                }
            }
        } else {
            if (AppSettings.isScanBeepEnabled(App.context())) {
                SystemUtils.playBeep();
            }
            if (AppSettings.isScanVibrateEnabled(App.context())) {
                SystemUtils.vibrate(20);
            }
            // Camera and animation stop before the lookup so no further frames reach the view
            // model while the code is being resolved.
            stopCamera();
            cancelAnimator();
            setScanningState(false);
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + result.first.getRawValue());
            // If the DAO call throws IllegalArgumentException, an empty list is delivered at once
            // instead, so onBarcodeListLoaded goes on to the remote fetch.
            try { scanSubscription = ScanHistoryRepository.getInstance().getDao().getFoodBeanById(result.first.getRawValue())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(it->onBarcodeListLoaded(result,it)); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); scanSubscription = Observable.just(Collections.<FoodBean>emptyList()).subscribe(it -> onBarcodeListLoaded(result, it)); }
        }
    }

    /**
     * Clears the scanned flag before the binding check, so frame analysis is unblocked even when
     * the view is already gone.
     */
    private void resumeScanning() {

        if (viewModel != null) {
            viewModel.setScanned(false);
        }
        if (binding == null) return;
        setScanningState(true);
        startCamera();
        startScanAnimation();
    }

    private void openHistory(View v) {
        HistoryActivity.start(getActivity(),MainFunctionID.FOOD_SCANNER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void pickImage(View v) {
        openGallery();
    }

    private void pickImageAlt(View v) {
        openGallery();
    }

    private void toggleFlash(View v) {
        // The state returned by toggleTorch drives the icon's selected look, keeping the icon in
        // step with the torch.
        boolean flash = toggleTorch();
        binding.ivFlash.setSelected(flash);
    }

    /**
     * Picks code 11 when a rationale was due before asking, code 10 otherwise; an
     * IllegalArgumentException from the request is caught and printed.
     */
    private void requestPermission(View v) {
        boolean shouldShowRationale = shouldShowPermissionRationale();
        int requestCode = shouldShowRationale ? permissionRationaleRequestCode : permissionRequestCode;
        try { requestPermissions(permissions, requestCode); } catch (IllegalArgumentException blankPermissionName) { blankPermissionName.printStackTrace(); }
    }

    private void onBackClicked(View v) {
        getActivity().finish();
    }

    private void onCloseClicked(View v) {
        getActivity().finish();
    }

    private void startAnimator() {
        animator.start();
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    /**
     * Shows an ad, sets resultShowing and opens the dialog; its dismiss callback clears the
     * scanned flag, restarts camera and animation and clears resultShowing. The frame and bottom
     * bar are restored right away, behind the dialog.
     */
    private void showResultDialog(FoodBean food) {
        if (binding == null) return;

        AdShowUtils.showAd(getActivity(), StringDecoder.decode("", ""));
        resultShowing = true;
        ScanResultDialog.showResult(getChildFragmentManager(), food, new ScanResultDialog.DismissListener() {
            @Override
            public void onDismiss() {
                if (viewModel != null) {
                    viewModel.setScanned(false);
                }
                setScanningState(true);
                startCamera();
                startScanAnimation();
                resultShowing = false;
            }
        });
        binding.tvStatus.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.lyScanFrame.setVisibility(View.VISIBLE);
        binding.lyBottom.setVisibility(View.VISIBLE);

    }

    private void showPermissionPrompt() {
        binding.lyPermission.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    private void noOpPermissionHook() {
    }

    /**
     * Intent action, category and type come from decoded strings; the chosen item returns to
     * onActivityResult under galleryRequestCode.
     */
    private void openGallery() {
        Intent selectImgIntent = new Intent(StringDecoder.decode("", ""));
        selectImgIntent.addCategory(StringDecoder.decode("", ""));
        selectImgIntent.setType(StringDecoder.decode("", ""));
        startActivityForResult(selectImgIntent, galleryRequestCode);
    }

    /**
     * With width = screen width minus 60 dp, say 1000 px, the corner radius is 1000*27/300 = 90
     * and the line travels from about -156.05 (1000*294/314*50/300) to about 528.66
     * (1000*166/314), restarting every 1500 ms.
     */
    private void startScanAnimation() {
        int width = SystemUtils.getScreenWidth(getContext()) - SystemUtils.dpToPx(getContext(), 60f);
        binding.cardScanFrame.setRadius(width * 27 / 300f);
        // A new animator replaces the field on every call, and cancelAnimator acts on that latest
        // one.
        animator = ObjectAnimator.ofFloat(binding.scanLine, StringDecoder.decode("", ""),
                -(width * 294 / 314f * 50 / 300f), width * 166 / 314f);
        animator.setDuration(1500);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (animator.isRunning() || animator.isStarted()) {
            return;
        }
        // The start is posted on the frame card with a 200 ms delay rather than run at once.
        binding.cardScanFrame.postDelayed(() -> startAnimator(), 200);
    }


    @Override
    protected void analyzeFrame(ImageProxy imageProxy) {
        try {
            if (viewModel.isScanned()) {
                imageProxy.close();
                return;
            }
            if (imageProxy.getImage() != null) {
                viewModel.scanImageProxy(imageProxy, () -> {
                   imageProxy.close();
                });
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    protected void onImageSelected(@NonNull Uri uri) {

    }

    @Override
    @NonNull
    protected String getCacheDirPath() {
        // The path is the external storage root plus a decoded suffix.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    @Override
    protected void onStartCamera() {
        super.onStartCamera();

        if (hasCameraPermission()){
            startCamera();
            hidePermissionPrompt();
            setScanningState(true);
        } else {
            showPermissionPrompt();
            noOpPermissionHook();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == galleryRequestCode && data != null) {
            Uri uri = data.getData();
            viewModel.scanFile(getContext(),uri,null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view model is scoped to the activity, so it and its scanned flag outlive this
        // fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);
        binding = com.welvavik.pressure.bp.databinding.FragmentScanBinding.inflate(layoutInflater, viewGroup, false);
        View view = binding.getRoot();
        // previewView is assigned before onStartCamera, which may call startCamera.
        this.previewView = binding.previewView;
        onStartCamera();
        observeResults();
        setClickListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what the null checks in the UI methods guard against.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
            cancelAnimator();
            releaseCallbacks();
            hideResult();
        } else if (!hidden) {
            if (hasCameraPermission()) {
                startCamera();
                startScanAnimation();
                resumeCallbacks();
                setScanningState(true);
            }
            if (viewModel != null) {
                viewModel.setScanned(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requestedPermissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleRequestCode) {
            if (hasCameraPermission()) {
                startCamera();
                hidePermissionPrompt();
                setScanningState(true);
                return;
            }
            if (requestCode != permissionRationaleRequestCode && !shouldShowPermissionRationale()) {
                SystemUtils.openAppDetailsSettings(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }

        resumeCallbacks();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (resultShowing) {
            return;
        }

        if (hasCameraPermission()) {
            startCamera();
            startScanAnimation();
            setScanningState(true);
        }
        if (viewModel != null) {
            viewModel.setScanned(false);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseCallbacks();
        stopCamera();
        cancelAnimator();
        hideResult();
    }

}
