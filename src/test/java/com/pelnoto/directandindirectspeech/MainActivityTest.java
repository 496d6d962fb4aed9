package com.pelnoto.directandindirectspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private ListView view(int id) {
        return activity.findViewById(id);
    }

    private String[] array(int id) {
        return activity.getResources().getStringArray(id);
    }

    private String rowText(int position, int id) {
        ListView rows = view(R.id.list1);
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void pickCategory(int position) {
        view(R.id.list1x).performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheCategoriesAndTheBanner() {
        ListView categories = view(R.id.list1x);
        assertEquals(14, categories.getAdapter().getCount());
        assertEquals(array(R.array.ss)[13], categories.getAdapter().getItem(13));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.list1).getVisibility());
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.facebook_banner2)).getChildCount());
    }

    @Test
    public void interstitialIsShownWhenReady() {
        Robolectric.buildActivity(MainActivity.class).create();
        // Posted behind the load's ready callback, this listener records what MainActivity's
        // listener asks for when the interstitial is ready.
        final boolean[] opened = {false};
        new Handler(Looper.getMainLooper()).post(() -> IronSource.setInterstitialListener(new InterstitialListener() {
            public void onInterstitialAdReady() {}
            public void onInterstitialAdLoadFailed(IronSourceError error) {}
            public void onInterstitialAdOpened() { opened[0] = true; }
            public void onInterstitialAdClosed() {}
            public void onInterstitialAdShowSucceeded() {}
            public void onInterstitialAdShowFailed(IronSourceError error) {}
            public void onInterstitialAdClicked() {}
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened[0]);
    }

    @Test
    public void pickingACategoryShowsItsNumberedRows() {
        pickCategory(2);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.list1).getVisibility());
        String[] questions = array(R.array.interrogative_direct_question);
        assertEquals(questions.length, view(R.id.list1).getAdapter().getCount());
        int last = questions.length - 1;
        assertEquals(String.valueOf(questions.length), rowText(last, R.id.id_txt));
        assertEquals(questions[last], rowText(last, R.id.question_txt));
        assertEquals(array(R.array.interrogative_direct_answer)[last], rowText(last, R.id.answer_txt));
        assertEquals(array(R.array.interrogative_direct_english)[last], rowText(last, R.id.rule_txt));
        assertEquals(array(R.array.interrogative_direct_hindi)[last], rowText(last, R.id.rule_hindi));
        assertEquals(array(R.array.interrogative_direct_bengali)[last], rowText(last, R.id.rule_bengali));
    }

    @Test
    public void openAnotherScreenStartsMainActivity() {
        activity.open_another_screen();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
