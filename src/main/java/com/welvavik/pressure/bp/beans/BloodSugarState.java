package com.welvavik.pressure.bp.beans;

public @interface BloodSugarState {
    int FASTING = 0;//空腹
    int DURING_FASTING = 1;//禁食
    int BEFORE_EATING = 2;//餐前
    int AFTER_EATING_1H = 3;//餐后1h
    int AFTER_EATING_2H = 4;//餐后2h
    int BEFORE_BEDTIME = 5;//睡前
    int BEFORE_SPORT = 6;//运动前
    int AFTER_SPORT = 7;//运动后
}
