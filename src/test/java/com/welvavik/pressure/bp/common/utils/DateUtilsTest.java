/*
 * Checks DateUtils for leaks through its shared calendar: a zone passed for one call must not
 * change later results, and a day count must come out whole across a daylight-saving change.
 */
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

        // UTC+14 puts the hour far from most device zones, so a zone left on the shared calendar
        // would show up in index 3 of getDateFields.
        DateUtils.getDayOfWeek(time, TimeZone.getTimeZone("Etc/GMT-14"));
        assertEquals(local.get(Calendar.HOUR_OF_DAY), DateUtils.getDateFields(time)[3]);
    }

    @Test
    public void daysAcrossAClockChangeCountWholeDays() {
        TimeZone device = TimeZone.getDefault();
        DateUtils.daysBetween(0, 0); // the shared calendar takes the zone of the class load
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar start = Calendar.getInstance();
            start.set(2026, Calendar.MARCH, 7, 12, 0);
            Calendar end = Calendar.getInstance();
            end.set(2026, Calendar.MARCH, 9, 12, 0);
            // The two noons straddle New York's spring clock change, so they are 47 hours apart,
            // yet they must count as 2 days.
            assertEquals(2, DateUtils.daysBetween(start.getTimeInMillis(), end.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
