/*
 * Wallpaper browser activity that lists drawable wallpapers in a Gallery and decodes the selected
 * one in the background for a large preview. The user can set the selection as wallpaper, save it
 * to Downloads or share it. onCreate builds the resource id lists and fills an ellen config from
 * string resources. It mirrors that config into shared preferences, then replaces it with a config
 * read once from Firebase when one exists. Those preferences, with a per-launch random roll,
 * decide when the ad helper alaskan is loaded and when checkRewardedView runs from the adapter;
 * the busy flag, set after a show, stops new preview decodes until onResume clears it.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class defendants extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    String title;
    String selectedName;
    /**
     * Drawn once per onCreate in 1..100 and reused by the Firebase callback, so the local and the
     * remote config are judged against the same number.
     */
    long randomRoll;
    /**
     * Filled by loadResourceIds from two string arrays, keeping only names that resolve to a
     * drawable; the adapter's count is the size of thumbnailIds, and Gallery positions index
     * wallpaperIds.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;


    boolean resetFlag;
    ellen config;
    FirebaseDatabase database;
    /**
     * Set after checkRewardedView calls showOrLaunch; while true, onItemSelected starts no preview
     * decode and checkRewardedView shows nothing more, until onResume resets it.
     */
    boolean busy;
    /**
     * Counts the adapter's getView calls, which ImageAdapter increments through the outer
     * instance; it resets to 0 each time it reaches the "lays" preference.
     */
    int viewCount = 0;
    /**
     * Remembers which button asked for storage permission, 1 for download and 2 for share, so
     * onRequestPermissionsResult can replay that action.
     */
    int pendingAction;


    private Gallery gallery;
    private ImageView preview;
    private WallpaperLoader loader;
    /**
     * Bitmap now shown in the preview, kept so the loader can recycle it before showing the next
     * one.
     */
    private Bitmap currentBitmap;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Use the resources of our package.
        loadResourceIds();

        setContentView(R.layout.raakaa);

        gallery = findViewById(R.id.sweets);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With this off, selection callbacks come only when a fling settles, so items passed
        // during the fling do not each start a decode.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.autumn).setOnClickListener(this);
        findViewById(R.id.retains).setOnClickListener(this);
        findViewById(R.id.repetition).setOnClickListener(this);
        preview = findViewById(R.id.dane);

        viewCount = 0;
        prefs = getSharedPreferences(getString(R.string.foam), MODE_PRIVATE);
        config = new ellen();
        config.embryonic = getString(R.string.datatype);
        config.declining = getString(R.string.rivera);
        // The numeric settings come from string resources through parseLong, which throws on a
        // non-numeric value and aborts onCreate.
        config.posed = Long.parseLong(getString(R.string.tradition));
        config.bear = Long.parseLong(getString(R.string.chang));
        config.mistakes = Long.parseLong(getString(R.string.pulses));
        config.honorary = Long.parseLong(getString(R.string.avis));
        config.flag = Long.parseLong(getString(R.string.pranav));
        config.mining = getString(R.string.swapan);
        config.otis = getString(R.string.cumbria);
        config.faire = getString(R.string.isnt);
        config.tivo = getString(R.string.daaruk);
        editor = prefs.edit();
        editor.putLong("classify", prefs.getLong("affect", 0) + 1);
        // Per-launch counters are zeroed here, so "fancy", the number of shows in this launch,
        // starts from 0 each time the activity is created.
        editor.putLong("fancy", 0);
        editor.putLong("solaris", 0);
        editor.putLong("activist", 0);
        editor.putLong("prolyte", 0);
        editor.putLong("arsenic", 0);
        editor.putString("sonia", config.embryonic);
        editor.putString("sovereign", config.declining);
        editor.putLong("fundraiser", config.posed);
        editor.putLong("lumber", config.bear);
        editor.putLong("lays", config.mistakes);
        editor.putLong("amending", config.honorary);
        editor.putLong("hotline", config.flag);
        editor.putString("adelaide", config.mining);
        editor.putString("kids", config.otis);
        editor.putString("smilies", config.faire);
        editor.putString("chambers", config.tivo);
        alaskan.resetLoadCount();
        // Example: with "posed" at 30 and a roll of 45, "lumber" is stored as 0, so the test fancy
        // < lumber is 0 < 0 and checkRewardedView can pass only through "solaris"; a roll of 30 or
        // less keeps the configured value.
        randomRoll = new Random().nextInt(100) + 1;
        if (randomRoll > config.posed) {
            editor.putLong("lumber", 0);
        }
        editor.apply();
        // Loading is attempted only while alaskan reports fewer than 5 clicks and "sovereign" is
        // non-empty, and then only if "lumber" or "solaris" is nonzero.
        if (alaskan.getClickCount(defendants.this) < 5 && !prefs.getString("sovereign", null).equals("")) {
            if (prefs.getLong("lumber", 0) != 0 || prefs.getLong("solaris", 0) != 0) {
                alaskan.setNetwork(prefs.getString("sonia", null));
                alaskan.load(prefs.getString("sovereign", null), defendants.this);
            }
        }
        // Any exception from the Firebase setup is caught and shown as a toast, so the activity
        // keeps running on the config stored from resources.
        try {
            if (isPlayServicesAvailable(defendants.this)) {
                database = FirebaseDatabase.getInstance();
                // The node key is "VC" followed by the foam string, the same string that names the
                // preference file.
                DatabaseReference myRefs = database.getReference("VC"+getString(R.string.foam));
                // A single-value read: the callback runs once with the current data and is then
                // removed.
                myRefs.addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        ellen configs = snapshot.getValue(ellen.class);
                        // When the node holds a config, its values overwrite those just stored
                        // from resources, and the same roll may zero both "lumber" and "amending".
                        if (configs != null) {
                            editor = prefs.edit();
                            editor.putLong("affect", prefs.getLong("openCount", 0) + 1);
                            editor.putLong("fancy", 0);
                            editor.putLong("solaris", 0);
                            editor.putString("sonia", configs.embryonic);
                            editor.putString("sovereign", configs.declining);
                            editor.putLong("fundraiser", configs.posed);
                            editor.putLong("lumber", configs.bear);
                            editor.putLong("lays", configs.mistakes);
                            editor.putLong("amending", configs.honorary);
                            editor.putLong("hotline", configs.flag);
                            editor.putString("adelaide", configs.mining);
                            editor.putString("kids", configs.otis);
                            editor.putString("smilies", configs.faire);
                            editor.putString("chambers", configs.tivo);
                            if (randomRoll > configs.posed) {
                                editor.putLong("lumber", 0);
                                editor.putLong("amending", 0);
                            }
                            editor.apply();
                            // Unlike the check in onCreate, this branch loads only when "lumber"
                            // is nonzero, ignoring "solaris".
                            if (alaskan.getClickCount(defendants.this)<5 && !prefs.getString("sovereign", "").equals("")) {
                                if (prefs.getLong("lumber", 0) != 0){
                                    alaskan.setNetwork(prefs.getString("sonia", ""));
                                    alaskan.load(prefs.getString("sovereign", null), defendants.this);
                                }
                            }
                        } else {
                            // An empty node is seeded with the resource-based config built above,
                            // so later launches read it back through the branch above.
                            database.getReference("VC"+getString(R.string.foam)).setValue(config);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Toast.makeText(defendants.this, "slavery", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Toast.makeText(defendants.this, "uncover", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {

            Toast.makeText(defendants.this, "subjects", Toast.LENGTH_LONG).show();
        }

    }

    private void requestStoragePermission() {
        // The request code 101 is not checked in onRequestPermissionsResult, which reads only the
        // first grant result.
        ActivityCompat.requestPermissions(defendants.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

    }

    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(defendants.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static setters through which WallpaperLoader updates the activity it was given.
     */
    static void setCurrentBitmap(defendants context, Bitmap b) {
        context.currentBitmap = b;
    }

    static void setLoader(defendants context,
                          WallpaperLoader loader) {

        context.loader = loader;
    }

    // Sets the image as the wallpaper.
    private void setWallpaperAt(int position) {
        // try-with-resources closes the raw stream whether or not setWallpaper succeeds; on
        // IOException only a log line is written, and neither a result nor the report is produced.
        try (InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position))) {
            setWallpaper(wallpaper);
            this.setResult(RESULT_OK);
            this.reportWallpaperSet();
        } catch (IOException e) {
            Log.e("lighter System",
                    "canine to set wallpaper: " + e);
        }
    }

    private void checkRewardedView() {
        // Example: with "lumber" at 2 and "solaris" at 0, the first two qualifying calls show and
        // raise "fancy" to 1, then 2; after that 2 < 2 fails until the next onCreate zeroes
        // "fancy".
        if ((prefs.getLong("fancy", 0) < prefs.getLong("lumber", 0)) || prefs.getLong("solaris", 0) != 0) {
            if (prefs.getLong("ratingCount", 0) < 1) {
                if (alaskan.isAdLoaded()) {
                    if (alaskan.getClickCount(defendants.this) < 5 && !busy) {
                        // Uses the first comma-separated number in "chambers", 0 when it is unset.
                        // An empty or non-numeric value makes parseLong throw.
                        alaskan.showOrLaunch(Long.parseLong(prefs.getString("chambers", "0").split(",")[0]));
                        editor = prefs.edit();
                        editor.putLong("fancy", prefs.getLong("fancy", 0) + 1);
                        editor.putLong("resume", prefs.getLong("anglican", 0) + 1);
                        editor.apply();
                        busy = true;
                    }
                }
            }
        }
    }

    private void addDrawableIds(Resources resources, String packageName,
                                int wallpaperNamesId, int thumbNamesId) {

        String[] resNames = resources.getStringArray(wallpaperNamesId);
        for (String name : resNames) {
            int resId = resources.getIdentifier(name, "drawable", packageName);
            if (resId != 0)
                wallpaperIds.add(resId);
        }
        resNames = resources.getStringArray(thumbNamesId);
        for (String name : resNames) {
            int resId = resources.getIdentifier(name, "drawable", packageName);
            if (resId != 0)
                thumbnailIds.add(resId);
        }

    }

    private void loadResourceIds() {
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);

        addDrawableIds(getResources(), getApplication().getPackageName(),
                R.array.chandrakumar, R.array.asserted);
    }

    /**
     * Stores the status text under "ethnic", increments two counters and opens really;
     * setWallpaperAt calls it only after setWallpaper returns.
     */
    public void reportWallpaperSet() {
        editor = prefs.edit();
        editor.putString("ethnic", "Your wallpaper is set successfully.");
        editor.putLong("activist", prefs.getLong("activist", 0) + 1);
        editor.putLong("buck", prefs.getLong("buck", 0) + 1);
        editor.apply();
        startActivity(new Intent(defendants.this, really.class));
    }

    /**
     * The message repeats the path that downloadWallpaper builds, using the selectedName set by
     * that call.
     */
    public void reportWallpaperDownloaded() {
        editor = prefs.edit();
        editor.putString("ethnic", "Your wallpaper is downloaded as Download/" + getString(R.string.slick) + "_" + selectedName + ".jpg");
        editor.putLong("prolyte", prefs.getLong("prolyte", 0) + 1);
        editor.putLong("simplify", prefs.getLong("simplify", 0) + 1);
        editor.apply();
        startActivity(new Intent(defendants.this, really.class));
    }

    @Override
    public void onClick(View v) {
        // Handles the set, download and share buttons.
        int position;
        // The Gallery's current selection, which is also the item whose preview is shown.
        position = gallery.getSelectedItemPosition();
        switch (v.getId()) {
            case R.id.autumn:
                setWallpaperAt(position);
                break;
            case R.id.retains:
                // From Android 6.0, storage permission is granted at runtime; on older versions it
                // is granted at install, so the action runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        // The download must come before reportWallpaperDownloaded() so that
                        // selectedName is already set.
                        downloadWallpaper(gallery.getSelectedItemPosition());
                        reportWallpaperDownloaded();
                    } else {
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                } else {
                    downloadWallpaper(gallery.getSelectedItemPosition());
                    reportWallpaperDownloaded();
                }
                break;
            case R.id.repetition:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        shareWallpaper(gallery.getSelectedItemPosition());
                    } else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                } else {

                    shareWallpaper(gallery.getSelectedItemPosition());
                }
                break;


        }
    }

    /**
     * Decodes the full wallpaper and writes it as PNG to images/image.png under the cache
     * directory, overwriting the previous share, then offers it through a chooser.
     */
    private void shareWallpaper(int position) {
        InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(wallpaper);

        try {
            wallpaper.close();

            File dir = new File(getCacheDir(), "images");
            dir.mkdirs();
            FileOutputStream stream = new FileOutputStream(dir + "/image.png");
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File imagePath2=new File(getCacheDir(), "images");
        // FileProvider builds the content URI through the provider declared with this authority,
        // and the file must lie under a path that provider exposes.
        Uri myImageFileUri = FileProvider.getUriForFile(
                this, "com.IxlaVel.pattern.neon.beautiful.background.wallpapers", new File(imagePath2, "image.png"));
        if (myImageFileUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the content URI, which it could not open otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(myImageFileUri, getContentResolver().getType(myImageFileUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, myImageFileUri);
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

    @Override
    protected void onDestroy() {
        alaskan.destroy();
        super.onDestroy();
        // Cancels an unfinished preview decode so its result is not delivered to a destroyed
        // activity.
        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            // The loader's own cancel also asks the bitmap decode in progress to stop, not only
            // the task.
            loader.cancel();
        }
        if (!busy)
            loader = (WallpaperLoader) new WallpaperLoader(this)
                    .execute(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resetFlag = false;
        busy = false;
        // Repeats onCreate's load condition on each return to the foreground, after busy has been
        // cleared.
        if (alaskan.getClickCount(defendants.this) < 5 && !prefs.getString("sovereign", "").equals("")) {
            if (prefs.getLong("lumber", 0) != 0 || prefs.getLong("solaris", 0) != 0) {
                alaskan.setNetwork(prefs.getString("sonia", ""));
                alaskan.load(prefs.getString("sovereign", null), defendants.this);
            }
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults means the request was interrupted; that case and a denial both
        // drop the pending action.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (pendingAction == 1) {
                downloadWallpaper(gallery.getSelectedItemPosition());
                reportWallpaperDownloaded();
            }
            if (pendingAction == 2) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to alaskan, with no filter on the request code.
        alaskan.onActivityResult(requestCode, resultCode, data);
    }
    private void downloadWallpaper(int position) {
        Bitmap bitmap = BitmapFactory.decodeStream(
                getResources().openRawResource(wallpaperIds.get(position)));
        // The name comes from the same array by position; it names the output file and is used to
        // look up the drawable whose bytes are copied.
        selectedName = getResources().getStringArray(R.array.chandrakumar)[position];

        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getString(R.string.slick);
        // Example: with a slick value S and the name w3, the file is Download/S_w3.jpg.
        String fileName = path + "_" + selectedName + ".jpg";
        File file = new File(fileName);
        int resId = getResources().getIdentifier(
                selectedName, "drawable", getPackageName());
        // The resource bytes are copied as stored, without re-encoding.
        InputStream inputStream = getResources().openRawResource(resId);
        try {
            copyToFile(inputStream, file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the stream in 1024-byte chunks until read returns no more data, closes both streams,
     * then registers the file with MediaStore; for example, 2500 bytes are written as 1024, 1024
     * and 452, after which read returns -1.
     */
    public void copyToFile(InputStream input, File file) throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();
        FileOutputStream output = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) > 0) {
            output.write(buffer, 0, bytesRead);
        }
        input.close();
        output.close();
        addToMediaStore(file);
    }

    /**
     * Inserts a MediaStore row pointing at the saved path so gallery apps can list the image;
     * DATE_TAKEN is the save time in milliseconds.
     */
    private void addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

    }

    /**
     * Returns true when the directory already exists or mkdirs creates it, and false, after
     * logging, when creation fails.
     */
    public static boolean createDirectory(String path) {
        boolean isCreated = true;
        File file = new File(path);
        if (!file.exists()) {
            isCreated = file.mkdirs();
            if (!isCreated) {
                Log.e("Wallpaper :: ", "purdue creating Image folder");
            }
        }
        return isCreated;
    }

    /**
     * Decodes one wallpaper off the UI thread for the preview; the argument to execute is a
     * position in wallpaperIds.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {

        BitmapFactory.Options options;
         defendants activity;
        WallpaperLoader(defendants activity) {
            this.activity = activity;

            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 without dithering decodes at full color depth.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancel() {
            // requestCancelDecode makes an ongoing decode return early and sets options.mCancel,
            // which onPostExecute checks.
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled())
                return null;

            try {
                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null)
                return;

            if (!isCancelled() && !options.mCancel) {
                // Recycling the old bitmap and setting the new one happen in the same UI-thread
                // call, so no draw sees the recycled bitmap.
                if (activity.currentBitmap != null)
                    activity.currentBitmap.recycle();

                final ImageView view = activity.preview;
                view.setImageBitmap(b);
                setCurrentBitmap(activity, b);

                final Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();

                // Clearing the reference tells onItemSelected and onDestroy that no decode is
                // pending.
                setLoader(activity, null);
            } else {
                // the loader has been cancelled or decoding has been
                // cancelled; make sure the bitmap gets recycled since
                // it will not be used
                b.recycle();
            }
        }
    }

    /**
     * Supplies one ImageView per thumbnail; both items and ids are plain positions.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        defendants activity;
        ImageAdapter(defendants activity) {
            this.activity = activity;


            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return activity.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewCount++;
            // Example: with "lays" at 3, every third getView call runs checkRewardedView; with
            // "lays" at 0 the count is at least 1 after the increment, so the check never runs.
            if (activity.viewCount == prefs.getLong("lays", 0)) {
                activity.checkRewardedView();
                activity.viewCount = 0;
            }

            ImageView imageView;
            // Reuses the view the Gallery passes back when there is one; otherwise it inflates
            // wisconsin, whose root must be an ImageView for the cast.
            if (convertView == null) {
                imageView = (ImageView)
                        inflater.inflate(R.layout.wisconsin, parent, false);

            } else {
                imageView = (ImageView) convertView;
            }

            int thumbRes = activity.thumbnailIds.get(position);
            imageView.setImageResource(thumbRes);
            Drawable thumbDrawable = imageView.getDrawable();
            // A null drawable means the thumbnail id did not load; the failure is logged and the
            // empty view is still returned.
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("lighter System",
                        String.format(
                                "external decoding thumbnail resId=%d for wallpaper #%d",
                                thumbRes, position));
            }

            return imageView;
        }
    }

    /**
     * True only for ConnectionResult.SUCCESS, so missing, outdated or disabled Play services all
     * count as unavailable.
     */
    public boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

}
