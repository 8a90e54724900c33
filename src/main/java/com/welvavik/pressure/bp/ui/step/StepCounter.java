/*
 * Turns step-counter readings into today's step total, stores it through BpRecordRepository and
 * passes it to one optional listener. The constructor subscribes to the stored record for today.
 * startCounting checks permission and sensor, then creates a StepSensorListener that calls back
 * into onChangeStepCounter. Each callback updates stepCount, saves at most about every 10 seconds
 * and forwards the count. The static helpers turn a step count into distance, calories and walking
 * time from a fixed 170 cm height and 60 kg weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.vellaria.ad.util.LogUtil;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.TodayStepDetector;

import io.reactivex.disposables.Disposable;

public class StepCounter implements OnStepCounterListener {
    private final String tag = StringDecoder.decode("", "");
    private Context context;
    private static final float heightCm = 170;
    private static final float weightKg = 60;


    /**
     * Stride is 41.5% of height, so each step is 1.70 × 0.415 = 0.7055 m; 1000 steps give about
     * 705.5 metres.
     */
    public static float stepsToDistance(int steps) {
        return steps * heightCm / 100 * 0.415f;
    }

    /**
     * Uses the same stride, then km × 60 × 0.8214; 1000 steps give 0.7055 km and about 34.77.
     */
    public static float stepsToCalories(int steps) {
        double distance = steps * heightCm / 100 * 0.415;

        double km = distance / 1000.0;
        return (float) (km * weightKg * 0.8214);
    }

    /**
     * Divides metres by a 0.6 m/s pace; 1000 steps give 705.5 m, about 1176 s, returned as roughly
     * 1,175,833 ms.
     */
    public static long stepsToDurationMillis(int steps) {
        double distance = steps * heightCm / 100 * 0.415;
        double sec = distance / 0.6f;  // Average walking speed is 0.6m per second

        return (long) (sec * 1000);
    }

    private final int initialSteps = 0;
    private StepSensorListener sensorListener;
    private SensorManager sensorManager;
    private TodayStepDetector counterHelper;

    // step counter
    private final long saveIntervalMillis = 10 * 1000L; // 10 seconds
    private int stepCount;
    private long lastSaveTime = 0;
    /**
     * Set after the very first save so that the following callback saves too, whatever the
     * interval.
     */
    private boolean firstSave = false;
    private boolean forceSave = false;
    /**
     * Becomes true only when registerListener succeeds; a failed registration leaves it false, so
     * startCounting can try again.
     */
    private boolean registered = false;
    private OnStepCounterListener stepCounterListener;

    private static volatile StepCounter instance;

    public StepCounter() {
        subscribeToStepInfo();
    }

    /**
     * Double-checked locking on the volatile field builds one shared instance; the constructor is
     * public, so other instances can still exist.
     */
    public static StepCounter getInstance() {
        if(instance==null) {
            synchronized (StepCounter.class) {
                if(instance==null) {

                    instance = new StepCounter();
                }
            }
        }

        return instance;
    }

    private Disposable subscription;
    private StepInfo stepInfo;

    /**
     * The callback keeps the newest record for today in stepInfo; until it fires stepInfo is null,
     * and the first save creates a new record.
     */
    private void subscribeToStepInfo() {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        subscription = BpRecordRepository.getInstance().getTodaySteps().subscribe(stepInfo -> {
            this.stepInfo = stepInfo;
            LogUtil.logInfo(StringDecoder.decode("", "")
                    + (stepInfo == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
            if (subscription != null && subscription.isDisposed()) {
                subscription.dispose();
            }
        });

    }

    /**
     * A record whose date matches today is written through saveStepInfo only when its count
     * changed; otherwise, including before anything loaded or after midnight, a new record keyed
     * by the start of today goes to saveStep.
     */
    private void saveTodaySteps() {
        long time = System.currentTimeMillis();
        String today = DateUtils.formatShortDate(time);
        if(stepInfo!=null && today.equalsIgnoreCase(stepInfo.getDate())){
            if(stepInfo.getSteps()==stepCount) {
                return;
            }
            stepInfo.setSteps(stepCount);
            LogUtil.logInfo(StringDecoder.decode("", "") + stepInfo.getDate() + StringDecoder.decode("",
                    "") + today + StringDecoder.decode("", "") + stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStepInfo(stepInfo);
        }else {
            stepInfo = new StepInfo();
            stepInfo.setStepId(DateUtils.startOfDay(time));
            stepInfo.setDate(DateUtils.formatShortDate(time));
            stepInfo.setSteps(stepCount);
            LogUtil.logInfo(StringDecoder.decode("", "") + stepInfo.getDate() + StringDecoder.decode("",
                    "") + today + StringDecoder.decode("", "") + stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStep(stepInfo);
        }
    }



    @Override
    public void onStepCounterClean() {
        LogUtil.logInfo(StringDecoder.decode("",
                ""));
    }

    @Override
    public void onChangeStepCounter(int steps) {
        LogUtil.logInfo(StringDecoder.decode("",
                "") + steps);
        stepCount = steps;
        // Example: the first call (lastSaveTime 0) saves and sets firstSave, the second saves
        // again and clears it, and later calls save only after more than 10 seconds or when
        // forceSave is set.
        if(forceSave || firstSave || ((System.currentTimeMillis() - lastSaveTime)>saveIntervalMillis)) {
            if (lastSaveTime == 0) {
                firstSave = true;
            } else {
                firstSave = false;
            }

            lastSaveTime = System.currentTimeMillis();
            saveTodaySteps();
        }

        if(stepCounterListener!=null) {
            stepCounterListener.onChangeStepCounter(stepCount);
        }
    }


    public int getSteps() {
        return stepCount;
    }


    /**
     * Also stores the context and sensor manager as a side effect; any exception is printed and
     * reported as no sensor.
     */
    public boolean hasStepSensor(Context context) {
        try {
            this.context = context;
            sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("",
                    ""));

            Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return countSensor != null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void startCounting(Context context) {
        if(registered) {
            return;
        }
        boolean hasPermission = false;
        // Below Android Q hasPermission stays false, so counting never starts there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = context.checkSelfPermission(StringDecoder.decode("",
                    "")) == PackageManager.PERMISSION_GRANTED;
        }

        if(!hasPermission) {
            return;
        }
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("",
                ""));
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (countSensor == null) {
            return;
        }
        // Its constructor already reports a count through onChangeStepCounter; stepCount is then
        // reloaded from the listener's stored value.
        sensorListener = new StepSensorListener(context, this, false, false);
        stepCount = sensorListener.getStepCount();
        registered = sensorManager.registerListener(sensorListener,
                countSensor,
                SensorManager.SENSOR_DELAY_FASTEST);
        LogUtil.logDebug(StringDecoder.decode("", "") + registered);

        if(stepCounterListener!=null) {
            stepCounterListener.onChangeStepCounter(stepCount);
        }
    }

    public void setForceSave(boolean forceSave) {
        this.forceSave = forceSave;
    }

    public void setStepCounterListener(OnStepCounterListener stepCounterListener) {
        this.stepCounterListener = stepCounterListener;
    }

}
