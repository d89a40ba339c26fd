/*
 * Wraps one interstitial ad at a time from either the Facebook Audience Network SDK or the Google
 * Mobile Ads SDK, picked by a lowercase network name kept in static state. Callers set the
 * network, then call load with a placement id and an activity. load also stores the context and
 * activity that showOrLaunch, showAd and the ad callbacks use later. Ad clicks are counted per
 * calendar day in private shared preferences, and getClickCount reads that count back.
 * showOrLaunch either shows the ad at once or first starts providing for a result, and
 * onActivityResult shows the ad when that returns OK.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.sql.Date;

public class alaskan {

    private static Context context;
    private static AdRequest adRequest;
    private static Activity activity;
    private static String lastPlacement;
    /**
     * Lowercasing lets load, isAdLoaded, destroy and showAd match "facebook" or "admob" whatever
     * case is passed in. A null argument throws here.
     */
    public static void setNetwork(String network) {
        alaskan.network = network.toLowerCase();
    }

    private static String network;
    /**
     * isAdLoaded then reports false until load runs again, even if an ad object is still held.
     */
    public static void resetLoadCount() {
        loadCount = 0;
    }

    private static int loadCount;

    /**
     * The key is the prefix plus java.sql.Date's yyyy-mm-dd text with the dashes removed, which
     * leaves eight yyyymmdd digits. Each day therefore gets its own counter, and a day with no
     * clicks returns 0.
     */
    public static long getClickCount(Activity activity){
        String count = "parish" + new Date(System.currentTimeMillis()).toString().replace("-", "");
        SharedPreferences prefs = activity.getSharedPreferences("guild", Context.MODE_PRIVATE);
        return prefs.getLong(count,0);}

    /**
     * Any exception thrown here is caught and only printed. By then loadCount has already been
     * incremented.
     */
    public static void load(String placement,final Activity activity){
        try {
            alaskan.activity = activity;
            context = activity;
            lastPlacement = placement;
            loadCount = loadCount + 1;
            switch (network){
                case "facebook":
                    // Releases the previous Facebook ad before its reference is replaced.
                    destroy();
                    facebookAd = new com.facebook.ads.InterstitialAd(activity, placement);
                    facebookAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, AdError adError) {
                            Toast.makeText(context, "external: "+adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {
                            // Uses the same per-day key as getClickCount, so each click adds one
                            // to today's count. apply writes the value asynchronously.
                            String d = "parish" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences st = context.getSharedPreferences("guild", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edits = st.edit();
                            edits.putLong(d, st.getLong(d, 0) + 1);
                            edits.apply();
                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }
                    });
                    facebookAd.loadAd();
                    break;
                case "admob":
                    admobAd = new com.google.android.gms.ads.InterstitialAd(activity);
                    admobAd.setAdUnitId(placement);
                    adRequest = new AdRequest.Builder().build();
                    admobAd.setAdListener(new AdListener() {
                        // For AdMob, leaving the application after a tap is what gets counted as a
                        // click, under the same per-day key.
                        @Override
                        public void onAdLeftApplication() {
                            String d = "parish" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences st = context.getSharedPreferences("guild", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = st.edit();
                            editor.putLong(d,st.getLong(d,0)+1);
                            editor.apply();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // The toast uses the context stored by the most recent load.
                            Toast.makeText(context, "external: "+errorCode, Toast.LENGTH_LONG).show();
                        }
                    });
                    admobAd.loadAd(adRequest);
                    break;
                default:
                    System.out.println("walton");
            }
        } catch (Exception e) {
            System.out.println("ethiopia");
        }
    }

    public static boolean isAdLoaded(){
        boolean result = false;
        try{
            // With no load since startup or since resetLoadCount, no ad is treated as ready.
            if(loadCount == 0) {
                return false;
            }
            switch (network){
                case "facebook":
                    result = facebookAd.isAdLoaded();
                    break;
                case "admob":
                    result = admobAd.isLoaded();
                    break;
                default:
                    System.out.println("walton");
            }
        } catch (Exception e) {
            System.out.println("ethiopia");
        }
        return result;
    }

    public static void showOrLaunch(long extraValue){
        try {

            // A nonzero value goes through providing first, passed as extra "borne" with request
            // code 789. Zero shows the ad right away.
            if(extraValue!=0) {
                Intent proceed = new Intent(context, providing.class);
                proceed.putExtra("borne", extraValue);
                // The ad appears afterwards only when onActivityResult receives request 789
                // together with RESULT_OK.
                activity.startActivityForResult(proceed, 789);
            } else{
                showAd();
            }
        } catch (Exception e) {
            System.out.println("ethiopia occurred");
        }
    }

    public static void destroy(){
        if (network!=null) {
            switch (network) {
                case "facebook":
                    if (facebookAd != null)
                        facebookAd.destroy();
                    break;
                case "admob":
                    // No release step is taken for the AdMob ad.
                    break;
                default:
                    System.out.println("erotic");
            }
        }
    }

    private static InterstitialAd facebookAd;

    private static com.google.android.gms.ads.InterstitialAd admobAd;

    static void onActivityResult(int request, int result, Intent data) {
        // Any other request code, or a cancelled result, shows nothing.
        if(request==789 && result== Activity.RESULT_OK){
            showAd();
        }
    }

    /**
     * Shows whatever ad the last load created, whether or not it has finished loading. isAdLoaded
     * gives that answer beforehand.
     */
    static void showAd(){
        switch (network){
            case "facebook":
                if (facebookAd != null)
                    facebookAd.show();
                break;
            case "admob":
                if (admobAd != null)
                    admobAd.show();
                break;
            default:
                System.out.println("walton");
        }
    }
}
