/*
 * Runs the main screen, which shows ads, lists server images in a pager and passes a chosen photo
 * through an image editor before offering it for sharing. Photos come from the gallery, the camera
 * or a typed address, and each one is sent to the Adobe editor under request code 2;
 * onActivityResult receives every result and moves the flow along. Two layouts take turns on
 * screen: ll_select for choosing a photo and ll_image for the edited result. The back flag records
 * which one is showing, and both onActivityResult and onBackPressed depend on it. The image list
 * is fetched over HTTP, and a fixed three-item pager is shown whenever the response fails or
 * cannot be parsed.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Small circular preview of the edited image, filled in by the editor branch of
     * onActivityResult; in Click, tapping it swaps the large preview with the native ad area.
     */
    CircleImageView editedImageViews;
    public final String APP_TAG = "B612 Effect";
    /**
     * Name of the file the camera writes to; getPhotoFileUri rebuilds the same Uri when the camera
     * result arrives, so both calls must use this name.
     */
    public String photoFileName = "photo.jpg";
    Uri editedImageUri;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd2;
    ViewPager pager;
    /**
     * Pager adapter for the list from the server; adp below is for the fixed fallback list, and
     * only one of them is attached to the pager at a time.
     */
    PagerAdapter adapter;
    PagerAdapter1 adp;
    AllImage_info allImage_info;
    /**
     * Raw list reused by both paths: it holds AllImage_obj entries after a successful parse, or
     * three strings after viewpager() runs.
     */
    ArrayList arrayList;
    String response;
    LinearLayout popup;
    TextView url, pop_can, pop_down;
    EditText et_url;
    FrameLayout ll_image;
    LinearLayout ll_select;
    TextView can_photo, gallery;
    private ImageView mEditedImageView;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    private AdView adView1;
    TextView more, rate, shareapp;
    AdRequest adRequest;
    NativeAd nativeAd, nativeAds;
    AdChoicesView adChoicesViews;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Request codes: 1 is the gallery, 2 is the editor and 3 is the camera. The editor's 2 has no
     * name, so its uses in startActivityForResult and onActivityResult must change together.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 3;
    TextView hike, fb, messenger, instagram, tv_cam, whatsapp, shareall;
    RelativeLayout rl_nativ;
    private static final int RESULT_LOAD_IMG = 1;
    /**
     * True while ll_select is showing and false once an edited image is showing in ll_image;
     * onBackPressed uses it to choose between leaving and going back to selection.
     */
    boolean back = true;
    InterstitialAd interstitialAd;
    private NativeAdsManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById, because the banner container, adView
        // and every field filled by findid are looked up in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
        //  Facebook Banner ///
        adView1 = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);


        // Add the ad view to your activity layout
        adContainer.addView(adView1);

        // Request an ad
        adView1.loadAd();
//         Admob Banner ///

        mAdView = findViewById(R.id.adView);
        // AdMob banner loaded with a default request; onPause, onResume and onDestroy pause,
        // resume and destroy it with the activity.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Sets up the global ImageLoader once with default settings, since the library will not
        // display images through getInstance until init has been called.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);
        // Posts to the list URL with no parameters. Api uses pager when the response arrives, and
        // pager is only assigned later in onCreate by findid, so this relies on the response being
        // delivered after onCreate returns.
        final AsyncHttpClient client = new AsyncHttpClient();
        client.post(getString(R.string.allimageURL), null, new Api());

        // On API 23 and above this may open the system permission dialog; the boolean result is
        // not used here.
        isStoragePermissionGranted();
        nativead();

        //  Facebook Interstatial  //
        full();
        //  Facebook Interstatial  //
        this.findid();
        // Starts on the selection layout with the image layout hidden, which matches the initial
        // back = true.
        ll_select.setVisibility(View.VISIBLE);
        ll_image.setVisibility(View.GONE);
        // Click dereferences the view fields, so it must run after findid.
        this.Click();
        isExternalStorageReadable();
        isExternalStorageWritable();
        interstitialAd.show();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run right after super.attachBaseContext so that classes in the
        // secondary dex files can be loaded before the activity uses them.
        MultiDex.install(this);
    }

    /**
     * The AdMob banner is paused before super.onPause and resumed after super.onResume, so it only
     * runs while the activity is in the foreground.
     */
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases every ad object this activity creates. The null checks matter for nativeAds,
        // which exists only after at least one editor result has come back.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }

    /**
     * Parses the JSON body into AllImage_info and builds one AllImage_obj per entry for the pager.
     * A body Gson cannot parse, or one without AllImages, is handled as a failure.
     */
    public class Api extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {


            try {
                // The response bytes are decoded as UTF-8 before Gson parses them.
                response = new String(responseBody, "UTF-8");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures AllImage_info as a Type for Gson.
                Type type = new TypeToken<AllImage_info>() {
                }.getType();
                allImage_info = gson.fromJson(response, type);
                // Gson returns null for an empty body, and a body such as {} parses to an object
                // whose AllImages is null; both cases are thrown as JsonParseException so that
                // they take the failure path.
                if (allImage_info == null || allImage_info.AllImages == null) {
                    throw new JsonParseException("no AllImages");
                }
                arrayList = new ArrayList();
                // Each entry keeps its app_link, and its path is prefixed with baseURL from
                // resources; for example, a path "a.png" becomes baseURL followed by "a.png".
                for (int i = 0; i < allImage_info.AllImages.size(); i++) {
                    AllImage_obj allImage_obj = new AllImage_obj();
                    allImage_obj.app_link = allImage_info.AllImages.get(i).app_link;
                    allImage_obj.path = getString(R.string.baseURL) + allImage_info.AllImages.get(i).path;
                    arrayList.add(allImage_obj);
                    Log.e("Array", arrayList + "");
                }
                if (arrayList.size() > 0) {

                }
                // Replaces any adapter already attached, including the fallback adp if an earlier
                // failure installed it.
                adapter = new PagerAdapter(getApplicationContext(), arrayList);

                pager.setAdapter(adapter);
                // The pager keeps 3 pages on each side alive and puts 30 px between pages, and
                // with clipChildren false the neighbouring pages stay visible at the edges. It
                // starts on index 1, the second page; with a single entry, ViewPager clamps this
                // to 0.
                pager.setOffscreenPageLimit(3);
                pager.setPageMargin(30);
                pager.setClipChildren(false);
                pager.setCurrentItem(1);

            } catch (UnsupportedEncodingException e) {
                Log.e("MyArray", arrayList + "");
                e.printStackTrace();
                // On an encoding error the request is posted again through a new client and
                // handler.
                final AsyncHttpClient client = new AsyncHttpClient();
                client.post(getString(R.string.allimageURL), null, new Api());

            } catch (JsonParseException e) {
                // Parse failures are passed to onFailure with the original status, headers and
                // body, so they take the same fallback-and-retry path as network errors.
                onFailure(statusCode, headers, responseBody, e);
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            // Shows the fixed fallback pager first and then posts the request again. A later
            // success replaces the fallback adapter, while each further failure repeats this
            // cycle.
            viewpager();
            final AsyncHttpClient client = new AsyncHttpClient();
            client.post(getString(R.string.allimageURL), null, new Api());
        }
    }

    /**
     * Fallback pager built from three fixed strings; what each string shows is up to
     * PagerAdapter1. Its settings match the success path, and index 1 selects the "3" entry.
     */
    private void viewpager() {
        arrayList = new ArrayList();
        arrayList.add("1");
        arrayList.add("3");
        arrayList.add("4");
        adp = new PagerAdapter1(getApplicationContext(), arrayList);
        pager.setAdapter(adp);

        pager.setOffscreenPageLimit(3);
        pager.setPageMargin(30);
        pager.setClipChildren(false);
        pager.setCurrentItem(1);
    }


    //  Facebook Interstatial  //
    private void full() {

        // Creates the single interstitial that the gallery, camera and editor paths show and
        // reload.
        interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("dissmiss", "closed");

                // A new ad is loaded as soon as one is dismissed, so that a later show() call has
                // content ready.
                interstitialAd.loadAd();


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ads", "" + adError.toString());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {


            }
        });

        interstitialAd.loadAd();
    }



    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because exactly one permission is requested. The
        // request code is not examined.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission: ", permissions[0] + "was " + grantResults[0]);
            //resume tasks needing this permission
        }
    }

    /**
     * Below API 23, storage permission is granted at install time, so this returns true. On API 23
     * and above it returns false when the permission is missing and starts the request, whose
     * answer arrives in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Permission is granted");
                return true;
            } else {
                Log.e("Permission", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.e("Permission", "Permission is granted");
            return true;
        }
    }

    /**
     * True only when the storage state is MEDIA_MOUNTED; a read-only mount counts as readable
     * below but not as writable here.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Attaches a listener to every button. Each listener reads fields set by findid and, for
     * sharing, by the editor result.
     */
    private void Click() {
        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String uri = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(uri));
                startActivity(i);

            }
        });

        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String uri = "https://play.google.com/store/apps/details?id=obronor.B612_effect_fram_collage.instapic_square_crop";

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(uri));
                startActivity(i);
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shares the app's own store link as plain text through ACTION_SEND.
                String AppURL = "https://play.google.com/store/apps/details?id=obronor.B612_effect_fram_collage.instapic_square_crop";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, AppURL);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });
        editedImageViews.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Swaps the large preview with the native ad area, so after each tap exactly one
                // of the two is visible.
                if (mEditedImageView.getVisibility() == View.GONE) {
                    rl_nativ.setVisibility(View.GONE);
                    mEditedImageView.setVisibility(View.VISIBLE);
                } else {
                    mEditedImageView.setVisibility(View.GONE);
                    rl_nativ.setVisibility(View.VISIBLE);

                }
            }

        });


        url.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the popup that holds the address field; the cancel and download buttons
                // below act on it.
                popup.setVisibility(View.VISIBLE);
            }
        });
        pop_can.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.setVisibility(View.GONE);
            }
        });
        pop_down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field is read and then cleared, so the next time the popup opens it starts
                // empty. The text is parsed as a Uri and sent to the editor under code 2, which
                // means onActivityResult treats it exactly like a gallery or camera photo.
                String uri = String.valueOf(et_url.getText());
                et_url.setText("");

                Uri imageUri = Uri.parse(uri);
                Intent imageEditorIntent = new AdobeImageIntent.Builder(MainActivity.this)
                        .setData(imageUri)
                        .build();
                startActivityForResult(imageEditorIntent, 2);

            }
        });

        can_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the selection layout and sets back to true, so the next back press
                // leaves the screen.
                ll_image.setVisibility(View.GONE);
                ll_select.setVisibility(View.VISIBLE);
                back = true;
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloads the interstitial before the picker opens, so that an ad can be ready
                // when the result branch calls show().
                interstitialAd.loadAd();
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // Start the Intent
                startActivityForResult(galleryIntent, RESULT_LOAD_IMG);

            }
        });

        tv_cam.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                interstitialAd.loadAd();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When storage is not mounted, fileUri is null; the camera branch of
                // onActivityResult stops at its null check in that case.
                Uri fileUri = getPhotoFileUri(photoFileName);
                i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                // If no app can handle image capture, nothing is started and the tap has no
                // effect.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(i, MainActivity.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                }

            }
        });

        // setPackage limits the share to one app. When that app is missing, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        whatsapp.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("image/*");
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + editedImageUri));
                try {
                    startActivity(Intent.createChooser(waIntent, "Share image using"));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // No package is set, so the chooser lists every app that accepts an image/jpeg stream.
        shareall.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);


                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + editedImageUri));
                share.setType("image/jpeg");
                startActivity(Intent.createChooser(share, "Share image using"));
            }
        });

        // Like the next three buttons, this sends the edited image together with fixed extra text
        // to one named package, using FLAG_ACTIVITY_NEW_TASK. A toast is shown when that package
        // is not installed.
        hike.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("image/*");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + editedImageUri));
                sendIntent.putExtra("android.intent.extra.TEXT", "b621");
                sendIntent.setPackage("com.bsb.hike");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Please Install Hike", Toast.LENGTH_LONG).show();
                }
            }
        });
        fb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("image/*");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + editedImageUri));
                sendIntent.putExtra("android.intent.extra.TEXT", "b621");
                sendIntent.setPackage("com.facebook.katana");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Please Install Facebook", Toast.LENGTH_LONG).show();
                }
            }
        });
        messenger.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("image/*");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + editedImageUri));
                sendIntent.putExtra("android.intent.extra.TEXT", "b621");
                sendIntent.setPackage("com.facebook.orca");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
                }
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("image/*");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + editedImageUri));
                sendIntent.putExtra("android.intent.extra.TEXT", "b621");
                sendIntent.setPackage("com.instagram.android");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds a Uri for a file in the app's own external pictures folder, inside a subfolder named
     * after APP_TAG; for "photo.jpg", the path ends in the pictures folder, then "B612
     * Effect/photo.jpg". It returns null when storage is not mounted. If mkdirs fails, this is
     * only logged and the Uri is still returned.
     */
    public Uri getPhotoFileUri(String fileName) {
        // Only continue if the SD Card is mounted
        Uri fileUri = null;
        if (isExternalStorageAvailable()) {
            // Get safe storage directory for photos
            // Use `getExternalFilesDir` on Context to access package-specific directories.
            // This way, we don't need to request external read/write runtime permissions.
            File mediaStorageDir = new File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES), APP_TAG);

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Log.d(APP_TAG, "failed to create directory");
            }

            // Return the file target for the photo based on filename
            File file = new File(mediaStorageDir.getPath() + File.separator + fileName);
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * Read-only media counts as unavailable here, because the camera needs to write the file.
     */
    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Looks up every view field used by Click, the ad callbacks and onActivityResult; it must run
     * after setContentView and before any of those.
     */
    private void findid() {
        hike = findViewById(R.id.tv_hike);
        fb = findViewById(R.id.tv_facebook);
        messenger = findViewById(R.id.tv_mess);
        instagram = findViewById(R.id.tv_insta);
        rl_nativ = findViewById(R.id.rl_nativ);

        pager = findViewById(R.id.pager);
        whatsapp = findViewById(R.id.tv_whatsappshare);
        shareall = findViewById(R.id.tv_shareall);
        tv_cam = findViewById(R.id.tv_cam);
        mEditedImageView = findViewById(R.id.editedImageView);
        editedImageViews = findViewById(R.id.editedImageViews);
        url = findViewById(R.id.tv_url);
        popup = findViewById(R.id.ll_popup);
        pop_can = findViewById(R.id.tv_cancel);
        pop_down = findViewById(R.id.tv_download);
        et_url = findViewById(R.id.et_url);
        ll_image = findViewById(R.id.ll_image);
        ll_select = findViewById(R.id.ll_select);
        can_photo = findViewById(R.id.tv_can_photo);
        gallery = findViewById(R.id.tv_gallery);
        more = findViewById(R.id.moreapp);
        rate = findViewById(R.id.rateus);
        shareapp = findViewById(R.id.shareapp);
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Canceled or failed results are ignored for every request code, so the screen stays as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case RESULT_LOAD_IMG:


                    // At this point requestCode and resultCode already match, so the else branch
                    // with the toast runs only when data is null.
                    if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                            && null != data && resultCode == RESULT_OK) {
                        Log.e("error", "error1");
                        Uri selectedImage = data.getData();

                        Uri imageUri = Uri.parse(String.valueOf(selectedImage));


                        // The picked image goes straight on to the editor under code 2; its result
                        // comes back to the case 2 branch below.
                        Intent imageEditorIntent = new AdobeImageIntent.Builder(this)
                                .setData(imageUri)
                                .build();
                        startActivityForResult(imageEditorIntent, 2);
                        interstitialAd.show();
                        interstitialAd.loadAd();
                    } else {
                        Toast.makeText(this, "You haven't picked Image",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                // Editor result: requests a fresh native ad for the result screen, switches to
                // ll_image and sets back to false so that back returns to selection. Both previews
                // and editedImageUri, which the share buttons use, get the edited Uri.
                case 2:
                    nativefinal();
                    Log.e("error", "error2");
                    Log.e("error", "" + data.getData().toString());
                    ll_image.setVisibility(View.VISIBLE);
                    ll_select.setVisibility(View.GONE);
                    this.back = false;
                    this.editedImageUri = data.getData();
                    mEditedImageView.setImageURI(editedImageUri);
                    editedImageViews.setImageURI(editedImageUri);
                    interstitialAd.show();
                    break;

                // The camera wrote to the file named by photoFileName, so the same Uri is rebuilt
                // here. The whole file is decoded into a bitmap for the large preview and then
                // sent to the editor under code 2.
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    Log.e("error", "error3");
                    Uri takenPhotoUri = getPhotoFileUri(photoFileName);
                    if (takenPhotoUri == null) {
                        break;
                    }
                    // by this point we have the camera photo on disk
                    Bitmap takenImage = BitmapFactory.decodeFile(takenPhotoUri.getPath());
                    // Load the taken image into a preview
                    mEditedImageView.setImageBitmap(takenImage);
                    Intent imageEditorIntent = new AdobeImageIntent.Builder(this)
                            .setData(takenPhotoUri)
                            .build();
                    startActivityForResult(imageEditorIntent, 2);
                    interstitialAd.show();
                    interstitialAd.loadAd();
                    break;

            }

        }

    }


    /**
     * Requests the first native ad. When it loads, the nativ_ads layout is inflated into
     * native_ad_container and its text, icon and media are filled in. An AdChoices view is added,
     * and the whole container is registered, with the title and call-to-action button as its
     * clickable views.
     */
    private void nativead() {


        nativeAd = new NativeAd(this, "FB_NATIVE_PLACEMENT_ID");


        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("nativeads eror main", "" + adError.toString());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Create native UI using the ad metadata.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                adView = (LinearLayout) inflater.inflate(R.layout.nativ_ads, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                nativeAdMedia.setNativeAd(nativeAd);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Do Nothing
            }

        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Called on each editor result. The earlier ad is destroyed before a new one is requested, so
     * only one result-screen ad is kept at a time.
     */
    private void nativefinal() {

        if (nativeAds != null) {
            nativeAds.destroy();
        }
        nativeAds = new NativeAd(this, "FB_NATIVE_FINAL_PLACEMENT_ID");


        nativeAds.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("nativeads eror main", "" + adError.toString());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Create native UI using the ad metadata.
                LinearLayout nativeAdContainers = findViewById(R.id.native_ad_containers);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                LinearLayout adViews = (LinearLayout) inflater.inflate(R.layout.nativ_ads, nativeAdContainers, false);
                // Clearing the container first keeps a single ad view on screen no matter how many
                // edits have been made.
                nativeAdContainers.removeAllViews();
                nativeAdContainers.addView(adViews);

                ImageView nativeAdIcon = adViews.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adViews.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adViews.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adViews.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adViews.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adViews.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdTitle.setText(nativeAds.getAdTitle());
                nativeAdSocialContext.setText(nativeAds.getAdSocialContext());
                nativeAdBody.setText(nativeAds.getAdBody());
                nativeAdCallToAction.setText(nativeAds.getAdCallToAction());

                NativeAd.Image adIcon = nativeAds.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                nativeAdMedia.setNativeAd(nativeAds);

                // This is the same ad_choices_container the first native ad uses, so both ads add
                // their choices view there; each edit's view replaces the one before it.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                adChoicesContainer.removeView(adChoicesViews);
                adChoicesViews = new AdChoicesView(MainActivity.this, nativeAds, true);
                adChoicesContainer.addView(adChoicesViews);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAds.registerViewForInteraction(nativeAdContainers, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Do Nothing
            }

        });

        // Request an ad
        nativeAds.loadAd();
    }

    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
        // Back from the selection layout opens AdsWall and finishes this activity. Back from the
        // result layout only returns to selection and sets back to true.
        if (back) {
            Intent setIntent = new Intent(this, AdsWall.class);

            startActivity(setIntent);
            super.finish();

        } else {

            ll_select.setVisibility(View.VISIBLE);
            ll_image.setVisibility(View.GONE);
            back = true;
        }
    }

}
