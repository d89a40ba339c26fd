/*
 * Shows a prompt screen whose buttons, image and close control are chosen from counters and
 * settings kept in a private SharedPreferences file. onCreate copies the stored values into an
 * ellen object and long fields, then sets the layout and click handlers. The primary button opens
 * this app's store page, a developer listing or the sailing activity. The secondary button either
 * hands a limit to alaskan.showOrLaunch or finishes. Handlers write incremented counters to the
 * preferences and bump the matching fields, so later checks in the same instance see the new
 * values; onResume then finishes the screen on a later resume, counted against limit.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class really extends Activity {

    ellen config;
    Button primaryButton;
    Button secondaryButton;
    private InterstitialAd interstitialAd;
    public Activity activity;
    /**
     * Reset in onCreate and counted up in onResume to decide on which resume the screen finishes.
     */
    long resumeCount;
    String image;
    String extra;
    SharedPreferences prefs;

    long prolyteCount;

    long activistCount;
    SharedPreferences.Editor editor;
    long anglicanCount;
    long solarisCount;
    long fancyCount;
    /**
     * Set only by the secondary button. While it stays 0, onResume finishes on the second resume;
     * otherwise it finishes on the third.
     */
    long limit;
    long tunedCount;
    long arsenicCount;
    long buckCount;
    long simplifyCount;
    long affectCount;
    long byronCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount=0;
        config=new ellen();

        // Every long below defaults to 0 and every string to empty, except "smilies", which
        // defaults to null. So a first run sees all zeros and empty mode strings.
        prefs = getSharedPreferences(getString(R.string.foam), MODE_PRIVATE);

        config.embryonic=prefs.getString("sonia","");
        config.declining=prefs.getString("sovereign","");
        config.posed=prefs.getLong("fundraiser",0);
        config.bear=prefs.getLong("lumber",0);
        config.mistakes=prefs.getLong("lays",0);
        config.honorary=prefs.getLong("amending",0);
        config.flag=prefs.getLong("hotline",0);
        config.mining=prefs.getString("adelaide","");
        config.otis=prefs.getString("kids","");
        config.faire=prefs.getString("smilies",null);
        fancyCount=prefs.getLong("fancy",0);
        solarisCount=prefs.getLong("solaris",0);
        anglicanCount=prefs.getLong("anglican",0);
        tunedCount=prefs.getLong("tuned",0);
        activistCount=prefs.getLong("activist",0);
        prolyteCount=prefs.getLong("prolyte",0);
        buckCount=prefs.getLong("buck",0);
        simplifyCount=prefs.getLong("simplify",0);
        affectCount=prefs.getLong("affect",0);
        byronCount=prefs.getLong("byron",0);
        arsenicCount=prefs.getLong("arsenic",0);




        setContentView(R.layout.kamalakar);

        primaryButton = findViewById(R.id.eighteen);
        secondaryButton = findViewById(R.id.offenses);


        View.OnClickListener publisherListener = new View.OnClickListener() {

            public void onClick(View v) {

                // True while fancy+solaris sums to 0, byron is below 1 and arsenic below 3. On a
                // fresh install, with all counters 0, this branch opens this app's own store page.
                if(fancyCount+solarisCount==0&&byronCount<1&&arsenicCount<3)
                {
                    try
                    {
                        // If no activity can take the store intent, the catch finishes the screen
                        // and the byron write below is skipped.
                        openStore(really.this,really.this.getPackageName());
                        editor=prefs.edit();
                        // The stored value is re-read rather than using byronCount. The field is
                        // bumped too, so this instance's gate closes after one visit (0 becomes 1,
                        // and 1<1 is false).
                        editor.putLong("byron",
                                1+( prefs.getLong("byron",0) ) );
                        editor.apply();
                        byronCount=byronCount+1;
                    }
                    catch (ActivityNotFoundException e)
                    {
                        really.this.finish();
                    }
                }
                else if(
                        (activistCount+prolyteCount)%2==0
                &&config.otis.toLowerCase().equals("both")
                || config.otis.toLowerCase().equals("publisher"))

                {
                    //go to publishers app
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/developer?id="
                                            +  prefs.getString("smilies",null)
                            ));
                    // Reached because && binds before ||. "publisher" in any case always
                    // qualifies, while "both" qualifies only when activist+prolyte is even: 1+1=2
                    // comes here, 1+2=3 falls to sailing. The developer id is read from "smilies".
                    // The flags keep the page out of history and in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        really.this.finish();
                    }
                }
                else
                {
                    // Taken when otis matches neither mode, for example the empty default.
                    Intent intent=new Intent(really.this,sailing.class);
                    startActivity(intent);
                }

                // Reached after every branch, so the prompt closes even when a catch block already
                // called finish.
                really.this.finish();
            }
        };
        primaryButton.setOnClickListener(publisherListener);

        View.OnClickListener closeListener = new View.OnClickListener() {
            public void onClick(View v) {


                // Needs stored amending above stored solaris, fewer than 5 clicks by
                // alaskan.getClickCount, and no store visit recorded in byron. It also needs one
                // of three things: "AD" mode with bear 0 and activist above flag, a positive
                // lumber, or a positive arsenic. Example: amending 3, solaris 1, lumber 1, clicks
                // 0, byron 0 passes.
                if(prefs.getLong("amending",0)> prefs.getLong("solaris",0)
                        && (
                            config.bear==0&&activistCount>config.flag&&config.mining.equals("AD")
                            ||  prefs.getLong("lumber",0)>0
                                || arsenicCount>0
                        )
                        &&alaskan.getClickCount(really.this)<5
                        &&prefs.getLong("byron",0)<1
                    )
                {
                    // Re-checks the click count. If isAdLoaded is false, the tap only finishes the
                    // screen.
                    if(alaskan.isAdLoaded() && alaskan.getClickCount(really.this)<5)
                    {
                        editor = prefs.edit();
                        // Raising solaris narrows the gap to amending, so after enough passing
                        // taps the outer gate closes. It also makes fancy+solaris non-zero, which
                        // turns off the store branch of the primary button in this instance.
                        editor.putLong("solaris", 1 + ( prefs.getLong("solaris", 0) ) );
                        editor.putLong("tuned", 1 + ( prefs.getLong("tuned", 0) ) );
                        editor.apply();

                        solarisCount=solarisCount+1;
                        tunedCount=tunedCount+1;

                        // "chambers" is read as comma-separated values, and the second field is
                        // parsed as a long. For "a,30" the limit is 30; with no second field it is 0.
                        String extra = prefs.getString("chambers", "");
                        String extras[] = extra.split(",");

                        limit = extras.length > 1 ? Long.parseLong(extras[1]) : 0;
                        // A non-zero limit here also lets onResume keep the screen open through
                        // one more resume.
                        alaskan.showOrLaunch(limit);

                    }
                    else
                    {
                        really.this.finish();
                    }
                }
                else {
                    really.this.finish();
                }
            }
        };
        secondaryButton.setOnClickListener(closeListener);


        final ImageView rate = findViewById(R.id.rate_5star_img);
        final Button cls = findViewById(R.id.shishir);

        // Starts hidden and is shown only in the single-button layout chosen below.
        cls.setVisibility(View.GONE);
        cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                really.this.finish();
            }
        });



        // Same condition as the primary button's first branch, checked at creation, so the image
        // matches what that button will do first.
        if(fancyCount+solarisCount==0&&byronCount<1&&arsenicCount<3)
        {
            rate.setImageResource(R.drawable.discharge);
            // && binds before ||. This passes in "RATE" mode with bear 0 or an empty "sovereign"
            // and activist above flag. It also passes when buck+simplify is above 10 and
            // activist+prolyte is above 1, e.g. 6+5=11 and 1+1=2.
            if(
                    (
                            config.bear==0
                                    ||config.declining.equals("")
                    )
                    &&activistCount>config.flag
                            &&config.mining.equals("RATE")
                    ||

                    buckCount+simplifyCount>10
                        &&activistCount+prolyteCount>1
            )
            {
                // hide the second button, center the first one and show the close button
                secondaryButton.setVisibility(View.GONE);

                // Clearing ALIGN_PARENT_RIGHT and adding CENTER_IN_PARENT centers the lone button.
                // The cast requires the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) primaryButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                primaryButton.setLayoutParams(params);

                cls.setVisibility(View.VISIBLE);

                editor = prefs.edit();
                // Counts how often the single-button layout was shown. At 3 the gate above stops
                // this layout, and any positive value opens both the secondary button's condition
                // and the load condition below.
                editor.putLong("arsenic", 1 + ( prefs.getLong("arsenic", 0) ) );
                editor.apply();
                arsenicCount=arsenicCount+1;

            }
        }
        else
        {
            rate.setImageResource(R.drawable.knot);
        }



        TextView mainMsg = findViewById(R.id.precinct);
        mainMsg.setText(prefs.getString("ethnic", null));


        // load runs only with a non-empty "sovereign", a non-zero amending and the same
        // AD/bear/arsenic test the secondary button uses. Otherwise nothing in this class calls
        // load.
        if(!config.declining.equals(""))
        {
            if(config.honorary!= 0)
            {
                if(config.bear == 0
                        &&activistCount>config.flag
                        && config.mining.equals("AD")
                    || config.bear>0 || arsenicCount>0
                    )
                {

                    alaskan.setNetwork(config.embryonic);
                    alaskan.load(config.declining ,this);

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // alaskan.destroy runs before the superclass teardown.
        alaskan.destroy();
        super.onDestroy();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // With limit 0, the first resume after onCreate keeps the screen and the second finishes
        // it. With a non-zero limit, the third resume finishes it.
        resumeCount = resumeCount+1;
        if(limit==0)
        {
            if(resumeCount>1)
            {
                finish();
            }
        }
        else if(resumeCount>2)
        {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to alaskan only; super is not called.
        alaskan.onActivityResult(requestCode, resultCode, data);
    }

    public static void openStore(Context context,String packageName) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details" + "?id=" + packageName));
        PackageManager pm = context.getPackageManager();
        boolean isPlayStoreInstalled = false;
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(playStoreIntent, 0)) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                isPlayStoreInstalled = true;
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
