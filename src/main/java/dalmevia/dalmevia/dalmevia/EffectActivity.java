package dalmevia.dalmevia.dalmevia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.gms.ads.AdRequest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppState;
import unnamed.ConfigLoader;
import unnamed.FileHasher;
import unnamed.FilterAdapter;
import unnamed.LaunchPrompt;
import unnamed.PermissionCallback;
import unnamed.PermissionPrompt;
import unnamed.UsagePrompt;

public class EffectActivity extends AppCompatActivity {
    /**
     * Size of FilterView in pixels, set in its onSizeChanged; onDraw stretches both bitmaps to
     * this size and the drag handler divides by the width.
     */
    float viewWidth;
    float viewHeight;
    /**
     * lastTouchX and touchDeltaX carry the previous finger x and the latest horizontal step
     * between FilterView's touch events.
     */
    int lastTouchX;
    float touchDeltaX;
    int tealColor;
    /**
     * Bottom bar container; onCreate adds a banner ad view to it.
     */
    LinearLayout neuralToolMenu;
    FancyButton forwardButton;
    /**
     * originalBitmap is the scaled photo and is what gets uploaded; filteredBitmap is the latest
     * server or cache result for the selected filter, null until the first success, which
     * noFilterSelected relies on.
     */
    Bitmap originalBitmap;
    Bitmap filteredBitmap;
    /**
     * requestTime is stamped when a filter is tapped and responseTime when a 200 arrives; their
     * gap decides how long process sleeps.
     */
    long requestTime;
    long responseTime;
    /**
     * Shrinks a bitmap that is larger than the default display. A too-wide bitmap is scaled to the
     * display width with a proportional height capped at the display height; only when no width
     * scaling happened is a too-tall bitmap scaled to the display height with a width capped at
     * the display width. Example on a 1080x1920 display: 2160x1440 becomes 1080x720, and 800x3840
     * becomes 400x1920. Null comes back as null, and a failed scale keeps the unscaled bitmap.
     */
    public Bitmap fitToScreen(Bitmap newBitmap){
        boolean notScaled = true;
        if(newBitmap != null) {
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            int bH = newBitmap.getHeight();
            int bW = newBitmap.getWidth();
            if(bW > width) {
                notScaled = false;
                // Multiplying before dividing keeps the integer ratio from truncating, e.g.
                // 1080*1440/2160 = 720.
                int newHeight = width * bH / bW;
                // When this cap applies, the proportions are no longer kept.
                newHeight = newHeight > height ? height : newHeight;
                try {
                    newBitmap = Bitmap.createScaledBitmap(newBitmap, width, newHeight, true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // notScaled stops a second pass, so a bitmap that was both too wide and too tall is
            // handled only by the width branch above.
            if(notScaled && bH > height) {
                int newWidth = height * bW / bH;
                newWidth = newWidth <= width ? newWidth : width;
                try {
                    newBitmap = Bitmap.createScaledBitmap(newBitmap, newWidth, height, true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return newBitmap;
    }

    String imagePath;
    TextView menuLabel;

    /**
     * Entry point for sampled decoding; the result can still be larger than maxSize, as traced in
     * decodeSampled.
     */
    public static Bitmap loadScaledBitmap(String imagePath, int maxSize) {
        return decodeSampled(imagePath, maxSize);
    }
    /**
     * Decodes a file with a power-of-two inSampleSize so a large photo never has to be decoded at
     * full size. A first decode with inJustDecodeBounds reads only the dimensions, then the loop
     * halves them while half of the longer side still exceeds maxSize. Example with 4000x3000 and
     * maxSize 720: 2000 > 720 gives 2000x1500 and sample 2, 1000 > 720 gives 1000x750 and sample
     * 4, and 500 stops the loop, so about 1000x750 is decoded. The longer side ends up between
     * maxSize and twice maxSize once the image starts above maxSize.
     */
    private static Bitmap decodeSampled(String imagePath, int maxSize)
    {
        int inSampleSize = 1;
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds= true;
        BitmapFactory.decodeFile(imagePath, boundsOptions);
        int w= boundsOptions.outWidth;
        int h= boundsOptions.outHeight;

        while((Math.max(w, h)/2) > maxSize)
        {
            w /= 2;
            h /= 2;
            inSampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A fresh Options object, so inJustDecodeBounds is off and real pixels are returned.
        options.inSampleSize= inSampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }
    ///*************** Progress loading******************//
    View mouthView;
    View eyeLeftView;
    View eyeRightView;

    EyelidView leftEyelid;
    EyelidView rightEyelid;

    Animation mouthAnimation;
    Animation leftEyeAnimation;
    Animation rightEyeAnimation;

    TextView progressText;
    /**
     * loadingHandler drives the slow count in startProgressCount and finishHandler the fast finish
     * in finishProgress; both are created at the end of onCreate, so the progress methods need
     * onCreate to have reached that point.
     */
    private Handler loadingHandler;
    private Runnable progressRunnable;
    private Handler finishHandler;

    /**
     * Hash of the selected image file from FileHasher, computed once in onCreate.
     */
    String imageHash;

    /**
     * Built in onCreate with a persistent cookie store and 60-second timeouts; ProcessImageTask
     * uses it from its background thread.
     */
    OkHttpClient httpClient;
    /**
     * Replaced in onCreate by the decoded host string, and again by readConfig if the config file
     * has a usable first line; serverPort likewise stays at 8080 until readConfig parses one.
     */
    String serverHost = "";

    /**
     * Set to this instance in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    static Activity activity;
    Context context = this;

    /**
     * Index into filterTypes of the most recently tapped filter, -1 before any tap. A finished
     * ProcessImageTask applies its result only if its own index still matches, and FilterView
     * shows the opacity label only once a filter has been tapped.
     */
    int selectedIndex = -1;
    int serverPort = 8080;

    /**
     * Percentage shown under the loading face, shared by the slow and the fast counting loops.
     */
    int progressValue=0;

    /**
     * Random 20-character id made once per activity instance and sent as the first URL path
     * segment of every filter request.
     */
    String sessionId = "";

    /**
     * Draws the photo stretched to the view with the filtered image over it at the current alpha,
     * and lets horizontal drags change that alpha. Each onDraw also repeats the same layering at
     * the bitmaps' own pixel size into overlay, a mutable copy of originalBitmap, so overlay holds
     * what was last shown and is what the save button writes. The copy is taken when the view is
     * constructed, which onCreate does only after originalBitmap has loaded.
     */
    public class FilterView extends View{
        Rect dstRect = new Rect();
        Rect srcRect = new Rect();
        Paint paint = new Paint();
        /**
         * Opacity of the filtered layer, from 0 to 255; set back to 255 each time a filter is
         * tapped.
         */
        float alpha = 255;
        Rect fullSrcRect = new Rect();
        Bitmap overlay = originalBitmap.copy(originalBitmap.getConfig(), true);
        Canvas overlayCanvas;

        public FilterView(Context context) {
            super(context);
            if(overlay != null && !overlay.isRecycled())
                overlayCanvas = new Canvas(overlay);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The alpha goes on paint, which is used only for the filtered layer, so the photo
            // below stays opaque.
            paint.setAlpha((int) alpha);
            // dstRect keeps left and top at 0, so both layers fill the whole view whatever their
            // aspect ratio.
            dstRect.right = (int) viewWidth;
            dstRect.bottom = (int) viewHeight;

            if(originalBitmap != null && !originalBitmap.isRecycled()) {
                fullSrcRect.right = originalBitmap.getWidth();
                fullSrcRect.bottom = originalBitmap.getHeight();
                canvas.drawBitmap(originalBitmap, fullSrcRect, dstRect, null);
                // Drawing the photo first resets the overlay; otherwise each frame would blend the
                // filtered layer over the previous frame's blend.
                overlayCanvas.drawBitmap(originalBitmap, 0, 0, null);
            }

            if(filteredBitmap != null && !filteredBitmap.isRecycled()) {
                srcRect.right = filteredBitmap.getWidth();
                srcRect.bottom = filteredBitmap.getHeight();

                canvas.drawBitmap(filteredBitmap, srcRect, dstRect, paint);
                // Drawn unscaled at 0,0, so the overlay lines up with the screen only when the
                // filtered bitmap has the photo's size.
                overlayCanvas.drawBitmap(filteredBitmap, 0, 0, paint);
            }
        }
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed for both dimensions, so the measured height follows the
            // width constraint rather than the height one.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Stored in the activity fields that onDraw and the drag handler read.
            viewWidth = w;
            viewHeight = h;
        }
        // horizontal drags change the opacity of the filtered image
        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Only the starting x is recorded; alpha changes begin with the first move.
                    lastTouchX = (int) event.getX();
                    if(selectedIndex != -1) {
                        menuLabel.setVisibility(View.VISIBLE);

                        // Shows the opacity as a percentage; for example, alpha 191 gives
                        // 191*100/255 = 74.
                        menuLabel.setText("% " + (int) (alpha * 100 / 255));
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // touchDeltaX is refreshed only for single-pointer moves; with more pointers,
                    // the last value is applied again below.
                    if(event.getPointerCount() < 2) {
                        int dx = (int) event.getX(0);

                        touchDeltaX = dx - lastTouchX;

                        lastTouchX = dx;
                    }

                    // The step is scaled so that a drag across the whole view changes alpha by
                    // 350, more than its full range. Example in a 700-pixel view: a 100-pixel drag
                    // to the left removes 100*350/700 = 50 from alpha. The value is clamped at 0,
                    // and rightward steps are added only while alpha is under 255, clamped there.
                    if(touchDeltaX < 0){
                        alpha += (touchDeltaX * 350/ viewWidth);
                        alpha = alpha < 0 ? 0 : alpha;
                    }else if(alpha < 255){
                        alpha += (touchDeltaX * 350/ viewWidth);
                        alpha = alpha > 255 ? 255 : alpha;
                    }

                    if(selectedIndex != -1)
                        menuLabel.setText("% " + (int)(alpha * 100 / 255));
                    // Redraws both the screen and the overlay with the new alpha.
                    invalidate();

                    break;

                case MotionEvent.ACTION_UP:
                    menuLabel.setVisibility(View.INVISIBLE);
                    break;

                default:
                    break;

            }   // switch

            // Returning true claims the gesture, so the view keeps receiving move and up events.
            return true;
        }
    }

    /**
     * Created in onCreate only when the photo loaded, and added at index 0 of the frame so the
     * other children stay above it.
     */
    FilterView filterView;

    /**
     * Runs after Palette has analysed a new filtered bitmap and only triggers a redraw; the
     * palette itself is not read.
     */
    Palette.PaletteAsyncListener bitmapListener = new Palette.PaletteAsyncListener() {
        @Override
        public void onGenerated(Palette palette) {
            if(palette != null && filterView != null)
                filterView.invalidate();
        }
    };
    /**
     * Sets up the window, ads and action bar buttons, loads the server config, and loads the photo
     * named by the intent. If the photo loaded, it builds FilterView, the filter list and the HTTP
     * client. A photo that fails to load shows a toast and finishes the activity before anything
     * in the else branch exists. Only Resources.NotFoundException is caught around all of it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        try {
            // The window feature and fullscreen flag are set before setContentView adds content,
            // which Android requires for requestWindowFeature.
            super.requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.abs_layout);
            View customView = this.getSupportActionBar().getCustomView();
            super.onCreate(savedInstanceState);
            setContentView(R.layout.effect_activity);
            activity = this;

            // The launch prompt appears one second after creation while AppState.launchPromptShown
            // is 0; the runnable sets it to 1 when it runs, so later instances skip it.
            if (AppState.launchPromptShown == 0) {

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        AppState.launchPromptShown =1;
                        LaunchPrompt.show(EffectActivity.this);
                    }

                };

                mainHandler.postDelayed(runnable,1000);

            }
            neuralToolMenu = findViewById(R.id.neural_tool_menu);

            // API 26 and later get a Google Mobile Ads banner and older versions a Facebook
            // Audience Network banner, both added to the bottom menu.
            if(Build.VERSION.SDK_INT >= 26) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.banner));
                neuralToolMenu.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            }else {

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
                neuralToolMenu.addView(adView);
                adView.loadAd();
            }
            FancyButton backButton = customView.findViewById(R.id.action_bar_back);
            backButton.setVisibility(View.VISIBLE);

            backButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    }

            );

            // The forward button starts the save flow through myClickHandler.
            forwardButton  = customView.findViewById(R.id.action_bar_forward);
            forwardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myClickHandler(v);
                }
            });
            // Both strings are stored encoded and turned into text only at runtime by
            // StringDecryptor; the first is handed to ConfigLoader as the config location and the
            // second becomes the default server host.
            StringDecryptor decryptor = new StringDecryptor();
            final String     configLocation = decryptor.decrypt("Mi5DMVUdFxo0IRI0C0oAOi4vUygAHFYTOXwENwxZEGY5NVknBlUWHyM1", "ZZ5Dt00bSBwTs3eO");

            serverHost = decryptor.decrypt("VCMZDzM8DQ1HZwJ0TQ5vV3oBYUM8KX0ODUY+GndXUjYDbFQ8DDM1PhgfRmRUKhQ=", "5QmIZPyh5J7Ey7ZaB");
            // ConfigLoader calls back into this object; both paths end in readConfig, which
            // overwrites serverHost, serverPort and minDelayMs.
            final ConfigCallback callback = new ConfigCallback() {
                @Override
                public void scanConfigFolder() {

                    // Same folder name that is passed to ConfigLoader below, created under the
                    // app's files directory by getDataFolder; only a file named config.inf in it
                    // is read.
                    File filterFolder = getDataFolder(context, "/2131558450");

                    for(File file : filterFolder.listFiles()){
                        if(file.getName().equals("config.inf")) {
                            readConfig(file.getAbsolutePath());
                        }
                    }
                }
                @Override
                public void loadConfig(String path) {
                    readConfig(path);
                }
                /*
                Reads the first line of the config file: server host, server port and,
                optionally, the minimum waiting time in seconds, separated by commas.
                  */
                private void readConfig(String path){
                    // Starting from an empty string means an unreadable file leaves every setting
                    // unchanged; readLine returns null for an empty file, which the check below
                    // also covers.
                    String text = "";
                    try {
                        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
                        text = br.readLine();
                        br.close();
                    }catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Example: a first line host.example,9000,5 sets serverPort to 9000 and
                    // minDelayMs to 5000, while host.example,9000 sets minDelayMs back to 8000. If
                    // parsing fails part way, fields assigned before the failure keep their new
                    // values and the rest keep their old ones.
                    if (text != null && !text.isEmpty() && text.contains(",")) {
                        try {
                            serverHost = text.split(",")[0];
                            serverPort = Integer.parseInt(text.split(",")[1]);
                            if(text.split(",").length > 2)
                                minDelayMs = Integer.parseInt(text.split(",")[2]) * 1000;
                            else
                                minDelayMs = 8000;
                        } catch (Exception e){}
                    }
                }
            };

            ConfigLoader.load(context,configLocation,"/2131558450",callback);

            Intent intent = this.getIntent();
            Bundle extras = intent.getExtras();
            // The path is kept in AppState as well, because the 409 branch of handleResult
            // relaunches the activity with it.
            AppState.selectedImagePath = extras.getString("selectedImagePath");
            // MAX_SIZE bounds the sampled decode; the relaunch after a 409 passes 720.
            int maxSize = extras.getInt("MAX_SIZE");
            originalBitmap = fitToScreen(loadScaledBitmap(AppState.selectedImagePath, maxSize));
            imagePath = AppState.selectedImagePath;
            // A null bitmap means the file could not be decoded. finish() only schedules the
            // close, so the else branch is what keeps the rest of setup from running without a
            // photo.
            if(originalBitmap == null){
                Toast toast = Toast.makeText(context, "Loading error", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                finish();
            }else {
                filterView = new FilterView(this);

                filterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((FrameLayout) findViewById(R.id.relativeLayout)).addView(filterView, 0);
                menuLabel = findViewById(R.id.menu_label);
                menuLabel.bringToFront();

                // A new session id per activity instance, so each relaunch after a 409 uses a
                // fresh URL segment.
                sessionId = generateSessionId();
                tealColor = getResources().getColor(R.color.Teal_Green1);


                RecyclerView recyclerView = findViewById(R.id.recycler_view_neural);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);

                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                // The adapter reports a tapped position, which indexes filterTypes.
                FilterAdapter adapter = new FilterAdapter(filterTypes, new FilterAdapter.OnFilterClickListener() {
                    @Override
                    public void onFilterClick(int position) {

                        if (AppState.isNetworkAvailable(context)) {
                            // Stamped before the task starts, so the minimum delay in process
                            // counts from the tap rather than from the upload.
                            requestTime=System.currentTimeMillis();
                            // execute runs onPreExecute at once on this thread, hiding the forward
                            // button and disabling the list before selectedIndex changes.
                            new ProcessImageTask(position).execute(new Void[0]);
                            selectedIndex = position;
                            // Each new filter starts fully opaque.
                            filterView.alpha = 255;
                        } else {
                            AlertDialog ad = new AlertDialog.Builder(EffectActivity.this).create();

                            ad.setTitle("No Network Connection");

                            ad.setMessage("Internet access is necessary for the use of this app.");

                            ad.setButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }

                            });

                            ad.show();
                        }
                    }
                },0, getResources().getColor(R.color.white));

                recyclerView.setAdapter(adapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                try{
                    // A failure leaves imageHash null and does not stop setup.
                    imageHash = FileHasher.hash(new File(AppState.selectedImagePath));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Cookies persist in SharedPreferences across launches. The 60-second timeouts are
                // longer than the 39.5-second progress timeout, so the face can be dismissed while
                // a call is still open.
                httpClient = new OkHttpClient.Builder()
                        .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext())))
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                // Created on the UI thread, so their runnables run there too.
                loadingHandler=new Handler();

                finishHandler=new Handler();
            }
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds 20 characters drawn with SecureRandom from 36 lowercase letters and digits, giving
     * 36^20 possible ids.
     */
    private String generateSessionId() {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";

        char[] chars = alphabet.toCharArray();

        StringBuilder sb = new StringBuilder();
        Random rnd = new SecureRandom();
        for(int i = 0; i < 20; i++)
            sb.append(chars[rnd.nextInt(chars.length)]);
        return sb.toString();
    }

    /**
     * Cache file for one filter result; for example, style25 maps to filter_style25.jpg in the
     * app's files directory. ProcessImageTask reads it before calling the server, and handleResult
     * writes it afterwards.
     */
    public String filePath(String filterName){
        return getFilesDir() + "/filter_" + (filterName) + ".jpg";
    }
    /**
     * Deletes each entry directly inside the app's files directory, so cached filter results do
     * not outlive the activity; a non-empty subfolder survives, because File.delete removes only
     * empty directories.
     */
    @Override
    public void onDestroy() {

        File filesDir = getFilesDir();
        for (File file : filesDir.listFiles()) {
            file.delete();
        }

         super.onDestroy();
    }

    // receives the config file found by the config loader
    public interface ConfigCallback{
        void scanConfigFolder();
        void loadConfig(String path);
    }

    /**
     * Turns the encoded literals used in onCreate back into strings.
     */
    class StringDecryptor{
        private StringDecryptor() {
        }

        /*
        Decodes the Base64 string and XORs it with the bytes of the key.
         */
        String decrypt(String str1, String str2) {
            byte[] bytes = decodeBase64(str1);
            byte[] key = str2.getBytes();
            byte[] result = xor(bytes, key);
            // The text is built with the platform default charset, the same one used for the key
            // bytes.
            return new String(result);
        }

        private byte[] xor(byte[] input, byte[] key) {
            byte[] output = new byte[input.length];

            for (int i = 0; i < input.length; ++i) {
                // The key repeats over the input; for 5 input bytes and a 3-byte key, bytes 0 to 4
                // are combined with key bytes 0, 1, 2, 0, 1.
                output[i] = (byte) (input[i] ^ key[i % key.length]);
            }

            return output;
        }

        private byte[] decodeBase64(String base64Encoded) {
            return Base64.decode(base64Encoded, Base64.DEFAULT);
        }
    }

    /**
     * Each save gets a new file, named by the current time in milliseconds, in a folder named
     * after the app inside the public Pictures directory; SaveImageTask creates the folder if
     * needed.
     */
    String outputPath(){
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.app_name)+ "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    }

    /**
     * true does not show the view: it starts finishProgress, which counts quickly past 100 and
     * then hides it. false cancels the timeout and hides the view at once. Nothing happens if the
     * layout has no progress container.
     */
    void setProgressVisible(boolean progressVisible){
        View progressView = findViewById(R.id.progress_view_container);

        if(progressView != null) {
            if (progressVisible)
            {
                finishProgress();
            }
            else {
                cancelTimeout();
                progressView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds the face animations, makes the container visible and restarts the count from 0.
     */
    void showProgress(){
        View progressView = findViewById(R.id.progress_view_container);
        setupEyeAnimations();

        if(progressView != null) {

            progressView.setVisibility(View.VISIBLE);
            startProgressCount();
        }
    }

    /**
     * Each call creates three fresh rotations that turn counterclockwise from 360 to 0 degrees
     * around the view's centre, once every 2 seconds, forever, at constant speed through the
     * shared LinearInterpolator. Any exception is logged and leaves the face partly set up, which
     * does not stop showProgress.
     */
    private void setupEyeAnimations() {
        try {
            mouthAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mouthAnimation.setRepeatCount(Animation.INFINITE);
            mouthAnimation.setDuration(2000);

            leftEyeAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            leftEyeAnimation.setRepeatCount(Animation.INFINITE);
            leftEyeAnimation.setDuration(2000);

            rightEyeAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rightEyeAnimation.setRepeatCount(Animation.INFINITE);
            rightEyeAnimation.setDuration(2000);

            LinearInterpolator lin = new LinearInterpolator();
            mouthAnimation.setInterpolator(lin);
            leftEyeAnimation.setInterpolator(lin);
            rightEyeAnimation.setInterpolator(lin);

            mouthView = findViewById(R.id.mouse);
            eyeLeftView = findViewById(R.id.eye_left);
            eyeRightView = findViewById(R.id.eye_right);


            leftEyelid = findViewById(R.id.eyelid_left);
            leftEyelid.setColor(Color.parseColor("#d0ced1"));
            leftEyelid.prepare();
            rightEyelid = findViewById(R.id.eyelid_right);
            rightEyelid.setColor(Color.parseColor("#d0ced1"));
            rightEyelid.prepare();
            progressText=findViewById(R.id.graduallyTextView);
            // An empty progressMessage keeps whatever text the layout or the last count left
            // there.
            if(!TextUtils.isEmpty(progressMessage))
                progressText.setText(progressMessage);

            mouthAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    leftEyelid.repeatCycle();
                    rightEyelid.repeatCycle();
                }
            });

            // setAnimation only attaches the rotations; they start on the views' next draw rather
            // than immediately.
            mouthView.setAnimation(mouthAnimation);
            eyeLeftView.setAnimation(leftEyeAnimation);
            eyeRightView.setAnimation(rightEyeAnimation);

            leftEyelid.startLoading();
            rightEyelid.startLoading();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // counts the percentage up to 97, slowing down as it gets higher
    private void startProgressCount(){
        // Each tick adds 1 and waits longer the higher the value: 60 ms up to 50, 120 ms up to 70,
        // 250 ms up to 78, 360 ms up to 85 and 800 ms up to 96. From 0 that adds up to 3.0 + 2.4 +
        // 2.0 + 2.52 + 8.8 seconds, so 97 appears about 18.7 seconds after the start, and the loop
        // then stops on its own.
        progressValue=0;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if(progressValue<=96) {
                    progressValue++;
                    // The delay is chosen from the value just incremented, so when 96 becomes 97
                    // it falls through every range and uses 60 ms.
                    int delay = 60;
                    if (progressValue <= 50) {
                        // keeps the default delay
                    }
                    else if (progressValue <= 70) {
                        delay = 120;
                    }
                    else if (progressValue <= 78) {
                        delay = 250;
                    }
                    else if (progressValue <= 85) {
                        delay = 360;
                    }
                    else if (progressValue <= 96) {
                        delay = 800;
                    }

                    // The handler already runs on the UI thread, so runOnUiThread sets the text
                    // immediately.
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {

                            progressText.setText(progressValue + "%");
                        }
                    });
                    loadingHandler.postDelayed(this, delay);
                }
            }
        };
        // Started after 10 ms; the count itself never ends the display, which is left to
        // handleResult and the timeout.
        loadingHandler.postDelayed(progressRunnable,10);
    }

    // quickly counts the rest of the way and hides the progress view
    private void finishProgress(){


                // Adds 4 every 3 ms from wherever the slow count stopped, and on the first step
                // past 100 hides the container and cancels the timeout. Example: from 97, a single
                // step reaches 101 and hides it; from 40, 16 steps reach 104. The next run then
                // sees a value over 100 and stops posting.
                progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if(progressValue<=100) {
                            progressValue=progressValue+4;


                            int delay = 3;
                            runOnUiThread(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    try {
                                        progressText.setText(progressValue + "%");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            });
                            // Posted before the check below, so one more run happens after hiding,
                            // and that run ends the loop.
                            finishHandler.postDelayed(this,  delay);

                            if (progressValue > 100) {
                                View progressView = findViewById(R.id.progress_view_container);

                                progressView.setVisibility(View.INVISIBLE);
                                cancelTimeout();

                            }
                        }
                    }
                };
        finishHandler.postDelayed(progressRunnable,1);

    }

    /**
     * Returns a folder named folderName, which begins with a slash, under the app's files
     * directory, creating it if absent. If getFilesDir gives null, the path comes from the package
     * data directory instead; a null context or a failed lookup returns null. mkdir's result is
     * ignored, so the returned File may not exist.
     */
    public static File getDataFolder(Context context, String folderName) {
        File dataFolder = null;

        if(context != null) {
            final File internalDir = context.getFilesDir();

            if(internalDir == null) {
                final String internalPath = getDataDirPath(context);

                if (internalPath != null) {
                    dataFolder = new File(internalPath + folderName);
                    dataFolder.mkdir();
                }
            } else {
                dataFolder = new File(internalDir.getAbsolutePath() + folderName);
                dataFolder.mkdir();
            }
        }

        return dataFolder;
    }
    /**
     * Builds the package's data directory plus /files from PackageManager; any exception, such as
     * an unknown package name, yields null.
     */
    public static String getDataDirPath(Context context) {
        String dataDirPath = null;

        try {
            final PackageManager manager = context.getPackageManager();
            final PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);

            dataDirPath = packageInfo.applicationInfo.dataDir + "/files";
        }catch (Exception e) {}

        return dataDirPath;
    }
    /**
     * Asks the media scanner to index the saved file so galleries can find it; the completion
     * callback does nothing.
     */
    private void scanFile(File file){
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }

    /**
     * Created with the activity on the main thread and used for the delayed launch prompt and the
     * request timeout.
     */
    Handler mainHandler = new Handler();
    /**
     * Minimum time in milliseconds that a server request keeps the loading face up; readConfig may
     * replace the 8-second default.
     */
    int minDelayMs = 1000 * 8;
    // hides the progress view when the server takes too long
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the face at once and re-enables the list and forward button. The running
            // request is not cancelled, so its result can still arrive and be applied by
            // handleResult.
            setProgressVisible(false);
            forwardButton.setVisibility(View.VISIBLE);
            FilterAdapter.itemsEnabled = true;
        }
    };

    /**
     * Writes a bitmap as PNG to path on a background thread, creating parent folders, and
     * registers it with the media scanner. Mode 0 is the user's save: it re-enables the save
     * button and either reports the error or stores the path in HomeActivity.imagePath and opens
     * DoneActivity. Any other mode, such as the 4 used for cache writes, only writes the file.
     */
    @SuppressLint("StaticFieldLeak")
    class SaveImageTask extends AsyncTask<Object, Object, Object>{
        Bitmap bitmap;
        String path;
        int mode;

        SaveImageTask(Bitmap bitmap, String path, int mode){
            this.bitmap = bitmap;
            this.path = path;
            this.mode = mode;
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // A null bitmap writes nothing and counts as success.
            if(bitmap != null) {
                try {
                    File file = new File(path);
                    file.getParentFile().mkdirs();

                    FileOutputStream out = new FileOutputStream(file);

                    // PNG is lossless, so the quality argument has no effect; the bytes are PNG
                    // whatever extension path has.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();

                    scanFile(file);

                } catch (IOException e) {
                    e.printStackTrace();
                    // The exception is returned as the task result, so onPostExecute on the UI
                    // thread can tell failure from success.
                    return e;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            if(mode == 0 && o instanceof IOException) {
                clickable = true;
                Toast.makeText(context, "Saving error", Toast.LENGTH_LONG).show();
            } else if(mode == 0) {
                HomeActivity.imagePath = path;
                clickable = true;

                Intent intent = new Intent(EffectActivity.this, DoneActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Produces the filtered image for one filter index and applies it on the UI thread.
     * onPreExecute locks the list and forward button and shows the loading face when no cache file
     * exists. process, on the background thread, returns a status code, and handleResult maps that
     * code to showing the image, retrying, a busy message or restarting the activity, then writes
     * the result to the cache file. Besides the server's own code, process returns 500 for a 403
     * or 404 reply, 406 or 409 for a body that does not decode to an image, and 409 for an I/O
     * error.
     */
    @SuppressLint("StaticFieldLeak")
    class ProcessImageTask extends AsyncTask{
        int filterIndex;

        /**
         * Written on the background thread and read in handleResult after the task completes.
         */
        Bitmap result;

        int responseCode;

        ProcessImageTask(int index){
            filterIndex = index;
        }

        /**
         * A cache hit returns 200 with no request and no minimum delay.
         */
        protected Integer process(Void... voids) {
            boolean cacheExist = false;

            // Example: index 6 is style25, so the cache file is filter_style25.jpg.
            File cacheFile = new File(filePath(filterTypes[filterIndex].getStyleName()));

            if (cacheFile.exists()) {
                result = BitmapFactory.decodeFile(filePath(filterTypes[filterIndex].getStyleName()));
                if (result != null) {
                    cacheExist = true;
                }
            }

            if (cacheExist) {
                responseCode =200;
            } else {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The scaled photo in memory is sent rather than the file on disk, so the server
                // receives the size that fitToScreen produced.
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                byte[] byteArray = stream.toByteArray();
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), byteArray);

                HttpUrl.Builder builder = new HttpUrl.Builder()
                        .scheme("https")
                        .host(serverHost)
                        .port(serverPort)
                        .addPathSegment(sessionId)
                        .addPathSegment(filterTypes[filterIndex].getStyleName());

                try {
                    Request request = new Request.Builder().url(builder.addPathSegment("com.example.art_filter").build())
                            .post(body).build();

                    Response response;

                    // A synchronous call; it blocks only this background thread, for up to the
                    // client's 60-second timeouts.
                    response = httpClient.newCall(request).execute();

                    // 403 and 404 are reported as 500 so that handleResult shows the busy dialog.
                    if (response.code() == 404 || response.code() == 403) {
                        response.close();
                        return 500;
                    }

                    result = BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    // An undecodable body is retried as 406 while AppState.filterCount is below 5;
                    // from 5 on it becomes 409, which relaunches the activity.
                    if (result == null)
                    {
                        if (AppState.filterCount < 5)
                            return 406;
                        else
                            return 409;
                    }

                    // Read after close; the status code stays available on the closed Response.
                    responseCode = response.code();

                    if(responseCode == 200) {
                        // keep the loading animation on screen for at least minDelayMs
                        responseTime=System.currentTimeMillis();
                        // Example: with minDelayMs 8000 and a reply 3000 ms after the tap, the
                        // thread sleeps 5000 ms, so the face stays up at least 8 seconds. A
                        // negative delta, from a clock change, skips the sleep.
                        long delta = responseTime-requestTime;

                        if(delta >= 0 && delta < minDelayMs) {
                            try {
                                Thread.sleep(minDelayMs - delta);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Connection, timeout and read failures all become 409.
                    return 409;
                }
            }

            return responseCode;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return process((Void[]) objects);
        }

        /**
         * Runs on the UI thread with process's code. A result for a filter that is no longer
         * selected still hides the face and is cached, but only the current filter's result
         * re-enables the controls and replaces filteredBitmap.
         */
        protected void handleResult(Integer response){
            try {
                // Only a successful result for the current filter runs the quick finishing count;
                // any other outcome hides the face and cancels the timeout immediately.
                setProgressVisible(response==200 && selectedIndex==filterIndex);

                if(selectedIndex==filterIndex){
                    forwardButton.setVisibility(View.VISIBLE);
                    FilterAdapter.itemsEnabled = true;
                }

                if (response==200 && selectedIndex==filterIndex ) {
                    // AppState.filterCount cycles from 1 to 12: the usage prompt appears on the
                    // 2nd and the launch prompt on the 7th counted result of each cycle, and
                    // reaching 12 resets it to 0.
                    AppState.filterCount++;
                    if(AppState.filterCount == 2){
                        UsagePrompt.show(EffectActivity.this);
                    }

                    if(AppState.filterCount == 7){
                        LaunchPrompt.show(EffectActivity.this);
                    }

                    if(AppState.filterCount >= 12){
                        AppState.filterCount = 0;
                    }
                    // The old bitmap is recycled only after the new one is in place and a redraw
                    // has been requested, and never when both are the same object.
                    Bitmap previousBitmap = filteredBitmap;
                    filteredBitmap = result;

                    if(filteredBitmap != null && !filteredBitmap.isRecycled()) {
                        // The palette result is used only to trigger another redraw through
                        // bitmapListener.
                        Palette.from(filteredBitmap)
                                .generate(bitmapListener);
                    }
                    filterView.invalidate();

                    if(previousBitmap != null && previousBitmap != filteredBitmap) {
                        previousBitmap.recycle();
                    }
                }
                else if (response==406) {
                    // the server sent no image; try the same filter again
                    AppState.filterCount++;
                    if(AppState.filterCount == 2) {
                        UsagePrompt.show(EffectActivity.this);
                    }
                    if(AppState.filterCount == 7) {
                        LaunchPrompt.show(EffectActivity.this);
                    }
                    if(AppState.filterCount >= 12) {
                        AppState.filterCount = 0;
                    }
                    // Runs the same filter again as a new task. Its onPreExecute runs inside
                    // execute, so the next two lines leave the forward button visible and the list
                    // enabled while the retry is in flight.
                    new ProcessImageTask(filterIndex).execute(new Void[0]);
                    forwardButton.setVisibility(View.VISIBLE);
                    FilterAdapter.itemsEnabled = true;
                }
                    else if(response== 500){

                        // A 500 shows a modal notice and keeps the current image; the controls
                        // were re-enabled above if this filter is still selected.
                        final AlertDialog ad = new AlertDialog.Builder(EffectActivity.this).create();

                        ad.setMessage("Servers are too busy, please try again after a few minutes.");

                        ad.setButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });

                        ad.show();

                }else if(response== 409){

                    Toast toast = Toast.makeText(context, "Servers are too busy, please try again after a few minutes.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();

                    forwardButton.setVisibility(View.VISIBLE);
                    FilterAdapter.itemsEnabled = true;
                    // Relaunches a fresh EffectActivity with the same image path and a maximum
                    // size of 720; the new instance gets a new session id.
                    finish();

                    Intent intent = new Intent(getApplicationContext(), EffectActivity.class);
                    intent.putExtra("selectedImagePath", AppState.selectedImagePath);
                    intent.putExtra("isSession",false);
                    intent.putExtra("MAX_SIZE", 720);
                    intent.putExtra("check", 1);
                    startActivity(intent);
                }

                // Runs for every outcome: a null result writes nothing, and a cache hit rewrites
                // the file it was read from. Later taps on this filter are served from this file
                // while it exists.
                new SaveImageTask(result, filePath(filterTypes[filterIndex].getStyleName()), 4).execute(AsyncTask.SERIAL_EXECUTOR);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // The cast holds because doInBackground returns process's Integer.
            handleResult((Integer) result);
        }

        @Override
        protected void onPreExecute() {
            try {
                // Same existence test as process; a cached filter skips the face and the timeout.
                if (!new File(filePath(filterTypes[filterIndex].getStyleName())).exists()) {
                    showProgress();
                    startTimeout();

                }

                forwardButton.setVisibility(View.INVISIBLE);
                FilterAdapter.itemsEnabled = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * clickable guards the save flow against repeated taps and is set back only by SaveImageTask
     * in mode 0 or when no filter is chosen. progressMessage, if not empty, replaces the loading
     * text.
     */
    boolean clickable = true;
    String progressMessage = "";
    /**
     * Schedules timeoutRunnable 39,500 ms after the call; cancelTimeout removes it, and both do
     * nothing if the handler or runnable is null.
     */
    public void startTimeout(){
        if(mainHandler != null && timeoutRunnable != null)
            mainHandler.postDelayed(timeoutRunnable, 1000 * 40 - 500);
    }

    public void cancelTimeout(){
        if(mainHandler != null && timeoutRunnable != null)
            mainHandler.removeCallbacks(timeoutRunnable);
    }
    /**
     * The first tap sets clickable to false before checking, so further taps do nothing until the
     * save finishes or is refused for lack of a filter.
     */
    public void myClickHandler(View v){
        if(clickable) {
            clickable = false;
            checkPermissions();
        }
    }
    @Override
    public void onBackPressed() {
        showBackDialog();
    }
    /**
     * Asks before leaving. Yes deletes each entry directly in the files path from getDataDirPath
     * and finishes; No only closes the dialog.
     */
    public void showBackDialog() {

        final Dialog dialog = new Dialog(EffectActivity.this, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.dialogbox_back);
        Button dialogButton_no = dialog.findViewById(R.id.dialogButton_no);
        Button dialogButton_yes = dialog.findViewById(R.id.dialogButtonyes);
        dialogButton_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file = new File(getDataDirPath(context));

                File[] files = file.listFiles();

                if(files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }

                finish();
            }
        });
        dialogButton_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Returns with the save button re-enabled if no filter result exists yet; otherwise it asks
     * for storage write permission and continues in permissionCallback.
     */
    void checkPermissions(){
        if(noFilterSelected()) {
            clickable = true;
            return;
        }

        PermissionPrompt.with(this)
                .setListener(permissionCallback)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .check();
    }

    /**
     * Tells the user to pick a filter first while filteredBitmap is still null, that is, before
     * any successful result.
     */
    boolean noFilterSelected(){
        if(filteredBitmap == null){
            Toast toast = Toast.makeText(context, "Please select a filter first!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return true;
        }
        return false;
    }

    /**
     * On grant, saves FilterView's overlay, the photo with the filter at its current opacity and
     * at the photo's pixel size, to a new file from outputPath. On denial, the same prompt is
     * shown again.
     */
    PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionGranted() {

            new SaveImageTask(filterView.overlay, outputPath(), 0).execute();
        }

        @Override
        public void onPermissionDenied(ArrayList<String> arrayList) {
            PermissionPrompt.with(EffectActivity.this)
                    .setListener(permissionCallback)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                    .check();
        }
    };

    /**
     * Describes one filter: styleName goes into the request URL and the cache file name, while the
     * drawable and label are read through getters. The four-argument constructor sets the same
     * three fields.
     */
    public class FilterStyle{
        private String styleName;
        private int drawableRes;
        private String label;

        FilterStyle(String name, int res, String label){
            this.styleName = name;
            this.drawableRes = res;
            this.label = label;

        }

        FilterStyle(String name, int res, String label, boolean premium){
            this.styleName = name;
            this.drawableRes = res;
            this.label = label;


        }

        String getStyleName(){
            return styleName;
        }

        public int getDrawableRes(){
            return drawableRes;
        }

        public String getLabel(){
            return label;
        }

    }


    /**
     * Order here is the order of the list, since the adapter's position indexes this array; each
     * of the 53 style names appears once, so each filter has its own cache file.
     */
    FilterStyle[] filterTypes = {
            new FilterStyle("style61", R.drawable.festival, "Festival", true),
            new FilterStyle("style60", R.drawable.highlight, "Highlight", true),
            new FilterStyle("style59", R.drawable.shamrock, "Shamrock", true),
            new FilterStyle("style53", R.drawable.rainbow, "Rainbow"),
            new FilterStyle("style57", R.drawable.surprise, "Surprise"),
            new FilterStyle("style51", R.drawable.forest, "Forest"),
            new FilterStyle("style25", R.drawable.distance, "Distance"),
            new FilterStyle("style11", R.drawable.kinetic, "Kinetic"),
            new FilterStyle("style16", R.drawable.despair,  "Despair"),
            new FilterStyle("style5", R.drawable.linear, "Linear"),
            new FilterStyle("style35", R.drawable.landscape, "Landscape"),
            new FilterStyle("style58", R.drawable.lacrima, "Lacrima"),
            new FilterStyle("style47", R.drawable.singularity,"Singularity"),
            new FilterStyle("style37", R.drawable.aviator,  "Aviator"),
            new FilterStyle("style54", R.drawable.childhood,  "Childhood"),
            new FilterStyle("style55", R.drawable.dreams,  "Dreams"),
            new FilterStyle("style19", R.drawable.projection,  "Projection"),
            new FilterStyle("style45", R.drawable.innocence,  "Innocence"),
            new FilterStyle("style18", R.drawable.retrospect,  "Retrospect"),
            new FilterStyle("style12", R.drawable.dialogue,  "Dialogue"),
            new FilterStyle("style6", R.drawable.vision,  "Vision"),
            new FilterStyle("style41", R.drawable.zone,  "Zone"),
            new FilterStyle("style8", R.drawable.cosmic,  "Cosmic"),
            new FilterStyle("style1", R.drawable.poetry,  "Poetry"),
            new FilterStyle("style26", R.drawable.ellipse,  "Ellipse"),
            new FilterStyle("style2", R.drawable.elegance,  "Elegance"),
            new FilterStyle("style44", R.drawable.manifesto,  "Manifesto"),
            new FilterStyle("style17", R.drawable.experience,  "Experience"),
            new FilterStyle("style52", R.drawable.shadow, "Shadow"),
            new FilterStyle("style46", R.drawable.sentiment,  "Sentiment"),
            new FilterStyle("style15", R.drawable.sketch,  "Sketch"),
            new FilterStyle("style29", R.drawable.substance,  "Substance"),
            new FilterStyle("style43", R.drawable.desire,  "Desire"),
            new FilterStyle("style30", R.drawable.transform,  "Transform"),
            new FilterStyle("style34", R.drawable.formation,  "Formation"),
            new FilterStyle("style48", R.drawable.absence,  "Absence"),
            new FilterStyle("style38", R.drawable.superhero,  "Superhero"),
            new FilterStyle("style56", R.drawable.galaxy,  "Galaxy"),
            new FilterStyle("style13", R.drawable.limitation,  "Limitation"),
            new FilterStyle("style4", R.drawable.intensity,  "Intensity"),
            new FilterStyle("style9", R.drawable.joke,  "Joke"),
            new FilterStyle("style14", R.drawable.deformation, "Deformation"),
            new FilterStyle("style31", R.drawable.unique,  "Unique"),
            new FilterStyle("style50", R.drawable.fountain,  "Fountain"),
            new FilterStyle("style10", R.drawable.mosaic,  "Mosaic"),
            new FilterStyle("style32", R.drawable.passenger, "Passenger"),
            new FilterStyle("style42", R.drawable.boundry,  "Boundry"),
            new FilterStyle("style28", R.drawable.present,  "Present"),
            new FilterStyle("style36", R.drawable.departure,  "Departure"),
            new FilterStyle("style49", R.drawable.flash, "Flash"),
            new FilterStyle("style24", R.drawable.dimension,  "Dimension"),
            new FilterStyle("style7", R.drawable.abstractt,  "Abstract"),
            new FilterStyle("style21", R.drawable.venus,  "Venus"),
    };

}
