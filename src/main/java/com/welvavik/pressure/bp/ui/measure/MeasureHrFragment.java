/*
 * Measures heart rate from the camera by reducing each analysed frame to a mean RGB colour. A
 * reddish, bright frame counts as a fingertip over the lens, and each drop of the red mean below a
 * short running average counts as a beat. Beat timestamps drive a BPM plausibility check and a
 * progress value counted from the third beat. They also give the final RR intervals, which are
 * handed to HrvCalculator and saved through BpRecordRepository. onFrameAvailable posts every view
 * change through runOnUiThreadSafe, while two Rx intervals started by startMeasuring rotate tips
 * and redraw progress. The binding is nulled in onDestroyView, so posted work and the animation
 * listener check it before touching views.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HrvCalculator;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.MeasureGuideDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import rxutils.RxSchedulers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureHrFragment extends CameraXFragment {

    /**
     * Package-private so LottieLoopEndListener can reach the heartbeat view; it is null between
     * onDestroyView and the next onCreateView, which is why runIfAlive and that listener test it
     * first.
     */
    FragmentMeasureHrBinding binding;
    private Disposable tipSubscription, progressSubscription;

    /**
     * Tips shown two at a time: tsTips holds the current entry and tsTips2 the following one, with
     * the index wrapping back to the start.
     */
    @StringRes
    private int[] tipStrings = new int[]{R.string.measure_tip_des1, R.string.measure_tip_des2, R.string.measure_tip_des3, R.string.measure_tip_des4, R.string.measure_tip_des5};

    /**
     * The two request codes record whether a rationale could be shown before asking, which
     * onRequestPermissionsResult uses to tell a plain refusal from one where the system will no
     * longer prompt.
     */
    private final int requestCodeDenied = 10;
    private final int requestCodeRationale = 11;

    /**
     * Holds two permissions on API 28 and below and one on later versions; every entry must be
     * granted for hasCameraPermissions to pass.
     */
    private final String[] cameraPermissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            ? new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
    }
            : new String[]{
            StringDecoder.decode("", "")
    };
    private int tipIndex = 0;
    private boolean measuring = false;
    private boolean showGuide = true;

    /**
     * Measurement length in ms, counted from the third detected beat rather than from finger
     * placement.
     */
    private long measureDurationMs = 30000L;
    /**
     * Set once progress reaches 75%; after that, lifting the finger completes the measurement
     * instead of resetting it.
     */
    private boolean nearlyDone = false;

    private long lastFrameTime = 0L;
    /**
     * Frames arriving sooner than this after the last processed one are dropped, capping analysis
     * at about 20 per second.
     */
    private long frameIntervalMs = 50L;    // ~20 fps
    private int sampleIndex          = 0;
    /**
     * Ring buffer of the last four red means; slots still at zero are skipped when averaging, so a
     * fresh buffer averages only what has been filled.
     */
    private int sampleCount          = 4;
    private int[] recentSamples      = new int[sampleCount];
    /**
     * Wall-clock ms of each detected beat, cleared whenever collection restarts; consecutive
     * differences become the RR intervals.
     */
    private List<Long> beatTimestamps = new ArrayList<>();
    /**
     * Beat count at the last pulse-text update, so the same count does not recompute the display
     * on every frame.
     */
    private int lastBeatCount      = 0;
    /**
     * True while the red mean sits below the running average; only its false-to-true change
     * records a beat.
     */
    private boolean beatState      = false;
    /**
     * Consecutive finger frames seen before collection starts; reset to zero when the finger is
     * lifted.
     */
    private int fingerFrameCount   = 0;
    private boolean collecting     = false;
    /**
     * Once true, later frames only pause analysis and close the image, so the result is produced
     * once.
     */
    private boolean finished       = false;
    private String statusText      = StringDecoder.decode("", "");
    /**
     * Limits haptic feedback to one 15 ms vibration per second while beats are being tracked.
     */
    private long lastVibrateTime      = 0;
    /**
     * Returns false as soon as any entry is not granted; an empty array would count as granted.
     */
    private boolean hasCameraPermissions() {
        for (int i = 0; i < cameraPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), cameraPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts an NV21 frame to RGB per pixel with BT.601 fixed-point maths (coefficients scaled
     * by 1024) and returns the integer mean of each channel. A null buffer yields zeros.
     */
    private static int[] yuvToRgbMeans(byte[] data, int width, int height) {
        if (data == null) return new int[]{0, 0, 0};
        final int ySize = width * height;
        int sumR = 0, sumG = 0, sumB = 0;
        int yIndex = 0;
        for (int j = 0; j < height; j++) {
            // Each chroma row covers two luma rows, so rows 0 and 1 both start reading at ySize,
            // rows 2 and 3 at ySize + width, and so on.
            int uvIndex = ySize + (j >> 1) * width;
            int u = 0, v = 0;
            for (int i = 0; i < width; i++, yIndex++) {
                int y = (data[yIndex] & 0xff) - 16;
                if (y < 0) y = 0;
                // A VU byte pair is shared by two horizontal pixels, so it is read only on even
                // columns and reused on the odd one.
                if ((i & 1) == 0) {
                    v = (data[uvIndex++] & 0xff) - 128;
                    u = (data[uvIndex++] & 0xff) - 128;
                }
                // Example: Y byte 235 gives y = 219, and 1192 × 219 = 261048; with u = v = 0, each
                // channel becomes 261048 >> 10 = 254.
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);
                // Clamping to 262143 (2^18 − 1) keeps each value within 8 bits after dropping the
                // 10 fractional bits, so the masks below cannot spill into another channel.
                r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
                g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
                b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);
                // The shifts move bits 10–17 of each channel into the red, green and blue bytes of
                // a packed ARGB int, which is unpacked again right away for summing.
                int rgb = 0xff000000
                        | ((r << 6) & 0x00ff0000)
                        | ((g >> 2) & 0x0000ff00)
                        | ((b >> 10) & 0x000000ff);
                sumR += (rgb >> 16) & 0xff;
                sumG += (rgb >> 8) & 0xff;
                sumB += rgb & 0xff;
            }
        }
        return new int[]{sumR / ySize, sumG / ySize, sumB / ySize};
    }

    private int[] getAverageRgb(ImageProxy image) {
        byte[] bytes = toNv21Bytes(image);
        return yuvToRgbMeans(bytes, image.getWidth(), image.getHeight());
    }

    /**
     * True if the system would show a rationale for at least one permission; used both to pick the
     * request code and, after refusal, to detect a permanent denial.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < cameraPermissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), cameraPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onCameraReady() {
    }

    /**
     * Shows the first tip and previews the second, leaving tipIndex at 1 so the next onTipTick
     * shows the second tip on top.
     */
    private void resetTipText() {
        tipIndex = 0;
        binding.tsTips.setText(getString(tipStrings[tipIndex++]));
        binding.tsTips2.setText(getString(tipStrings[tipIndex]));
    }

    private void setupViews() {
        // Pads the title bar and the no-permission panel by the status-bar inset so they sit below
        // it in edge-to-edge layout.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                binding.viewNoPermit.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(view -> onBackClick(view));

        binding.btnBackPermit.setOnClickListener(view -> onPermitBackClick(view));
        binding.btnTips.setOnClickListener(view -> onGuideClick(view));
        binding.btnEnable.setOnClickListener(view -> onPermissionClick(view));
        binding.tvFingerTip.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        resetTipText();
    }

    /**
     * Runs when the finger is first detected while the no-finger panel is still showing, swapping
     * it for the hold-still prompt.
     */
    private void showHoldSteadyHint() {
        binding.lyNoFinger.setVisibility(View.INVISIBLE);
        binding.tvTipDesc.setText(getString(R.string.hold_for_seconds));
    }

    private void onBackClick(View view) {
        closePage();
    }

    private void onPermitBackClick(View view) {
        closePage();
    }

    private void onGuideClick(View view) {
        MeasureGuideDialogFragment.show(getChildFragmentManager(), false, null);
    }

    /**
     * A request that the framework rejects with IllegalArgumentException is only logged, so the
     * page stays open without a permission prompt.
     */
    private void onPermissionClick(View view) {
        try { requestPermissions(cameraPermissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodeDenied); } catch (IllegalArgumentException blankPermissionName) { blankPermissionName.printStackTrace(); }
    }

    /**
     * Shown when the computed BPM leaves the 40–220 range. It stops the timers, rewinds the heart
     * animation and drops its listeners so no loop listener stays attached, then clears pulse and
     * progress.
     */
    private void showPlaceFingerState() {
        stopMeasuring();
        binding.lottieHeartbeat.setMinAndMaxFrame(0,60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(StringDecoder.decode("", ""));
        binding.tvHeartRate.setText(StringDecoder.decode("", ""));
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }
    /**
     * Same reset as showPlaceFingerState but also restores the place-finger guide; used when the
     * frame stops looking like a lit fingertip.
     */
    private void showPlaceFingerHint() {
        stopMeasuring();
        binding.lottieHeartbeat.setMinAndMaxFrame(0,60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(StringDecoder.decode("", ""));
        binding.tvHeartRate.setText(StringDecoder.decode("", ""));
        binding.tvGuide.setText(R.string.place_finger);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Posted on every processed frame with fewer than three beats; it shows the hold prompt with
     * zero progress without stopping any timers.
     */
    private void showHoldState() {
        binding.tvPulse.setText(StringDecoder.decode("", ""));
        binding.tvHeartRate.setText(StringDecoder.decode("", ""));
        binding.circleProgress.setProgress(0f);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.tvGuide.setText(R.string.hold_for_seconds);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);
    }

    public static MeasureHrFragment newInstance(boolean showGuide) {
        MeasureHrFragment fragment = new MeasureHrFragment();
        fragment.showGuide = showGuide;
        return fragment;
    }

    /**
     * Packs the three YUV_420_888 planes into one array: Y first, then the chroma bytes built from
     * the U buffer followed by the V buffer. Array size is the sum of the three planes' remaining
     * bytes.
     */
    public byte[] toNv21Bytes(ImageProxy image) {
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];

        // Copy Y
        yBuffer.get(nv21, 0, ySize);

        // Copy U followed by V
        byte[] uBytes = new byte[uSize + vSize];
        uBuffer.get(uBytes, 0, uSize);
        vBuffer.get(uBytes, uSize, vSize);

        // Swap each byte pair of the chroma data while copying it after Y
        for (int i = 0; i < uSize / 2; i++) {
            // Each output pair takes the two bytes of an input pair in reverse order, so the first
            // chroma byte of every pair comes from the odd input position.
            nv21[ySize + i * 2] = uBytes[i * 2 + 1];
            nv21[ySize + i * 2 + 1] = uBytes[i * 2];
        }

        return nv21;
    }

    @Override
    protected void onFrameAvailable(ImageProxy image) {
        try {
            // After completion every frame is closed without analysis so the camera pipeline keeps
            // running but no second result is produced.
            if (finished) {
                pauseAnalysis();
                image.close();
                return;
            }
            resumeAnalysis();
            if (image.getImage() != null) {
                long now = System.currentTimeMillis();
                // Throttling uses wall-clock time; a dropped frame still has to be closed or the
                // analyser would stop delivering new ones.
                if (now - lastFrameTime < frameIntervalMs) {
                    image.close();
                    return;
                }
                lastFrameTime = now;
                int[] rgb = getAverageRgb(image);
                float[] hsv = new float[]{0f, 0f, 0f};
                Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);

                // Color.RGBToHSV gives hue in degrees 0–360 and saturation and value in 0–1; a
                // finger lit by the flash shows up as a hue within 30° of red.
                boolean isRedSkin = (hsv[0] >= 0f && hsv[0] <= 30f || hsv[0] >= 330f && hsv[0] <= 360f);
                // Saturation plus value above 1 (for example 0.9 + 0.6) rejects dim or washed-out
                // frames, and the red mean must exceed 5.
                boolean isLit = hsv[1] + hsv[2] > 1.0f && rgb[0] > 5;
                if (!isRedSkin || !isLit) {
                    // Lifting the finger after the 75% mark completes the measurement with the
                    // beats gathered so far; earlier, it throws away the progress.
                    if (nearlyDone) {
                        finished = true;
                        completeMeasurement();
                        image.close();
                        return;
                    } else {
                        fingerFrameCount = 0;
                        collecting = false;
                        image.close();
                        showRemoveFingerState();
                        return;
                    }
                }
                if (!(binding.lyNoFinger.getVisibility() == View.VISIBLE)) {
                } else {
                    // finger is placed and now stabilising. Show "hold steady" to guide the user
                    runOnUiThreadSafe(MeasureHrFragment.this::showHoldSteadyHint);
                }
                // Waits for 20 finger frames (about one second at the throttled rate) before
                // collecting, then starts with an empty beat list and buffer.
                if (!collecting) {
                    fingerFrameCount++;
                    if (fingerFrameCount < 20) {
                        image.close();
                        return;
                    }
                    collecting = true;
                    beatState = false;
                    beatTimestamps.clear();
                    sampleIndex = 0;
                    sampleCount = 4;
                    recentSamples = new int[sampleCount];
                }
                int sum = 0, count = 0;
                int[] samples = recentSamples;
                for (int i = 0; i < samples.length; i++) {
                    int sample = samples[i];
                    if (sample > 0) {
                        sum += sample;
                        count++;
                    }
                }
                // Example: buffer {120, 118, 0, 0} averages (120 + 118) / 2 = 119; a new red mean
                // of 117 sets the beat state, 121 clears it, 119 leaves it.
                int avgRed = count > 0 ? sum / count : 0;
                boolean newBeatState = beatState;
                if (rgb[0] < avgRed) {
                    newBeatState = true;
                } else if (rgb[0] > avgRed) {
                    newBeatState = false;
                }
                // The average is taken before the current sample is stored, so each frame is
                // compared against the previous four red means only.
                if (sampleIndex == sampleCount) {
                    sampleIndex = 0;
                }
                recentSamples[sampleIndex++] = rgb[0];
                if (newBeatState != beatState) {
                    beatState = newBeatState;
                    if (newBeatState) {
                        beatTimestamps.add(now);
                        // statusText cycles through three values as beats arrive, and the progress
                        // text shows it; the first beat takes slot 1.
                        int slot = beatTimestamps.size() % 3;
                        if (slot == 0) {
                            statusText = StringDecoder.decode("", "");
                        } else if (slot == 1) {
                            statusText = StringDecoder.decode("", "");
                        } else if (slot == 2) {
                            statusText = StringDecoder.decode("", "");
                        }
                    }
                }
                if (beatTimestamps.size() >= 3) {
                    // Uses up to the last seven beats, which means six intervals. Example: seven
                    // beats spanning 5000 ms give 60000 × 6 / 5000 = 72 BPM, and three beats
                    // spanning 1600 ms give 75.
                    int windowSize = Math.min(beatTimestamps.size(), 7);
                    long elapsed = beatTimestamps.get(beatTimestamps.size() - 1) - beatTimestamps.get(beatTimestamps.size() - windowSize);
                    long bpm = 60 * 1000 * (windowSize - 1) / elapsed;
                    // An implausible rate stops collection, but fingerFrameCount stays at 20 or
                    // more, so the next finger frame restarts collection right away with cleared
                    // beats.
                    if (bpm < 40 || bpm > 220) {
                        collecting = false;
                        image.close();
                        showFingerLostState();
                        return;
                    }
                    if (now - lastVibrateTime > 1000) {
                        lastVibrateTime = now;
                        SystemUtils.vibrate(15L);
                    }

                    // Counts from the third beat, the first point where a rate exists. Example:
                    // 22500 ms later progress is 75% and nearlyDone is set; at 30000 ms the
                    // measurement completes.
                    float progress = 100.0f * (now - beatTimestamps.get(2)) / measureDurationMs;
                    // Posted on every frame from the third beat on; startMeasuring's guard keeps
                    // repeated calls from starting more timers.
                    updateProgressUi();
                    if (progress >= 75.0f) {
                        nearlyDone = true;
                    }
                    if (progress >= 100.0f) {
                        finished = true;
                        completeMeasurement();
                    }
                } else {
                    showNoPulseState();
                }
                image.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread. It turns consecutive beat timestamps into RR intervals (for example
     * 1000, 1800, 2650 give 800 and 850) and lets HrvCalculator fill the HRV record. It then
     * builds the heart-rate record from the same pulse and time, saves both off the main thread
     * and plays the finish animation.
     */
    private void finishMeasurement() {
        stopMeasuring();
        float[] rrIntervals = new float[beatTimestamps.size() - 1];
        for (int i = 0; i < beatTimestamps.size() - 1; i++) {
            rrIntervals[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
        }

        HrvRecordModel record = new HrvRecordModel();
        HrvCalculator.fillRecord(rrIntervals, record);
        final HrRecordModel hrRecord = new HrRecordModel(record.getPulse());
        hrRecord.setRecordTime(record.getRecordTime());

        // Logs the pulse bucketed by the /10 * 10 expression rather than the exact value.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), record.getPulse()/10 * 10 + StringDecoder.decode("", ""));
        ThreadUtils.runInBackground(() -> saveRecords(hrRecord, record));

        // Update UI display
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPulse()));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPulse()));
        binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getStress()));

        showResult(record);
    }

    /**
     * Inserts the heart-rate record before the HRV record through the same DAO; called from a
     * background thread by finishMeasurement.
     */
    private static void saveRecords(HrRecordModel hrRecord, HrvRecordModel record) {
        BpRecordRepository.getInstance().getRecordDao().insertHrRecords(hrRecord);
        BpRecordRepository.getInstance().getRecordDao().insertHrvRecords(record);
    }

    /**
     * First call in a session starts the timers and the heart animation. The animation plays
     * frames 0–60 once, and LottieLoopEndListener then loops 61–90 while the isAnimating checks
     * stop it from restarting on each frame.
     */
    private void updateMeasuringUi() {
        startMeasuring();
        binding.tvGuide.setText(R.string.is_measuring);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);

        if (!binding.lottieHeartbeat.isAnimating()) {
            binding.lottieHeartbeat.setAnimation(R.raw.lottie_heart_rate);
            binding.lottieHeartbeat.setCacheComposition(true);
            binding.lottieHeartbeat.setMinAndMaxFrame(0,60);
            binding.lottieHeartbeat.setRepeatCount(0);
            binding.lottieHeartbeat.addAnimatorListener(new LottieLoopEndListener(this));
            binding.lottieHeartbeat.playAnimation();
        }

        if (!binding.circleBg.isAnimating()) {
            binding.circleBg.setVisibility(View.VISIBLE);
            binding.circleBg.playAnimation();
        }

        // Periodic BPM display update based on recent intervals
        if (beatTimestamps.size() % 5 != 0) {
        } else if (lastBeatCount != beatTimestamps.size()) {
            // The pulse text changes only when the beat count reaches a new multiple of five,
            // since this method runs on every frame while the count changes only on beats.
            lastBeatCount = beatTimestamps.size();
            float[] rrIntervals = new float[beatTimestamps.size() - 1];
            for (int i = 0; i < beatTimestamps.size() - 1; i++) {
                rrIntervals[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
            }
            // Full calculation every 15 beats
            if (beatTimestamps.size() % 15 != 0) {
                // At 5, 10, 20, 25… beats only BPM is refreshed; at multiples of 15 stress is
                // computed too, from all intervals since collection began.
                float bpm = HrvCalculator.calculateBpm(rrIntervals);
                binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bpm));
                binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bpm));
            } else {
                Pair result = HrvCalculator.calculateBpmAndStress(rrIntervals);
                binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), result.first));
                binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), result.first));
                binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), result.second));
            }
        }
    }

    /**
     * Frame callbacks may come off the main thread, so all view work is posted here; nothing runs
     * if the fragment has no activity.
     */
    private void runOnUiThreadSafe(Runnable runnable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> runIfAlive(runnable));
    }

    /**
     * Checks the binding when the posted task runs, not when it was posted, because the view can
     * be destroyed in between; exceptions from the task are only logged.
     */
    private void runIfAlive(Runnable runnable) {
        if (binding != null && runnable != null) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every 6 s the top line takes the previewed tip and the preview moves on. Example: with
     * tipIndex 4 the top shows the fifth tip, the index wraps to 0 and the preview shows the
     * first.
     */
    private void onTipTick(Long tick) throws Exception {
        if (tipIndex >= tipStrings.length) {
            stopMeasuring();
            return;
        }
        binding.tsTips.setText(getString(tipStrings[tipIndex++]));
        tipIndex = tipIndex % tipStrings.length;
        if (tipIndex < tipStrings.length) {
            binding.tsTips2.setText(getString(tipStrings[tipIndex]));
        } else {
            binding.tsTips2.setText("");
        }
    }

    /**
     * Every 10 ms this redraws the ring and the percentage text; with fewer than three beats it
     * only logs an analytics event.
     */
    private void onProgressTick(Long tick) throws Exception {
        if (beatTimestamps.size() < 3) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            return;
        }
        float progress = 100.0f * (System.currentTimeMillis() - beatTimestamps.get(2)) / measureDurationMs;
        // Past 100% only the timers and measuring UI are stopped; the result itself comes from the
        // frame path reaching 100%.
        if (progress > 100.0f) {
            stopMeasuring();
        } else {
            binding.circleProgress.setProgress(progress);
            binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, progress));
        }
    }

    /**
     * Clearing measuring and nearlyDone here, before the UI reset is posted, lets the next
     * collection start timers again and removes the early-finish path.
     */
    private void showFingerLostState() {
        measuring = false;
        nearlyDone = false;
        runOnUiThreadSafe(MeasureHrFragment.this::showPlaceFingerState);
    }

    private void showRemoveFingerState() {
        measuring = false;
        nearlyDone = false;
        runOnUiThreadSafe(MeasureHrFragment.this::showPlaceFingerHint);
    }

    private void showNoPulseState() {
        runOnUiThreadSafe(MeasureHrFragment.this::showHoldState);
    }

    /**
     * measuring is cleared at once, while the stop, saving and result display run later on the UI
     * thread.
     */
    private void completeMeasurement() {
        measuring = false;
        runOnUiThreadSafe(MeasureHrFragment.this::finishMeasurement);
    }

    private void updateProgressUi() {
        runOnUiThreadSafe(MeasureHrFragment.this::updateMeasuringUi);
    }

    /**
     * Switches between the idle layout (no-finger panel and tips) and the measuring layout
     * (heartbeat animation) and picks the matching description.
     */
    private void setMeasuringUi(boolean isMeasuring) {
        binding.lyNoFinger.setVisibility(isMeasuring ? View.INVISIBLE : View.VISIBLE);
        binding.lyMeasureTips.setVisibility(isMeasuring ? View.GONE : View.VISIBLE);
        binding.lyLottieHeartbeat.setVisibility(isMeasuring ? View.VISIBLE : View.GONE);
        binding.tvTipDesc.setText(getString(isMeasuring ? R.string.measure_tip_desc_2 : R.string.measure_tip_desc_1));
    }

    /**
     * When the finish animation ends, the overlay is hidden, status monitoring starts and heart
     * rate is stored as the reminder type. The result screen then opens with the HRV record and
     * this page closes.
     */
    private void showResult(HrvRecordModel record) {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                PersistentStatusNotifier.startMonitoring();
                AppSettings.ReminderPrefs.setReminderType(getContext(), MainFunctionID.HEART_RATE);
                MeasureResultActivity.openFromMeasure(getContext(), record);
                closePage();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * The dialog's callback issues the same permission request as the enable button, with the same
     * choice of request code.
     */
    private void showPermissionDialog() {
        StatusBarUtils.setLightStatusBar(getActivity(),true);
        CameraPermissionRequestDialogPicker.show(getChildFragmentManager(), () -> { try { requestPermissions(cameraPermissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodeDenied); } catch (IllegalArgumentException blankPermissionName) { blankPermissionName.printStackTrace(); } });
    }

    private void startMeasuring() {
        // Returns early while a session is running or the progress timer is still live;
        // stopMeasuring disposes that timer without nulling it, so the isDisposed check lets a
        // later session start.
        if (measuring || (progressSubscription != null && !progressSubscription.isDisposed())) return;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        measuring = true;
        setMeasuringUi(true);
        binding.fingerObserver.setVisibility(View.VISIBLE);
        binding.tipPanel.setVisibility(View.VISIBLE);
        // Both timers deliver on the schedulers that RxSchedulers.applySchedulers supplies, and
        // their handlers touch views directly.
        tipSubscription = Observable.interval(6000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(MeasureHrFragment.this::onTipTick);
        progressSubscription = Observable.interval(10L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(MeasureHrFragment.this::onProgressTick);
    }

    /**
     * Safe to call when nothing is running. Tips are reset only if the tip timer was live, leaving
     * tipIndex at 1; the panels always switch back to the idle layout.
     */
    private void stopMeasuring() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (tipSubscription != null && !tipSubscription.isDisposed()) {
            tipSubscription.dispose();
            tipSubscription = null;
            tipIndex = 0;
            binding.tsTips.setText(getString(tipStrings[tipIndex++]));
            binding.tsTips2.setText(getString(tipStrings[tipIndex]));
        }
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
        setMeasuringUi(false);
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    @NonNull
    @Override
    protected String getSaveDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    @Override
    protected void onImageUriReady(@NonNull Uri imageUri) {
    }

    /**
     * The superclass is prepared first; without permission the request dialog is shown and the
     * camera starts from onRequestPermissionsResult instead.
     */
    @Override
    protected void prepareCamera() {
        super.prepareCamera();
        if (!hasCameraPermissions()) {
            showPermissionDialog();
        } else {
            startCamera();
            onCameraReady();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        // previewView must be assigned before prepareCamera so the camera has a surface when it
        // starts; setupViews runs afterwards.
        previewView = binding.viewFinder;
        prepareCamera();
        setupViews();
        return binding.getRoot();
    }

    /**
     * The timers are also disposed and nulled here in case they outlive onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipSubscription != null && !tipSubscription.isDisposed()) {
            tipSubscription.dispose();
            tipSubscription = null;
        }
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
            progressSubscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Hiding the fragment stops the camera; showing it again restarts the camera only if
     * permission is held.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
        } else if (hasCameraPermissions()) {
            startCamera();
        }
    }

    /**
     * After a refusal the page always closes. App settings open only when the request was made
     * without a rationale and the system still offers none, meaning it will not prompt again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeDenied || requestCode == requestCodeRationale) {
            if (!hasCameraPermissions()) {
                if (requestCode != requestCodeRationale && !shouldShowPermissionRationale()) {
                    SystemUtils.openAppDetailsSettings(getContext());
                }
                closePage();
            } else {
                startCamera();
                onCameraReady();
            }
        }
    }

    /**
     * A hidden fragment leaves the camera off until onHiddenChanged shows it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (hasCameraPermissions()) {
            startCamera();
        }
    }

    /**
     * Stopping the camera and the timers together leaves no frame callback or tick running while
     * the page is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopCamera();
        stopMeasuring();
    }
}
