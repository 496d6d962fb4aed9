/*
 * Runs a study screen where a menu list picks a category position and a second list then shows
 * each example's question, answer and three rule texts, read from string-array resources. A menu
 * click stores the position and calls start_value, which loads five parallel arrays into fields
 * that CustomAdapter reads row by row. backpress decides whether the back key returns to the menu
 * or ends the process. onCreate also starts IronSource, Unity Ads and Facebook Audience Network
 * ads. A finished Unity ad starts a timer that stores elapsed milliseconds in shared preferences,
 * and a shown Facebook interstitial blocks new requests for one minute.
 */
package com.pelnoto.directandindirectspeech;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * list is the category menu inside lay1; lists1 is the detail list that is made visible when a
     * menu item is picked and hidden again on back.
     */
    private ListView list,lists1;
    /**
     * These are the five parallel arrays for the current category: row i of the detail list reads
     * index i from each of them, so every array must be at least answer_string.length long or
     * getView throws ArrayIndexOutOfBoundsException.
     */
    private String[] listString,answer_string,question_string,rule_string,rule_string2,rule_string3;
    private ArrayAdapter<String> adapter_for_list;
    private TextView show_ads_buttom;
    private ConstraintLayout lay1;
    public static final String save_login = "sharedPrefs1";
    /**
     * This names the preference file where ads_function stores the timer count and where the
     * detail-list click reads it back.
     */
    public static final String save_login1 = "sharedPrefs2";
    /**
     * This is 1 while the counting timer started by a finished Unity ad is running and 0 once its
     * onFinish runs.
     */
    private int timer_running;
    /**
     * backpress is 1 while the detail list is shown and 0 on the menu; interstitial_shown is 1 for
     * the minute after a Facebook interstitial is shown; a is the loop counter getView uses to
     * build row numbers; row_count mirrors answer_string.length.
     */
    private int a=1,b=0,row_count=0,interstitial_shown=0,backpress=0;

    private CountDownTimer countDownTimer;
    private AdView adView;
    private String d="";

    /**
     * Both are rebuilt by getView on every call: id_string is the comma-joined numbering and id
     * holds its split pieces.
     */
    private String id_string="";
    private String[] id;
    /**
     * This is the menu position chosen last; start_value branches on it, and its start value of 0
     * matches the arrays onCreate preloads.
     */
    private int list2_position=0;

    private ArrayList<String> array_for_amit=new ArrayList<>();
    private ArrayList<String> array_for_amit2=new ArrayList<>();
    private ArrayList<String> array_for_amit3=new ArrayList<>();
    private ArrayList<String> array_for_amit4=new ArrayList<>();

    private ArrayAdapter<String> adapter_for_amit;
    private ArrayAdapter<String> adapter_for_amit2;
    private ArrayAdapter<String> adapter_for_amit3;
    private ArrayAdapter<String> adapter_for_amit4;

    private Boolean time_cheker=false;
    /**
     * These are the milliseconds counted by the Unity-triggered timer, with 1000 added per tick
     * and each new total written to preferences.
     */
    private int ads_time_int=0;

    private IronSourceBannerLayout bannerLayout;
    /**
     * This is the length of the counting timer in milliseconds; it ticks once per second.
     */
    private int milis=50000;
    private int save=0;
    private InterstitialAd interstitialAd;
    public static final String phone_no = "nothing1";
    /**
     * ads_function stores ads_time_int under this preference key, and the detail-list click
     * listener reads it back with a default of 0.
     */
    public static final String phone_no1 = "nothing2";
    private final String TAG = "InterstitialAdActivity";
    private String game_id="YOUR_UNITY_GAME_ID";
    private String bannerPlasement="Banner_Android";
    private String intastialPlasement="Interstitial_Android";
    private String rewardPlasement="Rewarded_Android";
    private boolean testMode = false;


    /**
     * Sets up the ad SDKs and the IronSource banner, wires both lists, preloads category 0, then
     * starts Unity Ads and its show button.
     */
    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        list = findViewById(R.id.list1x);
        lay1 =findViewById(R.id.constraintLayout);
        show_ads_buttom=findViewById(R.id.textView5x);

        AudienceNetworkAds.initialize(this);



        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");

        FrameLayout bannerContainer = findViewById(R.id.facebook_banner2);

        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);

        // Index 0 makes the banner the first child of the container, at full width and its own
        // height.
        bannerContainer.addView(bannerLayout, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The banner is already attached to the container, so it appears in place once this load
        // fills it.
        IronSource.loadBanner(bannerLayout, "DefaultBanner");

        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Shows the interstitial as soon as it is ready, so after the load in onCreate it
                // appears without any user action; the other callbacks do nothing.
                IronSource.showInterstitial("DefaultInterstitial");

                // Called when interstitial is loaded.
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // Called when interstitial failed to load.
            }

            @Override
            public void onInterstitialAdOpened() {
                // Called when the interstitial is displayed.
            }

            @Override
            public void onInterstitialAdClosed() {
                // Called when the interstitial is dismissed.
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                // Called when the interstitial ad is displayed successfully.
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // Called when the interstitial ad is failed to show.
            }

            @Override
            public void onInterstitialAdClicked() {
                // Called when the interstitial ad is clicked.
            }
        });








        // lists1 gets its adapter only in start_value, so it shows no rows until a category is
        // picked.
        lists1=findViewById(R.id.list1);
        lists1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                // A click on any detail row ignores the row and shows the count last stored by
                // ads_function, or 0 if nothing has been stored yet.
                SharedPreferences sharedPreferences = getSharedPreferences(save_login1, Context.MODE_PRIVATE);
                Toast.makeText(MainActivity.this,sharedPreferences.getInt(phone_no1, 0)+"", Toast.LENGTH_SHORT).show();
            }
        });

        // The menu entries come from R.array.ss, and the position of a clicked entry chooses the
        // arrays in start_value, where positions 0 to 13 are handled.
        listString=getResources().getStringArray(R.array.ss);

        // Each menu row inflates listrows2 and puts its string in the text7 view.
        adapter_for_list=new ArrayAdapter<>(MainActivity.this, R.layout.listrows2, R.id.text7,listString);

        list.setAdapter(adapter_for_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {

                // The position must be stored before start_value runs, because start_value reads
                // only list2_position to choose arrays; backpress=1 makes the next back press
                // return to the menu instead of exiting.
                list2_position=position;
                backpress=1;
                // Shows the detail list and hides the whole menu layout, including the menu list
                // inside it.
                lists1.setVisibility(View.VISIBLE);
                lay1.setVisibility(View.GONE);
                start_value();
            }
        });

        // Category 0 is loaded up front so the arrays and row_count are set before any category is
        // picked.
        answer_string = getResources().getStringArray(R.array.simple_direct_answer);
        question_string = getResources().getStringArray(R.array.simple_direct_question);
        rule_string = getResources().getStringArray(R.array.simple_direct_english);
        rule_string2 = getResources().getStringArray(R.array.simple_direct_hindi);
        rule_string3 = getResources().getStringArray(R.array.simple_direct_bengali);
        row_count = answer_string.length;

        adapter_for_amit2=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,question_string);
        adapter_for_amit3=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,rule_string);
        adapter_for_amit4=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,rule_string2);

        // Initializes Unity Ads, then unity_intastial registers the listener and requests the
        // interstitial placement that the text button shows later.
        UnityAds.initialize(this, game_id, testMode);
        unity_intastial();
        show_ads_buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the Unity interstitial placement; when it finishes, the listener starts
                // the counting timer.
                UnityAds.show(MainActivity.this, intastialPlasement);
            }
        });

    }

    /**
     * Registers one listener for every Unity placement and then loads the interstitial; each
     * finish event starts a new counting timer regardless of finishState.
     */
    public void unity_intastial(){
        //unity
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                // This only shows a toast; the ad itself is shown when the user taps
                // show_ads_buttom.
                Toast.makeText(MainActivity.this,"Load",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                // A finished Unity ad sets timer_running and starts the tick timer. The timer's
                // onFinish clears timer_running again.
                timer_running=1;
                time();
                save=1;

                Toast.makeText(MainActivity.this, "showshowshow", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });

        // The load is requested after setListener, so the ready callback for this load reaches the
        // listener above.
        UnityAds.load(intastialPlasement);
    }


    /**
     * Replaces the five arrays with those of the category at list2_position and attaches a new
     * CustomAdapter. For example, position 2 loads the interrogative arrays, and row_count becomes
     * their answer count.
     */
    public void start_value(){
        Toast.makeText(this,list2_position+"",Toast.LENGTH_SHORT).show();
        if(list2_position==0) {
            answer_string = getResources().getStringArray(R.array.simple_direct_answer);
            question_string = getResources().getStringArray(R.array.simple_direct_question);
            rule_string = getResources().getStringArray(R.array.simple_direct_english);
            rule_string2 = getResources().getStringArray(R.array.simple_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.simple_direct_bengali);
            // row_count always follows answer_string.length, and getView relies on that when it
            // numbers rows.
            row_count = answer_string.length;
        }
        if(list2_position==1) {
            answer_string = getResources().getStringArray(R.array.imperative_direct_answer);
            question_string = getResources().getStringArray(R.array.imperative_direct_question);
            rule_string = getResources().getStringArray(R.array.imperative_english);
            rule_string2 = getResources().getStringArray(R.array.imperative_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.imperative_direct_bengali);
            row_count = answer_string.length;
        }
        if(list2_position==2) {
            answer_string = getResources().getStringArray(R.array.interrogative_direct_answer);
            question_string = getResources().getStringArray(R.array.interrogative_direct_question);
            rule_string = getResources().getStringArray(R.array.interrogative_direct_english);
            rule_string2 = getResources().getStringArray(R.array.interrogative_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.interrogative_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==3) {
            answer_string = getResources().getStringArray(R.array.exclamatory_direct_answer);
            question_string = getResources().getStringArray(R.array.exclamatory_direct_question);
            rule_string = getResources().getStringArray(R.array.exclamatory_direct_english);
            rule_string2 = getResources().getStringArray(R.array.exclamatory_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.exclamatory_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==4) {
            answer_string = getResources().getStringArray(R.array.wh_direct_answer);
            question_string = getResources().getStringArray(R.array.wh_direct_question);
            rule_string = getResources().getStringArray(R.array.wh_direct_english);
            rule_string2 = getResources().getStringArray(R.array.wh_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.wh_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==5) {
            answer_string = getResources().getStringArray(R.array.let_direct_answer);
            question_string = getResources().getStringArray(R.array.let_direct_questing);
            rule_string = getResources().getStringArray(R.array.let_direct_english);
            rule_string2 = getResources().getStringArray(R.array.let_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.let_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==6) {
            answer_string = getResources().getStringArray(R.array.may_direct_answer);
            question_string = getResources().getStringArray(R.array.may_direct_question);
            rule_string = getResources().getStringArray(R.array.may_direct_english);
            rule_string2 = getResources().getStringArray(R.array.may_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.may_direct_bengali);
            row_count = answer_string.length;
        }
        if(list2_position==7) {
            // In this swapped position answer_string holds the question resource, so getCount and
            // row_count take that array's length.
            answer_string = getResources().getStringArray(R.array.simple_direct_question);
            question_string = getResources().getStringArray(R.array.simple_direct_answer);
            rule_string = getResources().getStringArray(R.array.simple_direct_english);
            rule_string2 = getResources().getStringArray(R.array.simple_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.simple_direct_bengali);
            row_count = answer_string.length;
        }
        // Positions 7 to 13 load the same categories as 0 to 6, but with the question and answer
        // arrays swapped, so each row shows the reverse conversion. A position outside 0 to 13
        // matches no branch and keeps whatever arrays were loaded last.
        if(list2_position==8) {
            answer_string = getResources().getStringArray(R.array.imperative_direct_question);
            question_string = getResources().getStringArray(R.array.imperative_direct_answer);
            // In the swapped positions the rule arrays keep their normal order; only question and
            // answer change places.
            rule_string = getResources().getStringArray(R.array.imperative_english);
            rule_string2 = getResources().getStringArray(R.array.imperative_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.imperative_direct_bengali);
            row_count = answer_string.length;
        }
        if(list2_position==9) {
            answer_string = getResources().getStringArray(R.array.interrogative_direct_question);
            question_string = getResources().getStringArray(R.array.interrogative_direct_answer);
            rule_string = getResources().getStringArray(R.array.interrogative_direct_english);
            rule_string2 = getResources().getStringArray(R.array.interrogative_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.interrogative_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==10) {
            answer_string = getResources().getStringArray(R.array.exclamatory_direct_question);
            question_string = getResources().getStringArray(R.array.exclamatory_direct_answer);
            rule_string = getResources().getStringArray(R.array.exclamatory_direct_english);
            rule_string2 = getResources().getStringArray(R.array.exclamatory_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.exclamatory_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==11) {
            answer_string = getResources().getStringArray(R.array.wh_direct_question);
            question_string = getResources().getStringArray(R.array.wh_direct_answer);
            rule_string = getResources().getStringArray(R.array.wh_direct_english);
            rule_string2 = getResources().getStringArray(R.array.wh_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.wh_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==12) {
            // This category's question resource is named let_direct_questing, and positions 5 and
            // 12 both use it.
            answer_string = getResources().getStringArray(R.array.let_direct_questing);
            question_string = getResources().getStringArray(R.array.let_direct_answer);
            rule_string = getResources().getStringArray(R.array.let_direct_english);
            rule_string2 = getResources().getStringArray(R.array.let_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.let_direct_bengali);
            row_count = answer_string.length;
        }

        if(list2_position==13) {
            answer_string = getResources().getStringArray(R.array.may_direct_question);
            question_string = getResources().getStringArray(R.array.may_direct_answer);
            rule_string = getResources().getStringArray(R.array.may_direct_english);
            rule_string2 = getResources().getStringArray(R.array.may_direct_hindi);
            rule_string3 = getResources().getStringArray(R.array.may_direct_bengali);
            row_count = answer_string.length;
        }


        adapter_for_amit2=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,question_string);
        adapter_for_amit3=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,rule_string);
        adapter_for_amit4=new ArrayAdapter<>(MainActivity.this,android.R.layout.simple_list_item_1,rule_string2);

        // CustomAdapter holds no data of its own and reads the current array fields each time a
        // row is drawn, so the rows follow the latest start_value call.
        CustomAdapter customAdapter=new CustomAdapter();
        lists1.setAdapter(customAdapter);
    }


    /**
     * Adapter for the detail list: the row count is answer_string.length, and each row is filled
     * from the five arrays at the same index plus a 1-based number.
     */
    class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // In positions 7 to 13 this array holds the question resource, so the count comes from
            // that array.
            return answer_string.length;
        }

        /**
         * Rows are addressed only by position; getItem and getItemId carry no data, and the click
         * listener on lists1 ignores the id it receives.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A fresh row is inflated on every call, so no state from an earlier row carries over.
            // The numbering list below is also rebuilt on every call from row_count.
            view=getLayoutInflater().inflate(R.layout.custom_lay,null);
            TextView question_txt,answer_txt,rule_txt,rule_txt2,rule_txt4;

            question_txt=view.findViewById(R.id.question_txt);
            answer_txt=view.findViewById(R.id.answer_txt);
            rule_txt=view.findViewById(R.id.rule_txt);

            rule_txt2=view.findViewById(R.id.rule_hindi);
            rule_txt4=view.findViewById(R.id.rule_bengali);

            TextView no_of_d=view.findViewById(R.id.id_txt);


            // Build the "1,2,...,row_count," numbering list for the current category
            id_string="";
            // The reset is needed because a is a field shared across calls: for row_count=3 the
            // previous call ends with a=4, so without it the loop would not run, and id would be
            // the single empty string.
            a=1;
            // Builds the labels "1,2,...,row_count," so that id[position] is position+1 as text.
            // For row_count=3 the string is "1,2,3," and split(",") gives {"1","2","3"}, because
            // the trailing empty piece is dropped. This relies on position staying below
            // row_count, which holds while row_count equals answer_string.length, the count that
            // getCount reports.
            while(a<row_count+1) {
                id_string = id_string + a + ",";
                a++;
            }
            id = id_string.split(",");
            // Every array is indexed by the same position, so a shorter question or rule array
            // throws here even when answer_string is long enough.
            question_txt.setText(question_string[position]);
            answer_txt.setText(answer_string[position]);
            rule_txt.setText(rule_string[position]);
            rule_txt2.setText(rule_string2[position]);
            rule_txt4.setText(rule_string3[position]);
            no_of_d.setText(id[position]);

            return view;
        }
    }




    /**
     * Writes the current ads_time_int under phone_no1 in the save_login1 file; apply saves
     * asynchronously, and each call overwrites the last value, so the file keeps only the latest
     * tick.
     */
    public void ads_function(){

        SharedPreferences sharedpreferences = getSharedPreferences(save_login1,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putInt(phone_no1,ads_time_int);


        editor.apply();

    }


    /**
     * Starts a countdown of milis (50000 ms) that ticks every 1000 ms; each tick adds 1000 to
     * ads_time_int and stores it, so after three ticks the stored value is 3000.
     */
    public void time(){
        countDownTimer = new CountDownTimer(milis, 1000) {
            @Override
            public void onTick(
                    long mil) {
                ads_time_int=ads_time_int+1000;
                ads_function();
            }

            @Override
            public void onFinish() {

                // The reset happens only in memory; the stored value keeps the last tick's count
                // until a later timer writes again.
                ads_time_int=0;
                timer_running=0;


            }
        }.start();
        time_cheker=true;
    }

    /**
     * backpress 0 means the menu is showing, and the process ends; backpress 1 means the detail
     * list is showing, and the menu comes back. The exit check comes first, so setting backpress
     * to 0 in the second branch does not also exit during the same press.
     */
    @Override
    public void onBackPressed() {
        if(backpress==0){
            // System.exit ends the whole process, not only this activity.
            System.exit(0);
        }
        if(backpress==1) {
            backpress=0;
            lists1.setVisibility(View.GONE);
            lay1.setVisibility(View.VISIBLE);
            Toast.makeText(MainActivity.this, "Back", Toast.LENGTH_SHORT).show();
            // Requests a Facebook interstitial on each return to the menu unless one was shown in
            // the last minute; a failed load leaves the flag at 0, so the next return tries again.
            if(interstitial_shown==0){
                intastatial_ad();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the IronSource banner before the activity is torn down.
        IronSource.destroyBanner(bannerLayout);
        super.onDestroy();
    }

    /**
     * Starts another instance of this same activity on top of the current one.
     */
    public void open_another_screen(){

        Intent intent=new Intent(MainActivity.this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a new Facebook interstitial on each call, replacing the field, and loads it with a
     * listener that shows it as soon as it loads.
     */
    public void intastatial_ad(){
        String in_ad="YOUR_FACEBOOK_PLACEMENT_ID";
        interstitialAd = new InterstitialAd(this, in_ad);

        // Use the Builder class for interstitial ad to load the ad, define
        // a listener, and build the configuration to use when loading the ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(
                    Ad ad) {
                // The code to execute when the interstitial ad is displayed.
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(
                    Ad ad) {
                // The code to execute when the interstitial ad is dismissed.
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(
                    Ad ad,
                    AdError adError) {
                // On failure only a toast and a log entry appear; interstitial_shown is left
                // unchanged.
                Toast.makeText(MainActivity.this,"Fail to load",Toast.LENGTH_SHORT).show();
                // The code to execute when loading fails. Use the error
                // parameter to determine specific details on the failure.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The code to execute when the interstitial ad is loaded in
                // memory.
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // show is called directly from onAdLoaded, so the ad appears as soon as loading
                // completes instead of on a later user action.
                interstitialAd.show();
                // interstitial_shown gates onBackPressed: while it is 1, going back from the list
                // requests no new interstitial. time2 puts it back to 0 after 60 seconds.
                interstitial_shown=1;
                time2();

                Toast.makeText(MainActivity.this,"show",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdClicked(
                    Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
                // The code to execute when the interstitial ad is clicked.
            }

            @Override
            public void onLoggingImpression(
                    Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
                // The code to execute when an impression is logged for the
                // interstitial ad.
            }
        };

        // Create the load configuration for the interstitial using the builder.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();

        // Load the interstitial ad using the load configuration.
        interstitialAd.loadAd(loadAdConfig);

    }

    /**
     * Runs a one-minute timer that does nothing on its ticks; it is not stored in a field, so
     * nothing here can cancel it once it has started.
     */
    public void time2(){
        new CountDownTimer(60000,1000) {
            @Override
            public void onTick(
                    long l) {

            }

            @Override
            public void onFinish() {
                Toast.makeText(MainActivity.this,"Thanks For supporting ",Toast.LENGTH_SHORT).show();
                // Clearing the flag lets the next back press from the detail list request another
                // Facebook interstitial.
                interstitial_shown=0;
            }
        }.start();
    }

}
