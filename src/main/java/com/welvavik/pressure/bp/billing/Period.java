/*
 * Represents an immutable amount of years, months and days, built by the factory methods or by
 * parsing text against a decoded pattern, with weeks folded into days. Every construction except
 * ZERO goes through create, which returns the shared ZERO for an all-zero amount, so isZero can
 * compare by identity. addExact and multiplyExact guard the int arithmetic used when weeks become
 * days.
 */
package com.welvavik.pressure.bp.billing;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Period {

    private static final Pattern PATTERN = Pattern
            .compile(StringDecoder.decode("",""),
                    Pattern.CASE_INSENSITIVE);

    public static final Period ZERO = new Period(0, 0, 0);

    private final int years;
    private final int months;
    private final int days;

    private Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static int addExact(int x, int y) {
        int r = x + y;
        // Overflow happened exactly when the result's sign differs from the signs of both
        // operands; Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE, both XORs are negative, so
        // their AND is negative and this throws.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecoder.decode("",""));
        }
        return r;
    }

    private static Period create(int years, int months, int days) {
        // The OR is zero only when all three fields are zero.
        if ((years | months | days) == 0) {
            return ZERO;
        }
        return new Period(years, months, days);
    }

    public static int multiplyExact( int x, int y) {
        // The product is computed in long and compared with its int truncation; 400000000 * 7 =
        // 2800000000 does not fit in an int, so it throws.
        long r = (long) x * (long) y;
        if ((int) r != r) {
            throw new ArithmeticException(StringDecoder.decode("",""));
        }
        return (int) r;
    }

    public static Period of( int years, int months, int days) {
        return create(years, months, days);
    }

    public static Period ofDays( int days) {
        return create(0, 0, days);
    }

    public static Period ofMonths( int months) {
        return create(0, months, 0);
    }

    public static Period ofWeeks( int weeks) {
        return create(0, 0, multiplyExact(weeks, 7));
    }

    public static Period ofYears( int years) {
        return create(years, 0, 0);
    }

    public static Period parse( CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // Group 1 holds the sign; when it equals the decoded sign string, every unit is
            // negated.
            int negate = StringDecoder.decode("","").equals(matcher.group(1)) ? -1 : 1;
            String yearStr = matcher.group(2);
            String monthStr = matcher.group(3);
            String weekStr = matcher.group(4);
            String dayStr = matcher.group(5);
            // A match with no unit groups at all falls through to the exception below.
            if (yearStr != null || monthStr != null || dayStr != null || weekStr != null) {
                try {
                    int years = parseUnit(text, yearStr, negate);
                    int months = parseUnit(text, monthStr, negate);
                    int weeks = parseUnit(text, weekStr, negate);
                    int days = parseUnit(text, dayStr, negate);
                    // Weeks become days here, so 2 weeks and 3 days give 17 days; overflow in this
                    // step is an ArithmeticException, which this catch block does not handle.
                    days = addExact(days, multiplyExact(weeks, 7));
                    return create(years, months, days);
                } catch (NumberFormatException ex) {
                    throw new NumberFormatException(StringDecoder.decode("",
                            ""));
                }
            }
        }
        throw new NumberFormatException(StringDecoder.decode("",
                ""));
    }

    private static int parseUnit( CharSequence text,  String valueStr, int negate) {
        // An absent group counts as 0; a non-numeric or out-of-range string throws
        // NumberFormatException, which parse rewraps. Multiplying by the sign can overflow only
        // for Integer.MIN_VALUE times -1, and that is reported as a NumberFormatException too.
        int val = valueStr != null ? Integer.parseInt(valueStr) : 0;
        try {
            return multiplyExact(val, negate);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringDecoder.decode("",
                    ""));
        }
    }

    public int getDays() {
        return days;
    }

    public int getMonths() {
        return months;
    }

    public int getYears() {
        return years;
    }

    public boolean isNegative() {
        return years < 0 || months < 0 || days < 0;
    }

    public boolean isZero() {
        // Identity works because create returns ZERO for every all-zero amount, so of(0, 0, 0) and
        // an all-zero parse result are this same object.
        return this == ZERO;
    }
}
