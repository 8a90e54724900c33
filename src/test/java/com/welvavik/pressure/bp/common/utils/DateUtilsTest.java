package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class DateUtilsTest {

    @Test
    public void aDayAskedForInAnotherZoneLeavesTheDeviceZoneToTheOtherHelpers() {
        long time = 1_700_000_000_000L;
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(time);

        DateUtils.getDayOfWeek(time, TimeZone.getTimeZone("Etc/GMT-14"));
        assertEquals(local.get(Calendar.HOUR_OF_DAY), DateUtils.getDateFields(time)[3]);
    }
}
