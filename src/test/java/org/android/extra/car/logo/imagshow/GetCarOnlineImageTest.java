/*
 * Drives getCarOnlineImage through its Robolectric lifecycle on the Audi feed and checks the
 * gallery, the error and warning dialogs, saving and the wallpaper. Before each test,
 * servePictures registers four JPEGs of different widths and starts the server; stopServer undoes
 * both. The tests tell pictures apart by width: shownWidth reads the width of the bitmap a view
 * shows. waitUntil gives background downloads time to finish and runs what they post to the main
 * looper. Native graphics mode makes encoding and decoding real, so widths survive the JPEG round
 * trip.
 */
package org.android.extra.car.logo.imagshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.android.extra.car.logo.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gallery screen as Robolectric starts it, on the bundled Audi feed. Its pictures come from a
 * local HTTP server that the JVM's proxy setting puts in place of the feed's image host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetCarOnlineImageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Maps a request path to JPEG bytes. The handler serves only these, so clearing the map before
     * a screen opens makes every picture request fail.
     */
    private final Map<String, byte[]> pictures = new HashMap<String, byte[]>();
    private HttpServer server;

    @Before
    public void servePictures() throws Exception {
        // The widths mark which file is shown: 40 and 30 for the two thumbnails, 80 and 60 for the
        // two full pictures.
        picture("/audi1s.jpg", 40, 30);
        picture("/audi1.jpg", 80, 60);
        picture("/audi2s.jpg", 30, 40);
        picture("/audi2.jpg", 60, 80);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = pictures.get(exchange.getRequestURI().getPath());
            // A missing path answers 404 with length -1, which means no body; the stream is still
            // closed, which ends the exchange.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
        // With these properties, HttpURLConnection sends every plain-HTTP request to this server,
        // which looks only at the path, so the feed's image host never needs to resolve.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void picture(String path, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        pictures.put(path, out.toByteArray());
    }

    private static getCarOnlineImage open(String link, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), getCarOnlineImage.class);
        if (link != null) intent.putExtra("SOURCE-LINK", link).putExtra("SOURCE-NAME", name);
        return Robolectric.buildActivity(getCarOnlineImage.class, intent).setup().get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about ten seconds in all, and each poll idles the main
        // looper so that results posted by background tasks run. The final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int shownWidth(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    private static getCarOnlineImage openAudiGallery() throws InterruptedException {
        getCarOnlineImage activity = open("http://cars.example/f/audi", "Audi");
        ImageView main = activity.findViewById(R.id.sourceImage);
        // A width of 80 means audi1.jpg, the full picture of the first item, which the screen
        // shows by itself once loaded.
        waitUntil(() -> shownWidth(main) == 80);
        return activity;
    }

    @Test
    public void galleryShowsTheFeedAndAClickedThumbnailsPicture() throws Exception {
        getCarOnlineImage activity = openAudiGallery();
        // The first dialog shown is the loading dialog, which the finished load has already
        // dismissed.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
        assertEquals("Audi", ((TextView) activity.findViewById(R.id.titleShow)).getText().toString());
        ImageView main = activity.findViewById(R.id.sourceImage);
        Gallery gallery = activity.findViewById(R.id.sourceGallery);
        // Two entries, one per item of the Audi feed; the first thumbnail is audi1s.jpg, 40 wide.
        assertEquals(2, gallery.getAdapter().getCount());
        waitUntil(() -> shownWidth((ImageView) gallery.getChildAt(0)) == 40);

        // Position 1 loads the second item's full picture, audi2.jpg, 60 wide, into the main view.
        gallery.performItemClick(null, 1, 1);
        waitUntil(() -> shownWidth(main) == 60);

        // the ad banner and the offers button run on the stand-ins
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adLayout)).getChildCount());
        activity.findViewById(R.id.returnButton).performClick();
    }

    @Test
    public void noLinkOrAMissingFeedShowsTheErrorWhoseOkClosesTheScreen() throws Exception {
        // A missing link and a link to a missing feed must both end in the same error dialog.
        for (String link : new String[] { null, "http://cars.example/f/nosuchbrand" }) {
            ShadowDialog.reset();
            getCarOnlineImage activity = open(link, "None");
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(context.getString(R.string.error_network), shadowOf(error).getTitle().toString());
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void cancellingTheLoadingDialogClosesTheScreen() {
        getCarOnlineImage activity = open("http://cars.example/f/audi", "Audi");
        // Right after opening, the latest dialog is the loading dialog, and cancelling it must
        // finish the screen.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openingWarnsOnlyWithoutANetwork() {
        open(null, null);
        // With Robolectric's default network, one dialog is shown, so networkCheck adds none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ShadowDialog.reset();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, networkCheck takes its warning branch, and its dialog is shown
        // before any other dialog the screen opens.
        shadowOf(manager).setActiveNetworkInfo(null);
        open(null, null);
        AlertDialog warning = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals(context.getString(R.string.warning_title), shadowOf(warning).getTitle().toString());
    }

    @Test
    public void saveWritesTheShownPictureAndSaysWhere() throws Exception {
        // The save path is an absolute /sdcard path on the host file system, so the test creates
        // /sdcard if it is missing, and made records whether to remove it afterwards.
        File sdcard = new File("/sdcard");
        boolean made = sdcard.mkdir();
        File saved = new File("/sdcard/carlogo/Audi/Audi0.jpg");
        try {
            getCarOnlineImage activity = openAudiGallery();
            activity.findViewById(R.id.sourceImage).performLongClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);

            assertEquals(context.getString(R.string.save_success) + saved.getPath(), ShadowToast.getTextOfLatestToast());
            try (FileInputStream in = new FileInputStream(saved)) {
                // 80 wide: the full picture is saved, not its thumbnail.
                assertEquals(80, BitmapFactory.decodeStream(in).getWidth());
            }
        } finally {
            // Removes the file, then the Audi folder, then carlogo; deleting a folder that is not
            // empty simply fails and leaves it in place.
            saved.delete();
            saved.getParentFile().delete();
            saved.getParentFile().getParentFile().delete();
            if (made) sdcard.delete();
        }
    }

    @Test
    public void wallpaperButtonSetsTheShownPicture() throws Exception {
        getCarOnlineImage activity = openAudiGallery();
        activity.findViewById(R.id.WallperButton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog uses a layout whose progress_text view shows start_set_wallper.
        assertEquals(context.getString(R.string.start_set_wallper),
                ((TextView) progress.findViewById(R.id.progress_text)).getText().toString());
        WallpaperManager wallpaper = WallpaperManager.getInstance(context);
        // Waits for both the wallpaper bitmap and the closed progress dialog, since setting the
        // wallpaper completes after the click returns.
        waitUntil(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null && !progress.isShowing());
        assertEquals(80, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void beforeAnyPictureSaveFailsAndWallpaperDoesNothing() {
        // With no pictures served, every download gets a 404, so no picture is ever shown or kept.
        pictures.clear();
        getCarOnlineImage activity = open("http://cars.example/f/audi", "Audi");
        activity.findViewById(R.id.sourceImage).performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(context.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());

        ShadowDialog.reset();
        activity.findViewById(R.id.WallperButton).performClick();
        // With no picture loaded, the wallpaper button opens no dialog and sets no wallpaper.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
