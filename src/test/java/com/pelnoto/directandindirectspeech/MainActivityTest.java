/*
 * Robolectric tests of MainActivity that drive its category list, its numbered rows, the Back key,
 * the ad callbacks and a tick counter, then check what the screen and its toasts show. Every test
 * clicks or presses keys and then idles the main looper, because toasts and ad callbacks are
 * posted there and run only when the looper is drained. The ad classes IronSource and UnityAds
 * post their callbacks the same way, so a test's order of posts decides which listener gets them.
 * Advancing the looper clock with idleFor stands in for waiting in real time.
 */
package com.pelnoto.directandindirectspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already
     * created, started and resumed.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Used only with ids of ListViews; the generic findViewById casts on return, so any other id
     * throws ClassCastException.
     */
    private ListView view(int id) {
        return activity.findViewById(id);
    }

    private String[] array(int id) {
        return activity.getResources().getStringArray(id);
    }

    /**
     * Builds the row from the adapter with no view to reuse, so the text does not depend on which
     * rows Robolectric has laid out.
     */
    private String rowText(int position, int id) {
        ListView rows = view(R.id.list1);
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks with a null view and id 0, then runs whatever the click posted before the caller
     * asserts.
     */
    private void pickCategory(int position) {
        view(R.id.list1x).performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheCategoriesAndTheBanner() {
        ListView categories = view(R.id.list1x);
        // Fourteen categories, so 13 is the last index; its label must match the last entry of the
        // ss array.
        assertEquals(14, categories.getAdapter().getCount());
        assertEquals(array(R.array.ss)[13], categories.getAdapter().getItem(13));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.list1).getVisibility());
        // The banner container must hold exactly one child once the activity is set up.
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
        // Idling runs posts in order: the ready callback reaches MainActivity's listener and asks
        // for a show; the listener is then swapped; the show's callbacks then reach the recording
        // listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened[0]);
    }

    @Test
    public void pickingACategoryShowsItsNumberedRows() {
        pickCategory(2);
        // The toast text is the clicked position.
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.list1).getVisibility());
        String[] questions = array(R.array.interrogative_direct_question);
        assertEquals(questions.length, view(R.id.list1).getAdapter().getCount());
        int last = questions.length - 1;
        // The id column numbers rows from 1: with 10 questions, index 9 shows "10".
        assertEquals(String.valueOf(questions.length), rowText(last, R.id.id_txt));
        assertEquals(questions[last], rowText(last, R.id.question_txt));
        assertEquals(array(R.array.interrogative_direct_answer)[last], rowText(last, R.id.answer_txt));
        assertEquals(array(R.array.interrogative_direct_english)[last], rowText(last, R.id.rule_txt));
        assertEquals(array(R.array.interrogative_direct_hindi)[last], rowText(last, R.id.rule_hindi));
        assertEquals(array(R.array.interrogative_direct_bengali)[last], rowText(last, R.id.rule_bengali));
    }

    @Test
    public void positionSevenShowsIndirectSpeechAsTheQuestion() {
        pickCategory(7);
        // Category 7 swaps the columns, so the answer array fills the question column.
        assertEquals(array(R.array.simple_direct_answer)[0], rowText(0, R.id.question_txt));
        assertEquals(array(R.array.simple_direct_question)[0], rowText(0, R.id.answer_txt));
    }

    @Test
    public void backFromTheRowsShowsOneInterstitialAMinute() {
        pickCategory(0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.list1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraintLayout).getVisibility());
        assertTrue(ShadowToast.showedToast("Back"));
        assertTrue(ShadowToast.showedToast("show"));

        // Clears the recorded toasts so that the second round checks only its own toasts.
        ShadowToast.reset();
        pickCategory(1);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Back"));
        assertFalse(ShadowToast.showedToast("show"));

        // Moves the paused looper's clock 60 seconds ahead and runs each delayed task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(ShadowToast.showedToast("Thanks For supporting "));
        pickCategory(2);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("show"));
    }

    @Test
    public void backOnTheCategoriesEndsTheApp() {
        // Allows every permission but turns System.exit into an exception that carries the status,
        // so the exit can be caught; the finally block puts the old manager back for later tests.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {}

            @Override
            public void checkPermission(Permission permission, Object context) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            pickCategory(0);
            // The first Back goes from the rows to the categories, and the second ends the app.
            activity.onBackPressed();
            activity.onBackPressed();
            // fail throws an AssertionError, which the catch below does not take.
            fail("back on the category screen did not end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.constraintLayout).getVisibility());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void aRowTapToastsTheTimeCountedAfterTheUnityAd() {
        pickCategory(0);
        view(R.id.list1).performItemClick(null, 0, 0);
        assertEquals("0", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.textView5x).performClick();
        // With five ticks in 5 seconds plus the immediate one, 6 × 1000 gives 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        view(R.id.list1).performItemClick(null, 0, 0);
        // The timer ticks at once and then every second, adding 1000 ms each time.
        assertEquals("6000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openAnotherScreenStartsMainActivity() {
        // Robolectric records the started intent instead of launching it, and
        // getNextStartedActivity returns the oldest one.
        activity.open_another_screen();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
