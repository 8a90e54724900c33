/*
 * Turns lists of blood pressure, blood sugar, BMI, heart rate and water records into delimited
 * text, one line per record. It writes that text to a file under the app's internal files
 * directory and passes the file to ShareUtils. Each export method builds its text in a
 * StringBuilder and then runs the same write-and-share sequence: create the export directory if
 * needed, name the file from a prefix, the current date and a suffix, write the bytes, close the
 * stream and share the Uri from toUri. Separators and labels come from StringDecoder, and unit
 * choices come from AppSettings at export time.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class RecordExporter {

    /**
     * Subdirectory name appended to the internal files path. Every export method uses it, so all
     * exports land in one folder.
     */
    private static final String exportDir = StringDecoder.decode("", "");

    /**
     * Builds a file-scheme Uri from the export file's path, in the form the export methods pass on
     * to ShareUtils.
     */
    private static Uri toUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * Writes one line per record in list order: date, time, systolic, diastolic, pulse, user tag
     * and level text, separated by decoded strings and ended by a newline. The list must be
     * non-null, because the loop runs before the try and a null list throws out of the method. An
     * empty list still produces a file holding only the builder's initial text.
     */
    public static void exportBpRecords(Context context, List<BpRecordModel> records) {
        StringBuilder textBuilder = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel model = records.get(i);
            String date = DateUtils.formatShortDate(model.getDataChangesTime());
            String time = DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", ""));
            textBuilder.append(date);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(time);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getSystolic());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getDiastolic());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getPulse());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getUserTag());
            textBuilder.append(StringDecoder.decode("", ""));
            // The level text is computed from the systolic and diastolic values of the same record
            // together.
            textBuilder.append(HealthIndicatorUtils.getBloodPressureLevelText(context, model.getSystolic(), model.getDiastolic()));
            textBuilder.append("\n");
        }
        try {
            String content = textBuilder.toString();
            // The file name depends only on the formatted current time. Two exports that format to
            // the same string reuse the name, and FileOutputStream then truncates and replaces the
            // earlier file.
            String fileName = StringDecoder.decode("", "")
                    + DateUtils.formatShortDate(System.currentTimeMillis())
                    + StringDecoder.decode("", "");
            File internalDir = context.getFilesDir().getAbsoluteFile();
            String internalPath = internalDir.getAbsolutePath();
            // The path is joined by string concatenation rather than new File(parent, child), so
            // whatever the decoded string between the internal path and exportDir holds is placed
            // literally between them.
            File exportParent = new File(internalPath + StringDecoder.decode("", "") + exportDir);
            // mkdirs also creates missing parents, and its result is not checked. A failure here
            // surfaces only when FileOutputStream cannot open the file, which lands in the catch
            // below.
            if (!exportParent.exists()) {
                exportParent.mkdirs();
            }
            final String exportPath = exportParent.getAbsolutePath();
            final File exportFile = new File(exportPath, fileName);
            OutputStream outputStream = new FileOutputStream(exportFile);
            // getBytes uses the platform default charset, so level texts and user tags are encoded
            // with whatever charset the device defaults to.
            outputStream.write(content.getBytes());
            outputStream.close();
            // Sharing starts only after close, so the shared file already holds the full content.
            ShareUtils.shareImageUri(context, toUri(context, exportFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exportBsRecords(Context context, List<BsRecordModel> records) {
        StringBuilder textBuilder = new StringBuilder(StringDecoder.decode("", ""));
        // Read once before the loop, so every line of one export uses the same blood sugar unit.
        boolean isMgdl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.MG_DL;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel model = records.get(i);
            String date = DateUtils.formatShortDate(model.getDataChangesTime());
            String time = DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", ""));
            textBuilder.append(date);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(time);
            textBuilder.append(StringDecoder.decode("", ""));
            // Stored values are treated as mg/dL. With MG_DL they pass through unchanged; any
            // other unit divides by 18, so a stored 126 becomes 7.0 before the decoded pattern
            // formats it in the default locale.
            textBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    model.getBloodSugar() / (isMgdl ? 1.0f : 18.0f)));
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(HealthIndicatorUtils.getBloodSugarStateText(context, model.getState()));
            textBuilder.append(StringDecoder.decode("", ""));
            // The level text gets the raw stored value plus the state, not the converted number,
            // so the level does not depend on the display unit.
            textBuilder.append(HealthIndicatorUtils.getBloodSugarLevelText(context, model.getBloodSugar(), model.getState()));
            textBuilder.append("\n");
        }
        try {
            String content = textBuilder.toString();
            String fileName = StringDecoder.decode("", "")
                    + DateUtils.formatShortDate(System.currentTimeMillis())
                    + StringDecoder.decode("", "");
            File internalDir = context.getFilesDir().getAbsoluteFile();
            String internalPath = internalDir.getAbsolutePath();
            File exportParent = new File(internalPath + StringDecoder.decode("", "") + exportDir);
            if (!exportParent.exists()) {
                exportParent.mkdirs();
            }
            final String exportPath = exportParent.getAbsolutePath();
            final File exportFile = new File(exportPath, fileName);
            OutputStream outputStream = new FileOutputStream(exportFile);
            outputStream.write(content.getBytes());
            outputStream.close();
            ShareUtils.shareImageUri(context, toUri(context, exportFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exportBmiRecords(Context context, List<BmiRecordModel> records) {
        StringBuilder textBuilder = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            String date = DateUtils.formatShortDate(model.getDataChangesTime());
            String time = DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", ""));
            textBuilder.append(date);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(time);
            textBuilder.append(StringDecoder.decode("", ""));
            // Weight and height units are read per record. A stored weight of 70 becomes about
            // 154.32 when the unit is not KG, and a stored height of 180 becomes about 5.906 when
            // the unit is not CM, before each goes through a decoded pattern.
            textBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    AppSettings.getWeightUnit(context) == BodyWeightUnit.KG ? model.getWeight() : UnitConverter.kgToLb(model.getWeight())));
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    AppSettings.getHeightUnit(context) == BodyHeightUnit.CM ? model.getHeight() : UnitConverter.cmToFeet(model.getHeight())));
            textBuilder.append(StringDecoder.decode("", ""));
            // BMI is printed as stored with no unit conversion, and its level text uses that same
            // stored value.
            textBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), model.getBmi()));
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getUserTag());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(HealthIndicatorUtils.getBmiLevelText(context, model.getBmi()));
            textBuilder.append("\n");
        }
        try {
            String content = textBuilder.toString();
            String fileName = StringDecoder.decode("", "")
                    + DateUtils.formatShortDate(System.currentTimeMillis())
                    + StringDecoder.decode("", "");
            File internalDir = context.getFilesDir().getAbsoluteFile();
            String internalPath = internalDir.getAbsolutePath();
            File exportParent = new File(internalPath + StringDecoder.decode("", "") + exportDir);
            if (!exportParent.exists()) {
                exportParent.mkdirs();
            }
            final String exportPath = exportParent.getAbsolutePath();
            final File exportFile = new File(exportPath, fileName);
            OutputStream outputStream = new FileOutputStream(exportFile);
            outputStream.write(content.getBytes());
            outputStream.close();
            ShareUtils.shareImageUri(context, toUri(context, exportFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same line layout as the blood pressure export, with a single beats-per-minute value in place
     * of the three pressure readings. The level text is derived from that value alone.
     */
    public static void exportHrRecords(Context context, List<HrRecordModel> records) {
        StringBuilder textBuilder = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel model = records.get(i);
            String date = DateUtils.formatShortDate(model.getDataChangesTime());
            String time = DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", ""));
            textBuilder.append(date);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(time);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getBpm());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(model.getUserTag());
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(HealthIndicatorUtils.getHeartRateLevelText(context, model.getBpm()));
            textBuilder.append("\n");
        }
        try {
            String content = textBuilder.toString();
            String fileName = StringDecoder.decode("", "")
                    + DateUtils.formatShortDate(System.currentTimeMillis())
                    + StringDecoder.decode("", "");
            File internalDir = context.getFilesDir().getAbsoluteFile();
            String internalPath = internalDir.getAbsolutePath();
            File exportParent = new File(internalPath + StringDecoder.decode("", "") + exportDir);
            if (!exportParent.exists()) {
                exportParent.mkdirs();
            }
            final String exportPath = exportParent.getAbsolutePath();
            final File exportFile = new File(exportPath, fileName);
            OutputStream outputStream = new FileOutputStream(exportFile);
            outputStream.write(content.getBytes());
            outputStream.close();
            ShareUtils.shareImageUri(context, toUri(context, exportFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exportWaterRecords(Context context, List<WaterModel> records) {
        StringBuilder textBuilder = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            WaterModel model = records.get(i);
            String date = DateUtils.formatShortDate(model.getDataChangesTime());
            String time = DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", ""));
            // The unit is read for each record rather than once per export.
            boolean isMl = AppSettings.getWaterCapacityUnit(context) == WaterCapacityUnit.ML;
            float cupVal = model.getCupVol();
            if (!isMl) {
                // Conversion happens before rounding: a stored 250 becomes 250 / 29.57 ≈ 8.45,
                // which Math.round turns into 8. In ML mode, 250 stays 250.
                cupVal = UnitConverter.mlToOz(cupVal);
            }
            int finalCup = Math.round(cupVal);
            // The suffix follows the same isMl choice, so the number and its label always agree.
            String suffix;
            if (isMl) {
                suffix = StringDecoder.decode("", "");
            } else {
                suffix = StringDecoder.decode("", "");
            }
            textBuilder.append(date);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append(time);
            textBuilder.append(StringDecoder.decode("", ""));
            // Unlike the other exports, this line has no user tag or level text, only date, time
            // and the rounded volume with its suffix.
            textBuilder.append(finalCup +suffix);
            textBuilder.append(StringDecoder.decode("", ""));
            textBuilder.append("\n");
        }
        try {
            String content = textBuilder.toString();
            String fileName = StringDecoder.decode("", "")
                    + DateUtils.formatShortDate(System.currentTimeMillis())
                    + StringDecoder.decode("", "");
            File internalDir = context.getFilesDir().getAbsoluteFile();
            String internalPath = internalDir.getAbsolutePath();
            File exportParent = new File(internalPath + StringDecoder.decode("", "") + exportDir);
            if (!exportParent.exists()) {
                exportParent.mkdirs();
            }
            final String exportPath = exportParent.getAbsolutePath();
            final File exportFile = new File(exportPath, fileName);
            OutputStream outputStream = new FileOutputStream(exportFile);
            outputStream.write(content.getBytes());
            outputStream.close();
            ShareUtils.shareImageUri(context, toUri(context, exportFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
