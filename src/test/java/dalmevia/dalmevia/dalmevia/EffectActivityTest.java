/*
 * Robolectric tests that run the photo editor end to end: picking in HomeActivity, reading and
 * downloading the config, fetching, caching and blending filters, dragging the strength, saving
 * through a permission request, and leaving. A separate JVM process serves filters on a free
 * loopback port for the whole class. Some tests instead start their own HTTPS server that answers
 * one code and body, or a socket that never replies. Each editor is built after config.inf is
 * written with host, port and a minimum delay in seconds. Requests end on other threads, so tests
 * poll with waitUntil, idling the main looper between checks.
 */
package dalmevia.dalmevia.dalmevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppState;
import unnamed.ConfigLoader;
import unnamed.FilterAdapter;

/**
 * Native graphics mode gives bitmaps real pixel storage, so the colour and blend checks read
 * actual values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectActivityTest {
    /**
     * Started once before all tests and destroyed after them.
     */
    static Process filterServer;
    static int filterPort;
    // the stand-in's certificate: the test servers serve it too, and the app's HTTPS trusts it
    static final String KEYSTORE = "target/filter-server.p12";

    // the stand-in filter server from stubs/server, on this machine
    @BeforeClass
    public static void startFilterServer() throws Exception {
        // Binding port 0 lets the system pick a free port; the probe is closed at once so the
        // child process can bind the same number.
        try (ServerSocket probe = new ServerSocket(0)) {
            filterPort = probe.getLocalPort();
        }
        // Runs the server's source file with this JVM's own java launcher, passing the port and
        // keystore. stderr is merged into stdout, so a startup error is the first line read.
        filterServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/FilterServer.java", String.valueOf(filterPort), KEYSTORE).redirectErrorStream(true).start();
        // readLine blocks until the process prints. The line must contain listening, which also
        // makes the tests wait until the server is up, and the line is shown as the failure
        // message otherwise. If the process exits without printing, line is null and contains
        // throws.
        String line = new BufferedReader(new InputStreamReader(filterServer.getInputStream())).readLine();
        assertTrue(line, line.contains("listening"));
        // Makes clients built with the JVM's default TLS settings accept the certificate that both
        // kinds of test server present.
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @AfterClass
    public static void stopFilterServer() {
        filterServer.destroy();
    }

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields keep their values from one test to the next, so each test starts from the
        // same state. Setting 1 here keeps the first-start rating dialog away, except where a test
        // sets 0 itself. The adapter is re-enabled in case a previous test ended during a request.
        AppState.launchPromptShown = 1;
        AppState.filterCount = 0;
        FilterAdapter.itemsEnabled = true;
    }

    /**
     * Builds a width×height gradient in which red rises with x, green rises with y and blue stays
     * 128. For example, pixel (320,160) of a 640×320 image is (127,127,128). It is saved as
     * photo.jpg at JPEG quality 95 in the external cache, replacing the last one, so colours read
     * back only approximately.
     */
    File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                bitmap.setPixel(x, y, Color.rgb(255 * x / width, 255 * y / height, 128));
        File file = new File(app.getExternalCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    void writeConfig(String line) throws Exception {
        // Files.write creates or truncates the file, so each call replaces the previous config in
        // the same folder used for every editor built here.
        File folder = EffectActivity.getDataFolder(app, "/2131558450");
        Files.write(new File(folder, "config.inf").toPath(), line.getBytes(StandardCharsets.UTF_8));
    }

    ActivityController<EffectActivity> editor(String config) throws Exception {
        // The config must be on disk before the activity starts. setup runs the create, start and
        // resume steps, and idle runs the work they posted.
        writeConfig(config);
        Intent intent = new Intent(app, EffectActivity.class)
                .putExtra("selectedImagePath", photo(640, 320).getPath())
                .putExtra("MAX_SIZE", 720);
        ActivityController<EffectActivity> controller = Robolectric.buildActivity(EffectActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Points the editor at the class's filter server with a minimum delay of 0; the config test
     * shows the third field is in seconds, 3 giving 3000 ms.
     */
    EffectActivity editor() throws Exception {
        return editor("127.0.0.1," + filterPort + ",0").get();
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by millis and runs the delayed tasks that fall due, so a 39-second
     * wait takes one call.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // background work ends on its own thread; its result reaches the main looper when that is idled
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Checks once before the first sleep, then polls up to 400 times 50 ms apart, about 20
        // seconds, before the assertion fails.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 400 && !ok; i++) {
            Thread.sleep(50);
            idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    static void tapFilter(EffectActivity editor, int position) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so only
        // positions visible on the strip can be tapped.
        RecyclerView strip = editor.findViewById(R.id.recycler_view_neural);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void applyFilter(final EffectActivity editor, int position) throws InterruptedException {
        // The old bitmap reference and the filter's cache path are taken before the tap. The wait
        // ends only when a new bitmap object has arrived and the file is on disk. The extra second
        // lets delayed UI steps, such as hiding the progress view, run.
        final Bitmap before = editor.filteredBitmap;
        final File cache = new File(editor.filePath(editor.filterTypes[position].getStyleName()));
        tapFilter(editor, position);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return editor.filteredBitmap != before && editor.filteredBitmap != null && cache.exists();
            }
        });
        idleFor(1000);
    }

    static View progress(EffectActivity editor) {
        return editor.findViewById(R.id.progress_view_container);
    }

    static View actionBarButton(EffectActivity editor, int id) {
        // The save and back buttons live in the action bar's custom view, not in the activity
        // layout.
        return editor.getSupportActionBar().getCustomView().findViewById(id);
    }

    static CharSequence alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    // an HTTPS server of the test's own that answers every request with the code and body it is given
    static HttpServer answeringServer(final AtomicInteger code, final byte[] body, final AtomicInteger requests) throws Exception {
        // Loads the same PKCS12 keystore as the filter server, so this server's certificate is the
        // one the trust store settings accept.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEYSTORE)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // Port 0 on loopback; callers read the chosen port from getAddress.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            // The counter lets a test assert how many requests the app made, retries included.
            requests.incrementAndGet();
            // The request body is drained before answering. The code is read on each request, so a
            // test can change it between taps.
            exchange.getRequestBody().readAllBytes();
            // With an empty body the length is 0, which HttpServer treats as chunked, still
            // sending no bytes.
            exchange.sendResponseHeaders(code.get(), body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        return server;
    }

    static int channelDistance(int a, int b) {
        // The largest of the three channel differences, alpha ignored; (10,20,30) against
        // (15,18,40) gives 10.
        return Math.max(Math.abs(Color.red(a) - Color.red(b)),
                Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
    }

    @Test
    public void startOpensThePickedPhotoInTheEditor() throws Exception {
        File picked = photo(2000, 1000);
        // The launcher's content view is its single button, so clicking child 0 sends the picker
        // intent.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers RESULT_OK with the photo's file URI to onActivityResult, which copies the file
        // and starts the editor.
        shadowOf(home).receiveResult(pick, HomeActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(720, edit.getIntExtra("MAX_SIZE", 0));
        File copy = new File(edit.getStringExtra("selectedImagePath"));
        // The copy must be byte-identical to the picked file.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));

        // The editor is built from the very intent the launcher produced.
        writeConfig("127.0.0.1," + filterPort + ",0");
        EffectActivity editor = Robolectric.buildActivity(EffectActivity.class, edit).setup().get();
        idle();
        // 2000x1000 is sampled down to 1000x500 for MAX_SIZE 720, then fitted to the 320 px wide screen
        assertEquals(320, editor.originalBitmap.getWidth());
        assertEquals(160, editor.originalBitmap.getHeight());
        assertSame(editor.filterView, ((ViewGroup) editor.findViewById(R.id.relativeLayout)).getChildAt(0));

        // Recomputes the digest as lowercase hex, the form the editor's imageHash must match.
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(copy.toPath())))
            md5.append(String.format("%02x", b));
        assertEquals(md5.toString(), editor.imageHash);

        RecyclerView strip = editor.findViewById(R.id.recycler_view_neural);
        // The strip holds 53 filters; the one at position 0 is labelled Festival in white.
        assertEquals(53, strip.getAdapter().getItemCount());
        View first = strip.findViewHolderForAdapterPosition(0).itemView;
        TextView label = first.findViewById(R.id.filter_label);
        assertEquals("Festival", label.getText().toString());
        assertEquals(Color.WHITE, label.getCurrentTextColor());
        assertNotNull(((ImageView) first.findViewById(R.id.filter_thumbnail)).getDrawable());
        assertEquals(1, ((LinearLayout) editor.findViewById(R.id.neural_tool_menu)).getChildCount());
    }

    @Test
    public void photoThatDoesNotDecodeShowsLoadingErrorAndCloses() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.jpg");
        // Text bytes that BitmapFactory cannot decode; the toast and the finish happen within
        // setup, with no idle needed.
        Files.write(broken.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        writeConfig("127.0.0.1," + filterPort + ",0");
        Intent intent = new Intent(app, EffectActivity.class)
                .putExtra("selectedImagePath", broken.getPath()).putExtra("MAX_SIZE", 720);
        EffectActivity editor = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();

        assertEquals("Loading error", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void configSetsTheServerAndTheWaitingTime() throws Exception {
        // Three fields are host, port and the minimum delay in seconds, so 3 becomes 3000 ms.
        EffectActivity three = editor("127.0.0.5,9090,3").get();
        assertEquals("127.0.0.5", three.serverHost);
        assertEquals(9090, three.serverPort);
        assertEquals(3000, three.minDelayMs);

        // Without the third field, the delay stays at its 8000 ms default.
        EffectActivity two = editor("127.0.0.6,9191").get();
        assertEquals("127.0.0.6", two.serverHost);
        assertEquals(9191, two.serverPort);
        assertEquals(8000, two.minDelayMs);

        // A single field with no comma is not taken as the host, and port and delay keep their
        // defaults of 8080 and 8000.
        EffectActivity noComma = editor("127.0.0.7").get();
        assertNotEquals("127.0.0.7", noComma.serverHost);
        assertEquals(8080, noComma.serverPort);
        assertEquals(8000, noComma.minDelayMs);
    }

    @Test
    public void missingConfigIsDownloadedAndAFailedDownloadLeavesTheDefaults() throws Exception {
        // The status code can be switched between loads; the server always answers with the same
        // config line.
        final AtomicInteger code = new AtomicInteger(200);
        HttpServer server = answeringServer(code, "127.0.0.1,7070,2".getBytes(StandardCharsets.UTF_8), new AtomicInteger());
        String location = "https://127.0.0.1:" + server.getAddress().getPort() + "/config";
        final List<String> loaded = new ArrayList<>();
        EffectActivity.ConfigCallback callback = new EffectActivity.ConfigCallback() {
            @Override
            public void scanConfigFolder() {
                loaded.add("scan");
            }

            @Override
            public void loadConfig(String path) {
                loaded.add(path);
            }
        };
        try {
            // A folder of its own, so the config written by editor() does not count as present.
            final File config = new File(EffectActivity.getDataFolder(app, "/downloaded"), "config.inf");
            // With 404 first, the download runs, but nothing may be written or reported.
            code.set(404);
            ConfigLoader.load(app, location, "/downloaded", callback);
            // the download runs on AsyncTask's serial executor: what is queued behind it runs after it ends
            CountDownLatch downloaded = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(downloaded::countDown);
            assertTrue(downloaded.await(20, TimeUnit.SECONDS));
            // Runs onPostExecute, which was queued on the main looper when the task ended.
            idle();
            assertTrue(loaded.isEmpty());
            assertFalse(config.exists());

            // With 200, the body is written to config.inf and its path reaches loadConfig on the
            // main thread.
            code.set(200);
            ConfigLoader.load(app, location, "/downloaded", callback);
            waitUntil(() -> !loaded.isEmpty());
            assertEquals(config.getAbsolutePath(), loaded.get(0));
            assertEquals("127.0.0.1,7070,2", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));

            // Now the file exists, so load calls scanConfigFolder before it returns, with no
            // download.
            ConfigLoader.load(app, location, "/downloaded", callback);
            assertEquals("scan", loaded.get(1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void filterIsFetchedLaidOverAndCached() throws Exception {
        EffectActivity editor = editor();
        tapFilter(editor, 0);
        // Progress appears as soon as the tap is handled, before any answer.
        assertEquals(View.VISIBLE, progress(editor).getVisibility());
        // a second filter is ignored while the first is on its way
        tapFilter(editor, 1);
        assertEquals(0, editor.selectedIndex);
        // the stand-in speaks HTTPS alone: the photo went up encrypted
        waitUntil(() -> editor.filteredBitmap != null && new File(editor.filePath("style61")).exists());
        idleFor(1000);
        // The extra second runs the delayed step that hides progress.
        assertEquals(View.INVISIBLE, progress(editor).getVisibility());

        // the stand-in tints each pixel by the style's number (61) and keeps its brightness
        int original = editor.originalBitmap.getPixel(100, 80);
        // Luma of the original pixel: for example, (100,200,50) gives (29.9 + 117.4 + 5.7) / 255 =
        // 0.6. The hue is 61*37 mod 360 = 97 degrees and the saturation 0.6. A tolerance of 12
        // levels covers JPEG and scaling loss.
        float brightness = (0.299f * Color.red(original) + 0.587f * Color.green(original) + 0.114f * Color.blue(original)) / 255f;
        int expected = java.awt.Color.HSBtoRGB(61 * 37 % 360 / 360f, 0.6f, brightness);
        assertTrue(channelDistance(expected, editor.filteredBitmap.getPixel(100, 80)) <= 12);
        // the view stretches the picture over its whole size
        Bitmap drawn = Bitmap.createBitmap((int) editor.viewWidth, (int) editor.viewHeight, Bitmap.Config.ARGB_8888);
        editor.filterView.draw(new Canvas(drawn));
        // Row 80 of the 160-tall bitmap lands at 80*viewHeight/160 in the drawn view, halfway down
        // when stretched.
        assertTrue(channelDistance(expected, drawn.getPixel(100, (int) (80 * editor.viewHeight / 160))) <= 12);
        // The session cookie must be stored in the CookiePersistence preferences.
        assertTrue(app.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).getAll().values().toString()
                .contains("session=" + editor.sessionId));

        // Position 1 must give a colour more than 20 levels away from style61's.
        applyFilter(editor, 1);
        int second = editor.filteredBitmap.getPixel(100, 80);
        assertTrue(channelDistance(expected, second) > 20);

        // the same filter again comes from the cache: no progress, and no server is asked
        editor.serverPort = 1;
        tapFilter(editor, 0);
        assertEquals(View.INVISIBLE, progress(editor).getVisibility());
        waitUntil(() -> editor.filteredBitmap != null && channelDistance(expected, editor.filteredBitmap.getPixel(100, 80)) <= 12);
        // The editor must still be open after the cached filter is shown.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void busyServerAndMissingNetworkShowDialogs() throws Exception {
        AtomicInteger code = new AtomicInteger(404);
        HttpServer server = answeringServer(code, new byte[0], new AtomicInteger());
        try {
            EffectActivity editor = editor("127.0.0.1," + server.getAddress().getPort() + ",0").get();
            // Both 404 and 403 must show the busy dialog; itemsEnabled turns true again once the
            // request ends.
            for (int status : new int[]{404, 403}) {
                code.set(status);
                tapFilter(editor, 2);
                waitUntil(() -> FilterAdapter.itemsEnabled);
                assertEquals("Servers are too busy, please try again after a few minutes.", alertMessage().toString());
                // Dismissing it lets the next round's dialog be checked fresh.
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
            }
            // A failed answer must not leave a filtered bitmap behind.
            assertNull(editor.filteredBitmap);

            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the tap shows the No Network Connection dialog.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            tapFilter(editor, 3);
            assertEquals("No Network Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void answerThatIsNoImageIsRetriedThenTheEditorRestarts() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Answers every request with 200 and a body that is not an image.
        HttpServer server = answeringServer(new AtomicInteger(200), "busy".getBytes(StandardCharsets.UTF_8), requests);
        try {
            EffectActivity editor = editor("127.0.0.1," + server.getAddress().getPort() + ",0").get();
            tapFilter(editor, 0);
            waitUntil(editor::isFinishing);
            // five retries (406) while filterCount stays under 5, then a restart (409)
            assertEquals(6, requests.get());
            // The restart is a new EffectActivity for the same picture, taken from
            // AppState.selectedImagePath, with MAX_SIZE 720.
            Intent restart = shadowOf(editor).getNextStartedActivity();
            assertEquals(EffectActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(AppState.selectedImagePath, restart.getStringExtra("selectedImagePath"));
            assertEquals(720, restart.getIntExtra("MAX_SIZE", 0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void progressHidesWhenTheServerTakesLongerThan40Seconds() throws Exception {
        // Backlog 1 on loopback: the kernel accepts the connection, but nothing ever reads or
        // answers, so the request hangs.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            EffectActivity editor = editor("127.0.0.1," + silent.getLocalPort() + ",0").get();
            tapFilter(editor, 0);
            // At 39 seconds the request still counts as running, so progress is shown and taps are
            // off.
            idleFor(39000);
            assertEquals(View.VISIBLE, progress(editor).getVisibility());
            assertFalse(FilterAdapter.itemsEnabled);
            // The 40th second reaches the timeout, which hides progress and re-enables taps
            // although the connection is still open.
            idleFor(1000);
            assertEquals(View.INVISIBLE, progress(editor).getVisibility());
            assertTrue(FilterAdapter.itemsEnabled);
            silent.close();
            // the dropped connection ends the request, and the editor restarts
            waitUntil(editor::isFinishing);
        }
    }

    static MotionEvent touch(int action, float x) {
        // Down time and event time are both now, y is fixed at 50 and there is no meta state; only
        // x matters to the strength drag.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 50, 0);
    }

    @Test
    public void horizontalDragSetsTheFilterStrength() throws Exception {
        EffectActivity editor = editor();
        applyFilter(editor, 0);
        EffectActivity.FilterView view = editor.filterView;
        TextView label = editor.findViewById(R.id.menu_label);

        // Pressing shows the strength label at 100%.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("% 100", label.getText().toString());
        // Dragging 100 px right from full strength stays clamped at 255.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300));
        assertEquals(255f, view.alpha, 0f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200));
        // Each move shifts alpha by dx*350/viewWidth from the last position. Moving back 100 px
        // from the clamped 255 with viewWidth 320 gives 255 - 109.375 = 145.625, shown as % 57.
        float expected = 255 - 100 * 350 / editor.viewWidth;
        assertEquals(expected, view.alpha, 0.01f);
        assertEquals("% " + (int) (expected * 100 / 255), label.getText().toString());
        // Another 200 px to the left would go below zero, so alpha is clamped at 0.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0));
        assertEquals(0f, view.alpha, 0f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        // Releasing hides the label.
        assertEquals(View.INVISIBLE, label.getVisibility());
    }

    @Test
    public void saveAsksForThePermissionAndWritesTheBlend() throws Exception {
        EffectActivity editor = editor();
        View save = actionBarButton(editor, R.id.action_bar_forward);
        save.performClick();
        // Saving before any filter is applied only shows a toast.
        assertEquals("Please select a filter first!", ShadowToast.getTextOfLatestToast());

        applyFilter(editor, 0);
        EffectActivity.FilterView view = editor.filterView;
        // Dragging 100 px left lowers alpha below 255, so the saved file is a real blend of both
        // pictures.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 200));
        view.draw(new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
        float alpha = view.alpha;

        save.performClick();
        // The first save asks for WRITE_EXTERNAL_STORAGE alone.
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // A denial shows the explanation dialog; its OK button asks again, which creates a new
        // request object.
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(denied).getMessage().toString().startsWith("If you reject permission"));
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(editor).getLastRequestedPermission();
        assertNotSame(asked, askedAgain);

        // The grant is recorded in the shadow application as well as answered in the callback.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.onRequestPermissionsResult(askedAgain.requestCode, askedAgain.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent done = waitForStarted(editor, DoneActivity.class);
        File saved = new File(HomeActivity.imagePath);
        // The file goes to Pictures/Dalmevia under an all-digit name ending in .jpg.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Dalmevia"), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        int original = editor.originalBitmap.getPixel(100, 80);
        int filtered = editor.filteredBitmap.getPixel(100, 80);
        // The expected pixel is filtered*a/255 + original*(1-a/255) for each channel; at a =
        // 127.5, values 200 and 100 mix to 150.
        int blend = Color.rgb((int) (Color.red(filtered) * alpha / 255 + Color.red(original) * (1 - alpha / 255)),
                (int) (Color.green(filtered) * alpha / 255 + Color.green(original) * (1 - alpha / 255)),
                (int) (Color.blue(filtered) * alpha / 255 + Color.blue(original) * (1 - alpha / 255)));
        assertTrue(channelDistance(blend, written.getPixel(100, 80)) <= 3);

        // DoneActivity, built from the captured intent, shows the same file at the same width.
        DoneActivity shown = Robolectric.buildActivity(DoneActivity.class, done).setup().get();
        Bitmap picture = ((android.graphics.drawable.BitmapDrawable) ((ImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(written.getWidth(), picture.getWidth());

        // granted already: saved without asking
        save.performClick();
        waitForStarted(editor, DoneActivity.class);
        // The same request object means no new permission request was made.
        assertSame(askedAgain, shadowOf(editor).getLastRequestedPermission());
    }

    // the next started activity of that class; the system's permission requests are started too
    static Intent waitForStarted(final EffectActivity editor, final Class<?> activity) throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent. Each poll consumes the next
        // started intent, so intents for other classes are skipped for good.
        final Intent[] started = new Intent[1];
        waitUntil(() -> {
            started[0] = shadowOf(editor).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null
                    && activity.getName().equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }

    @Test
    public void backAsksBeforeLeavingAndLeavingDeletesTheDataFiles() throws Exception {
        ActivityController<EffectActivity> controller = editor("127.0.0.1," + filterPort + ",0");
        EffectActivity editor = controller.get();
        // A style cache file in the editor's data folder, created to see which ways of leaving
        // delete it.
        File cached = new File(editor.filePath("style1"));
        Files.write(cached.toPath(), new byte[]{1});

        actionBarButton(editor, R.id.action_bar_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and keeps both the editor and its files.
        dialog.findViewById(R.id.dialogButton_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        assertTrue(cached.exists());

        // The system back key opens the same dialog; Yes finishes the editor and deletes the data
        // files.
        editor.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButtonyes).performClick();
        assertTrue(editor.isFinishing());
        assertFalse(cached.exists());

        Files.write(cached.toPath(), new byte[]{1});
        // Destroying the activity deletes them too, even without the dialog.
        controller.destroy();
        assertFalse(cached.exists());
    }

    @Test
    public void promptsAtTheFirstStartAndAtTheSecondAndSeventhFilter() throws Exception {
        // 0 means the rating prompt has not been shown yet, so starting the editor shows it after
        // a second and sets the value to 1.
        AppState.launchPromptShown = 0;
        EffectActivity editor = editor();
        String rateTitle = app.getString(R.string.rate_title);
        idleFor(1000);
        assertEquals(1, AppState.launchPromptShown);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(rateTitle, shadowOf(rate).getTitle().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the store page of this package.
        assertEquals(Uri.parse("market://details?id=dalmevia.dalmevia.dalmevia"), shadowOf(editor).getNextStartedActivity().getData());

        applyFilter(editor, 0);
        assertEquals(1, AppState.filterCount);
        // The first filter raises the count to 1 and shows no new dialog.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
        applyFilter(editor, 1);
        // The second filter shows the strength hint.
        assertEquals(app.getString(R.string.usage_message), alertMessage().toString());

        // With the count at 6, the next filter, the seventh, shows the rating prompt again.
        AppState.filterCount = 6;
        applyFilter(editor, 0);
        assertEquals(rateTitle, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
