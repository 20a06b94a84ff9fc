/*
 * Robolectric tests that drive MainActivity through its buttons and activity results, and check
 * the intents it starts, the panels it shows and the ads it fills. For the tests that need it, an
 * HTTP server is started on the port of the app's allimageURL string and stopped after each test;
 * it serves the promoted-apps list from a folder. idleUntil lets the paused main looper and
 * background loads run until a condition holds. Editor, gallery and camera answers are fed back
 * with receiveResult, and launchWithEditedImage chains these steps to reach the result panel that
 * several tests start from.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.sun.net.httpserver.HttpServer;

import listserver.ListServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** An edited image as the editor hands it back: a path, which the share buttons prefix with file://. */
    private static final String EDITED_PATH = new File("stubs/server/data/images/app1.png").getAbsolutePath();

    /**
     * Set only by startServer; tests that need no list leave it null, which stopServer skips.
     */
    private HttpServer server;

    /**
     * The device's media provider. For an app that targets below 30, the platform hands the
     * camera's file Uri to its scanner and passes on the content Uri that it answers.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Static so the test can read the path after Robolectric's own provider instance has
         * answered the activity's call.
         */
        static String scannedPath;

        /**
         * Records arg whatever the method name is, and always answers with the same content Uri
         * under EXTRA_STREAM.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scannedPath = arg;
            Bundle answer = new Bundle();
            answer.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return answer;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Query, type, insert, delete and update all answer null or 0; only call carries data.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            // stop(0) closes at once without waiting for open exchanges, so the next test can bind
            // the same port again.
            server.stop(0);
        }
    }

    private void startServer(String dataFolder) throws Exception {
        // The port comes from the app's own allimageURL string, so the activity's list request
        // reaches this server and not another host.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.allimageURL)).getPort();
        server = ListServer.start(port, Paths.get(dataFolder));
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing the paused main looper by 20 ms and sleeping 20 ms of
        // real time so that background threads such as network and image loads can finish; 500 ×
        // 20 ms gives the 10 s named in the failure message, which the final assert reports when
        // the condition never came true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
    }

    private static MainActivity launch() {
        // setup() runs the activity through create, start and resume, so its launch work,
        // including the permission request and ad loads, has begun on return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the storage permission request
        return activity;
    }

    private static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so this fails on a view that
        // has no handler.
        assertTrue(activity.findViewById(id).performClick());
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        // Pops the oldest activity started for a result, or null when none is queued; each call
        // consumes one.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void assertEditorStarted(Activity activity, Uri image) {
        // The editor must be asked with ACTION_EDIT, carry the image as data and use request code
        // 2; the gallery uses 1 and the camera 3, as the tests below check.
        ShadowActivity.IntentForResult editor = nextForResult(activity);
        assertEquals(AdobeImageIntent.ACTION_EDIT, editor.intent.getAction());
        assertEquals(image, editor.intent.getData());
        assertEquals(2, editor.requestCode);
    }

    /** Typed address, editor, edited result: the way to the result panel. */
    private static MainActivity launchWithEditedImage() {
        MainActivity activity = launch();
        ((EditText) activity.findViewById(R.id.et_url)).setText("http://localhost/in.jpg");
        // The popup is never opened through tv_url here; performClick runs the listener whether or
        // not the view is shown.
        click(activity, R.id.tv_download);
        // The editor request is the only start queued since launch cleared the permission request,
        // so it is the next one.
        Intent editor = nextForResult(activity).intent;
        // Answers the editor with OK and the edited path as data, which moves the activity to its
        // result panel.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().setData(Uri.parse(EDITED_PATH)));
        return activity;
    }

    private static TextView nativeAdTitle(Activity activity, int container) {
        ViewGroup group = activity.findViewById(container);
        // Null until the activity has added an ad layout as the container's first child; after
        // that the title view inside it is returned, so callers can wait on it with idleUntil.
        return group.getChildCount() == 0 ? null : group.getChildAt(0).findViewById(R.id.native_ad_title);
    }

    @Test
    public void launchShowsSelectionAndAds() throws Exception {
        // Served so that the list request made at launch has an answer, though this test checks
        // only panels, permission and ads.
        startServer("stubs/server/data");
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_image).getVisibility());
        // requestedPermissions[0] is the first permission of the last request, so storage writing
        // must be asked for at launch.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // NativeAd reports loaded on a posted runnable, so the title appears only after the looper
        // has run.
        idleUntil(() -> nativeAdTitle(activity, R.id.native_ad_container) != null);
        // Matches what NativeAd.getAdTitle returns, which shows that the activity copied the ad's
        // title into its layout.
        assertEquals("Sponsored app", nativeAdTitle(activity, R.id.native_ad_container).getText().toString());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The banner's first child is the AdView, whose text becomes "Ad" once its posted load has
        // run.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // A second banner, reached by the adView id, must show the same loaded text.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void pagerShowsServedAppsAndOpensTheirLinks() throws Exception {
        startServer("stubs/server/data");
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        // PagerAdapter1 extends PagerAdapter, so this instanceof also holds for the fallback; it
        // is the tap below, which only PagerAdapter pages answer, that shows the served list was
        // used.
        idleUntil(() -> pager.getAdapter() instanceof PagerAdapter);
        // The list served from stubs/server/data is expected to hold three apps.
        assertEquals(3, pager.getAdapter().getCount());

        // All three pages must exist as children before their images can be checked.
        idleUntil(() -> pager.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // ImageLoader fills each page from the server asynchronously, so each page is waited
            // on in turn.
            idleUntil(() -> page.getDrawable() != null);
        }

        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // The adapter starts the link from its own context with NEW_TASK, so the start is recorded
        // on the application's shadow, not the activity's. Clearing first drops anything the
        // launch queued there.
        application.clearNextStartedActivities();
        // Page 1 is the second app; each served link must point at a promoted package's store
        // page.
        pager.getChildAt(1).performClick();
        Intent open = application.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.promoted."));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void missingListShowsFallbackPagesAndAsksAgain() throws Exception {
        // The empty folder holds no AllImage.json, so the list request fails and the activity
        // falls back.
        Path folder = Files.createTempDirectory("empty");
        startServer(folder.toString());
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Here the exact fallback class is required.
        idleUntil(() -> pager.getAdapter() instanceof PagerAdapter1);
        assertEquals(3, pager.getAdapter().getCount());
        idleUntil(() -> pager.getChildCount() == 3);
        // Fallback images are local drawables set synchronously, so the first page has one as soon
        // as it exists.
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());

        android.support.v4.view.PagerAdapter first = pager.getAdapter();
        // After a failure the activity asks again and installs a new adapter object; waiting for
        // any change proves the retry.
        idleUntil(() -> pager.getAdapter() != first);

        // A list that can't be read is a failure too. The second change answers a request sent
        // after the write.
        for (String body : new String[]{"not json", "{}"}) {
            Files.write(folder.resolve("AllImage.json"), body.getBytes(StandardCharsets.UTF_8));
            // Each wait captures the adapter shown now and ends when any new one replaces it, even
            // another of the same class.
            for (int change = 0; change < 2; change++) {
                android.support.v4.view.PagerAdapter shown = pager.getAdapter();
                idleUntil(() -> pager.getAdapter() != shown);
            }
            // "not json" fails to parse and "{}" parses with AllImages null; both must end on the
            // fallback pages.
            assertTrue(pager.getAdapter() instanceof PagerAdapter1);
        }
    }

    @Test
    public void galleryPickGoesToEditorElseToast() {
        MainActivity activity = launch();
        click(activity, R.id.tv_gallery);
        ShadowActivity.IntentForResult pick = nextForResult(activity);
        // The gallery pick is ACTION_PICK on external images with request code 1.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1, pick.requestCode);

        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // A result carrying data goes straight to the editor with the same Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEditorStarted(activity, picked);

        // The same pick intent is answered again, now OK with no Intent at all, which must give
        // the toast instead of an editor start.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsThatAreNotOkAreIgnored() {
        MainActivity activity = launch();
        click(activity, R.id.tv_gallery);
        Intent pick = nextForResult(activity).intent;
        // A cancelled pick must start nothing and show no toast.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(nextForResult(activity));
        assertNull(ShadowToast.getLatestToast());

        // The address field is left empty, yet download still starts the editor.
        click(activity, R.id.tv_url);
        click(activity, R.id.tv_download);
        Intent editor = nextForResult(activity).intent;
        // A cancelled edit must leave the selection panel showing and the result panel hidden.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_image).getVisibility());
    }

    @Test
    public void cameraPhotoIsPreviewedAndEdited() throws Exception {
        // Mounted external storage is set up so that the activity can create the photo file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // A camera activity with IMAGE_CAPTURE in the default category lets the capture intent
        // resolve, as implicit starts need that category.
        shadowOf(packageManager).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packageManager).addIntentFilterForActivity(camera, capturing);
        // Any call on the media authority during this test reaches MediaScanner.call.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);

        MainActivity activity = launch();
        click(activity, R.id.tv_cam);
        ShadowActivity.IntentForResult capture = nextForResult(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(3, capture.requestCode);
        // The photo must sit in a "B612 Effect" folder under the app's external Pictures folder,
        // and that absolute path is what the scanner was sent.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "B612 Effect/photo.jpg");
        assertEquals(photo.getAbsolutePath(), MediaScanner.scannedPath);

        // No camera writes a file here, so a real image is copied to the photo path before the
        // result arrives; without it there would be nothing to decode for the preview.
        Files.copy(Paths.get(EDITED_PATH), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The camera answers with no data Intent, so the activity must use the file it named
        // itself.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertNotNull(((ImageView) activity.findViewById(R.id.editedImageView)).getDrawable());
        // The editor gets the photo's file Uri, not the content Uri that the scanner answered.
        assertEditorStarted(activity, Uri.fromFile(photo));
    }

    @Test
    public void typedAddressGoesToEditor() {
        MainActivity activity = launch();
        View popup = activity.findViewById(R.id.ll_popup);
        click(activity, R.id.tv_url);
        assertEquals(View.VISIBLE, popup.getVisibility());
        click(activity, R.id.tv_cancel);
        assertEquals(View.GONE, popup.getVisibility());

        click(activity, R.id.tv_url);
        EditText address = activity.findViewById(R.id.et_url);
        address.setText("https://example.com/cat.jpg");
        click(activity, R.id.tv_download);
        assertEditorStarted(activity, Uri.parse("https://example.com/cat.jpg"));
        // After sending, download clears the field.
        assertEquals("", address.getText().toString());
    }

    @Test
    public void editedResultIsShownWithSecondNativeAd() throws Exception {
        MainActivity activity = launchWithEditedImage();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_select).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.editedImageView)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.editedImageViews)).getDrawable());
        // The result panel loads a second native ad into its own container, apart from the one on
        // the selection panel.
        idleUntil(() -> nativeAdTitle(activity, R.id.native_ad_containers) != null);
    }

    @Test
    public void roundImageTogglesImageAndNativePanel() {
        MainActivity activity = launchWithEditedImage();
        View image = activity.findViewById(R.id.editedImageView);
        View nativePanel = activity.findViewById(R.id.rl_nativ);
        // Each tap on editedImageViews flips between the large image and the native ad panel.
        click(activity, R.id.editedImageViews);
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, nativePanel.getVisibility());
        click(activity, R.id.editedImageViews);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, nativePanel.getVisibility());
    }

    @Test
    public void shareButtonsSendTheEditedImage() {
        MainActivity activity = launchWithEditedImage();
        Uri stream = Uri.parse("file://" + EDITED_PATH);

        // WhatsApp goes through a chooser whose wrapped intent is pinned to the WhatsApp package.
        click(activity, R.id.tv_whatsappshare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(stream, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // Share-all also uses a chooser, wrapping a plain image/jpeg send.
        click(activity, R.id.tv_shareall);
        Intent all = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, all.getAction());
        assertEquals("image/jpeg", all.getType());
        assertEquals(stream, all.getParcelableExtra(Intent.EXTRA_STREAM));

        int[] buttons = {R.id.tv_hike, R.id.tv_facebook, R.id.tv_mess, R.id.tv_insta};
        String[] packages = {"com.bsb.hike", "com.facebook.katana", "com.facebook.orca", "com.instagram.android"};
        // The other four buttons start their send intents directly, each pinned to one package, in
        // the order of the two arrays.
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void shareToMissingAppShowsItsToast() {
        MainActivity activity = launchWithEditedImage();
        // With checkActivities on, a start that no installed activity resolves throws, as on a
        // device without the app; each toast shows that the activity handled it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int[] buttons = {R.id.tv_hike, R.id.tv_facebook, R.id.tv_mess, R.id.tv_insta};
        String[] toasts = {"Please Install Hike", "Please Install Facebook", "Please Install Facebook Messenger",
                "Please Install Instagram"};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreAppsRateAndShareAppOpenTheStore() {
        MainActivity activity = launch();
        String appPage = "https://play.google.com/store/apps/details?id=obronor.B612_effect_fram_collage.instapic_square_crop";
        click(activity, R.id.moreapp);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens the developer page; only its prefix is fixed here.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        click(activity, R.id.rateus);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this app's own page, the same address that share app sends as text.
        assertEquals(appPage, rate.getDataString());

        click(activity, R.id.shareapp);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(appPage, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backReturnsToSelectionThenOpensAdsWall() {
        MainActivity activity = launchWithEditedImage();
        // The first Back, from the result panel, returns to selection without finishing.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_image).getVisibility());
        assertFalse(activity.isFinishing());

        // The second Back, from selection, starts AdsWall and finishes the activity.
        activity.onBackPressed();
        assertEquals(AdsWall.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newPhotoButtonReturnsToSelectionWhereBackLeaves() {
        MainActivity activity = launchWithEditedImage();
        click(activity, R.id.tv_can_photo);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_image).getVisibility());
        // One Back from selection is enough to finish once the panels have been reset.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsWallShowsBannerAndBackLeaves() throws Exception {
        MainActivity activity = launch();
        activity.onBackPressed();
        Intent wallIntent = shadowOf(activity).getNextStartedActivity();
        // Built from the intent that MainActivity sent, so AdsWall starts as it would on a device.
        AdsWall wall = Robolectric.buildActivity(AdsWall.class, wallIntent).setup().get();
        ViewGroup banner = wall.findViewById(R.id.banner_container);
        idleUntil(() -> "Ad".equals(((TextView) banner.getChildAt(0)).getText().toString()));
        // AdsWall has no Back handling of its own, so the default finishes it.
        wall.onBackPressed();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void permissionGrantIsLoggedAndDenialIsNot() {
        MainActivity activity = launch();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ShadowLog.clear();
        // Request code 1 with a denial must log nothing under the "Permission: " tag.
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowLog.getLogsForTag("Permission: ").isEmpty());
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant logs the permission name directly followed by "was 0", with no space; 0 is
        // PERMISSION_GRANTED.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE + "was 0",
                ShadowLog.getLogsForTag("Permission: ").get(0).msg);
    }
}
