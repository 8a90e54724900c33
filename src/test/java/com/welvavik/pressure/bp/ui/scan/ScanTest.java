/*
 * Drives the food scan flow under Robolectric: ScanMainActivity's scan button opens ScanActivity,
 * whose ScanFragment either asks for the camera or reads a picture picked from the gallery. For
 * the picture path, codeImage writes a generated barcode image to the cache directory and pick
 * returns it as the gallery's result. resultDialog then pumps the main looper until a showing
 * dialog appears among the fragment's child fragments. A local HTTP server on the base URL's port
 * answers every path with PRODUCT_JSON and records the paths requested, so the test can check
 * which codes cause a look-up and that a repeated code does not. The last test checks
 * ImageUtils.cropBitmap on a generated picture.
 */
package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.sun.net.httpserver.HttpServer;
import com.vegoo.common.http.RetrofitManager;
import com.welvavik.pressure.bp.common.utils.ImageUtils;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Food scan (J11): the scan hub opens the scanner; a picked picture's product code is looked up and shown in its card. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * The server's fixed answer for any path. Its per-100 g fat, sugars and salt values are what
     * the three card colours are checked against below.
     */
    private static final String PRODUCT_JSON = "{\"product\":{\"code\":\"4006381333931\",\"product_name\":\"Oat bar\","
            + "\"brands\":\"Acme\",\"quantity\":\"50 g\",\"ingredients_text\":\"oats, honey\","
            + "\"nutriments\":{\"energy_unit\":\"kcal\",\"fat_100g\":20.0,\"saturated-fat_100g\":1.0,"
            + "\"sugars_100g\":10.0,\"salt_100g\":0.1}}}";

    /**
     * Returns the controller rather than the activity, so a test can recreate the scanner later.
     */
    private ActivityController<ScanActivity> openScannerFromHub() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanMainActivity.start(host);
        ScanMainActivity hub = Robolectric.buildActivity(ScanMainActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        hub.findViewById(R.id.btn_scan).performClick();
        // shadowOf(hub) pops only the intents the hub itself started.
        Intent scan = shadowOf(hub).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(ScanActivity.class, scan).setup();
    }

    @Test
    public void theHubOpensTheScannerWhichAsksForTheCameraFirst() {
        ScanActivity scanner = openScannerFromHub().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scanner.getSupportFragmentManager().getFragments().get(0) instanceof ScanFragment);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.ly_permission).getVisibility());

        // the camera permission's name is a hidden (blank) string: asking for it is refused, the page stays
        scanner.findViewById(R.id.btn_permission).performClick();
        // Idling lets the permission result arrive. The permission page stays visible and the
        // activity does not finish, so a refusal leaves the user on this page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.ly_permission).getVisibility());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void aPickedPictureOfAProductCodeShowsTheProductTheServerSends() throws Exception {
        // Same base URL setup as in the chat test: a free local port is chosen only when no URL is
        // configured yet.
        if (System.getProperty(RetrofitManager.BASE_URL_PROPERTY) == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        int port = RetrofitManager.getInstance().getRetrofit().baseUrl().port();
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = PRODUCT_JSON.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body ends the exchange and sends the reply.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The finally block stops the server even when an assertion fails, which frees the port
        // for other tests.
        try {
            ActivityController<ScanActivity> controller = openScannerFromHub();
            ScanActivity scanner = controller.get();
            // Result cards appear as child fragments of this ScanFragment, which resultDialog
            // searches.
            ScanFragment fragment = (ScanFragment) scanner.getSupportFragmentManager().getFragments().get(0);

            // a code that is no product code: nothing is looked up, no card
            pick(scanner, codeImage(scanner, "hello", BarcodeFormat.QR_CODE));
            // A short 1 s wait is enough here, because no card is expected.
            assertNull(resultDialog(fragment, 1000));
            // No request at all shows the scanner drops the QR text before any network call.
            assertTrue(asked.isEmpty());

            pick(scanner, codeImage(scanner, "4006381333931", BarcodeFormat.EAN_13));
            Dialog dialog = resultDialog(fragment, 10000);
            // The product is requested at /api/product/ followed by the 13-digit code.
            assertEquals(List.of("/api/product/4006381333931"), asked);
            // The title joins name, brand and quantity with nothing between them: Oat bar, Acme
            // and 50 g become Oat barAcme50 g.
            assertEquals("Oat barAcme50 g", text(dialog, R.id.title_text));
            assertEquals("4006381333931", text(dialog, R.id.barcode_value));
            assertEquals("oats, honey", text(dialog, R.id.ingredients_value));
            assertEquals(scanner.getColor(R.color.color_bmi_level_7), card(dialog, R.id.fat_card));
            assertEquals(scanner.getColor(R.color.color_bmi_level_5), card(dialog, R.id.sugars_card));
            assertEquals(scanner.getColor(R.color.color_bmi_level_3), card(dialog, R.id.salt_card));

            // the same code again: the product shown last comes back without a second look-up
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            pick(scanner, codeImage(scanner, "4006381333931", BarcodeFormat.EAN_13));
            assertEquals("Oat barAcme50 g", text(resultDialog(fragment, 5000), R.id.title_text));
            // Still a single recorded path, so the repeated code was shown without asking the
            // server again.
            assertEquals(1, asked.size());

            // the screen is recreated (a rotation): the restored card still shows the product
            controller.recreate();
            // The fragment is fetched again because the old instance belonged to the destroyed
            // activity.
            fragment = (ScanFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            assertEquals("Oat barAcme50 g", text(resultDialog(fragment, 1000), R.id.title_text));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theCutOutOfACodeAtThePicturesCornerShowsThatCorner() {
        // Pixel i lies at x = i % 400 and y = i / 400. It is black when x < 200 or y < 200, so
        // only the bottom-right 200 by 200 quarter is white.
        int[] pixels = new int[400 * 400];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 400 < 200 || i / 400 < 200 ? Color.BLACK : Color.WHITE;
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        // The requested rect lies inside the white quarter. Both corners of the cut being white
        // show that the cut stays within that quarter, at x and y from 200 up.
        Bitmap cut = ImageUtils.cropBitmap(RuntimeEnvironment.getApplication(), picture, new Rect(330, 330, 398, 398));
        assertEquals(Color.WHITE, cut.getPixel(0, 0));
        assertEquals(Color.WHITE, cut.getPixel(cut.getWidth() - 1, cut.getHeight() - 1));
    }

    /** The system's picker answers the scanner's gallery request with the image. */
    private static void pick(ScanActivity scanner, Uri image) {
        // The gallery button starts an activity for a result; pick answers it below.
        scanner.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult request = null;
        // Drains every queued for-result start and keeps the last with a non-negative request
        // code, since receiveResult routes the answer by the request's intent. If none is found,
        // request stays null and the next line throws NullPointerException.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(scanner).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode >= 0) request = next;
        }
        // The picked image travels as the result intent's data Uri, as a system picker returns it.
        shadowOf(scanner).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** The showing result card, once the main looper has run for up to that long (the look-up is on another thread). */
    private static Dialog resultDialog(ScanFragment fragment, long millis) throws InterruptedException {
        // Each round advances the looper's clock by 50 ms and sleeps 50 ms of real time, so the
        // look-up thread can finish; millis bounds the total wait.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                // The cast assumes every child fragment of the scan fragment is a DialogFragment.
                Dialog dialog = ((DialogFragment) child).getDialog();
                // Only a showing dialog counts, so a dismissed card is not returned.
                if (dialog != null && dialog.isShowing()) return dialog;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int card(Dialog dialog, int id) {
        // getDefaultColor reads the colour the card's colour list uses when no particular state
        // applies.
        return ((CardView) dialog.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    /** A picture of the code, as a gallery image file. */
    private static Uri codeImage(Activity activity, String value, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(value, format, 300, 300);
        // The pixel array is sized from the matrix's own width and height rather than the
        // requested 300 by 300.
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become opaque black and all others opaque white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        // The image goes to a temporary file in the cache directory, and Uri.fromFile turns it
        // into a file Uri the scanner can open.
        File file = File.createTempFile("code", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the bars are written
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
