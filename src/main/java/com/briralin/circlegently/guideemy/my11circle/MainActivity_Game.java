/*
 * Splash screen that starts the ad and push SDKs and then fetches ad IDs at run time. A Firebase
 * listener on the "API" node hands the "adsapi" child's value as a URL to googleAds. googleAds
 * downloads JSON, copies IDs from the first Datum into Constants and starts loading an AdMob and a
 * Facebook interstitial. At the same time a 9-second timer runs; when it ends it shows whichever
 * interstitial is loaded, checking AdMob first. If neither is loaded it opens SecMainActivity, and
 * the ads' close handlers open it after an ad is dismissed. The two ad objects and loadAdConfig
 * are shared: the loaders set them and the timer reads them.
 */
package com.briralin.circlegently.guideemy.my11circle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity_Game extends AppCompatActivity {
Animation topAnim,bottomAnim;
ImageView image;
TextView logo,slogans;
/**
 * Splash length in milliseconds, used as the CountDownTimer duration, so 9000 gives nine seconds.
 */
private static final int SPLASH_SCREEN=9000;
private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
private InterstitialAd mFbinterstitialAd;
/**
 * Built in InterstatialsFb and reused when the Facebook ad is reloaded after dismissal.
 */
private InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
/**
 * Kept in a field so onDestroy can cancel it.
 */
private CountDownTimer timer;
    Context context;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // AdMob is first started without an app ID; googleAds starts it again with
        // Constants.APP_ID once that has been fetched.
        MobileAds.initialize(MainActivity_Game.this);
        OneSignal.startInit(this).init();
        AudienceNetworkAds.initialize(this);
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // addValueEventListener stays attached, so each later change under "API" calls googleAds
        // again, building a new request queue and loading both interstitials anew.
        FirebaseDatabase.getInstance().getReference().child("API").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot sp : dataSnapshot.getChildren())
                {
                    // Only the "adsapi" child is used; its value is cast to String and treated as
                    // the ad config URL, and other children are ignored.
                    if(sp.getKey().equals("adsapi")){
                        googleAds((String)sp.getValue());
                        Log.i("sssmyapi", (String)sp.getValue());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("sssmyapierror", databaseError.getMessage());
            }
        });
        // The offline dialog is shown without stopping the splash timer started below, so the
        // timer still runs behind it.
        if(activeNetwork==null || !activeNetwork.isConnected()||!activeNetwork.isAvailable())
        {
            // Not cancelable by back press or an outside touch, so the retry button is the only
            // way to dismiss it.
            Dialog dialog=new Dialog(this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations=android.R.style.Animation_Dialog;
            Button btn_intternet_con=dialog.findViewById(R.id.btn_try_again);
            btn_intternet_con.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds another listener, and recreate() then runs onCreate again, which adds
                    // one more.
                    FirebaseDatabase.getInstance().getReference().child("API").addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            for (DataSnapshot sp : dataSnapshot.getChildren())
                            {
                                if(sp.getKey().equals("adsapi")){
                                    googleAds((String)sp.getValue());
                                    Log.i("sssmyapi", (String)sp.getValue());
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });

                    dialog.dismiss();
                    // Restarts the activity so the network check, the Firebase listener and the
                    // timer all run again from the start.
                    recreate();
                }

            });

            dialog.show();

        }
        counter();

        //Animations
        topAnim = AnimationUtils.loadAnimation(this,R.anim.top_animation);
        bottomAnim = AnimationUtils.loadAnimation(this,R.anim.bottom_animation);

        //Hooks
        logo=findViewById(R.id.textView);
        slogans=findViewById(R.id.textView2);

        // Both text views share the bottom animation.
        logo.setAnimation(bottomAnim);
        slogans.setAnimation(bottomAnim);

    }

    private void counter() {
        // Ticks every 1000 ms but does nothing on them; only onFinish acts.
        timer = new CountDownTimer(SPLASH_SCREEN, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // An AdMob interstitial that has loaded wins over a Facebook one. If an ad is
                // shown, navigation is left to that ad's close callback, so a shown ad delays
                // SecMainActivity until the user closes it.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else if (mFbinterstitialAd != null && mFbinterstitialAd.isAdLoaded()) {
                    mFbinterstitialAd.show();
                }

                else {
                   // Reached when googleAds never finished in time, the flag was not "true", or
                   // neither ad had loaded by the nine-second mark.
                   startActivity(new Intent(MainActivity_Game.this, SecMainActivity.class));
                    finish();
                }
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting SecMainActivity after this activity has already
        // been destroyed.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Fetches the ad config from the given URL and, on success, sets up both ad networks. The
     * response must be a JSON object with a "data" array and a "flag" string. Any parse error, or
     * an empty array when get(0) is called, is caught and only printed, which leaves Constants
     * unchanged and no ads loaded.
     */
    public void googleAds(String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                   try {
                          JSONObject jsonObj = new JSONObject(response);
                          JSONArray jArray = jsonObj.getJSONArray("data");
                       for (int i = 0; i < jArray.length(); i++)
                       {
                           jArray.getJSONObject(i);
                       }
                       // Only the string "true" enables ads; any other flag value skips all setup.
                       if(jsonObj.getString("flag").equals("true"))
                       {
                           Gson gson = new Gson();
                           Type listType = new TypeToken<ArrayList<Datum>>(){}.getType();
                           // Gson turns each array element into a Datum; only the first element is
                           // read below.
                           ArrayList<Datum> dataList = gson.fromJson(jArray.toString(), listType);
                           Log.e("qureka", "onResponse: * * *  "+dataList.get(0).getQrekagame() );
                           Log.e("AddID", "onResponse: * * *  "+dataList.get(0).getAdmobfull() );

                           Constants.INTERTIALS_AD=dataList.get(0).getAdmobfull();
                           Constants.NATIVE_AD=dataList.get(0).getAdmobnative();
                           Constants.BANNER_AD=dataList.get(0).getAdmobid();
                           Constants.APP_ID=dataList.get(0).getAppid();
                           Constants.QREKAGAME_ID=dataList.get(0).getQrekagame();
                           Constants.STARTAPP_ID=dataList.get(0).getRewardedint();
                           Constants.FBINT=dataList.get(0).getFbfull();
                           Constants.FBBANNER=dataList.get(0).getFbid();
                           Constants.FBNAITVE=dataList.get(0).getFbnative();


                           Log.e("qureka", Constants.QREKAGAME_ID);
                           // Must run after Constants.APP_ID is assigned, because it passes the
                           // fetched app ID.
                           MobileAds.initialize(MainActivity_Game.this, Constants.APP_ID);
                           Log.e("AppID", Constants.APP_ID);
                           StartAppSDK.init(MainActivity_Game.this,Constants.STARTAPP_ID);
                              // Both loaders read the Constants values set just above, so they
                              // must run after those assignments.
                              Interstatials();
                              InterstatialsFb();
                       }
                      }catch (Exception e) {
                       e.printStackTrace();
                }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("Rest Response", error.toString());
                    }
                }
        );
        requestQueue.add(stringRequest);

        // Calling volley with retry
        int socketTimeout = 120000;//120 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

    }



    /**
     * Creates a new AdMob interstitial for Constants.INTERTIALS_AD and starts loading it. The
     * timer in counter() shows it later if it has loaded by then.
     */
    public void Interstatials() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(Constants.INTERTIALS_AD);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                // Navigation after the ad is dismissed is done here, not in counter(), since
                // onFinish does not navigate when it shows an ad.
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MainActivity_Game.this, SecMainActivity.class));
                    finish();
                }


            });
            requestNewInterstitial();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a default request with no targeting and starts loading into the ad created in
     * Interstatials.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a Facebook interstitial for Constants.FBINT and loads it with video caching enabled.
     * A load failure is only logged, so the timer then falls through to opening SecMainActivity.
     */
    public void InterstatialsFb() {
        mFbinterstitialAd = new InterstitialAd(this,Constants.FBINT);
        try
        {InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Mirrors the AdMob close handler: it opens SecMainActivity and ends the splash,
                // then loads the ad again with the stored loadAdConfig.
                startActivity(new Intent(MainActivity_Game.this, SecMainActivity.class));
               finish();
                mFbinterstitialAd.loadAd(loadAdConfig);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("fbnativeerrore",adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }


            @Override
            public void onInterstitialActivityDestroyed() {
            }

            @Override
            public void onRewardedAdCompleted() {
            }

            @Override
            public void onRewardedAdServerFailed() {
            }

            @Override
            public void onRewardedAdServerSucceeded() {
            }
        };
            // The config ties the listener and the VIDEO cache flag to this ad, and it is stored
            // in loadAdConfig so the dismiss handler can load the ad again.
            loadAdConfig = mFbinterstitialAd
                    .buildLoadAdConfig ()
                    .withAdListener ( listener )
                    .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                    .build();
            mFbinterstitialAd.loadAd (loadAdConfig);



        }catch (Exception e)
        {
            e.printStackTrace();
        }




    }


}
