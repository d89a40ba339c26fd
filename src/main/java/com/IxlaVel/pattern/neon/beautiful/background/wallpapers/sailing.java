/*
 * Shows eight labelled images over a drawable background. Each image opens, through openStore, the
 * store page of a package name read from a string resource. An options menu offers a share action
 * that sends this app's own store link as plain text, and exits(View) closes the screen.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class sailing extends Activity {

    SharedPreferences prefs;

    /**
     * Has the public void (View) shape that an XML onClick attribute needs; it just finishes the
     * activity.
     */
    public void exits(View v)
    {
        finish();
    }

    SharedPreferences.Editor editor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.teachings);

        prefs=getSharedPreferences("pressures",MODE_PRIVATE);

        // Each block sets one label and wires one image. The label text and the package resource
        // are paired only by sitting in the same block, so changing an entry means editing both
        // ids there.
        TextView tv = findViewById(R.id.excuses);
        tv.setText(R.string.idle);
        final ImageView image1 = findViewById(R.id.mothers);
        image1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The package name is resolved from resources at click time, not when the listener
                // is created.
                openStore(sailing.this,getString(R.string.travels));
            }
        });

        tv = findViewById(R.id.gallons);
        tv.setText(R.string.martial);
        final ImageView image2 = findViewById(R.id.paint);
        image2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.connor));
            }
        });

        tv = findViewById(R.id.submarine);
        tv.setText(R.string.detects);
        final ImageView image3 = findViewById(R.id.lighthouse);
        image3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.ames));
            }
        });

        tv = findViewById(R.id.slaves);
        tv.setText(R.string.soothing);
        final ImageView image4 = findViewById(R.id.textured);
        image4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.numbers));
            }
        });

        tv = findViewById(R.id.oclc);
        tv.setText(R.string.condos);
        final ImageView image5 = findViewById(R.id.inaccurate);
        image5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.resale));
            }
        });

        tv = findViewById(R.id.suffered);
        tv.setText(R.string.qualifies);
        final ImageView image6 = findViewById(R.id.kazakhstan);
        image6.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.atal));
            }
        });


        tv = findViewById(R.id.hopefully);
        tv.setText(R.string.jasbeer);
        final ImageView image7 = findViewById(R.id.helsinki);
        image7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.lame));
            }
        });

        tv = findViewById(R.id.vidyut);
        tv.setText(R.string.gambheer);
        final ImageView image8= findViewById(R.id.godfather);
        image8.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openStore(sailing.this,getString(R.string.stanton));
            }
        });



        RelativeLayout relativeLayout = findViewById(R.id.mainLL);

        // The black color is replaced at once by the decoded bitmap drawable.
        // setBackgroundDrawable is the older form of setBackground.
        relativeLayout.setBackgroundColor(Color.BLACK);

                relativeLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.preserving)));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Activity's default returns true, which lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than share goes to the default handling.
        if(item.getItemId() != R.id.action_share){
            return super.onOptionsItemSelected(item);
        }

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The link uses http and this app's own package name, not the packages listed on the
        // screen.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + sailing.this.getPackageName());
        sharingIntent.setType("text/plain");
        // Started directly, without a chooser.
        startActivity(sharingIntent);

        return true;
    }


    @Override
    protected void onPause() {
        // Only forwards to super; this screen keeps no state to pause.
        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void openStore(Context context,String packageName) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details" + "?id=" + packageName) );
        PackageManager pm = context.getPackageManager();
        boolean isPlayStoreInstalled = false;
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(playStoreIntent, 0)) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                isPlayStoreInstalled = true;
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED );
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                playStoreIntent.setComponent(name);
                context.startActivity(playStoreIntent);
                break;
            }
        }
        if (!isPlayStoreInstalled) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + "?id=" + packageName)));
        }
    }


}
