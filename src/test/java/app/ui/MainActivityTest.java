package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ids.style.g_2;
import app.ids.style.i_2;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * One test for each thing a user does, through MainActivity as the app joins it.
 */
public class MainActivityTest extends AppTestBase{

	@Test
	public void startOpensTheListWithThePageParkedTheBarAndTheBannerArea(){
		MainActivity activity=start();

		assertEquals(View.VISIBLE, activity.findViewById(R.id.strana1).getVisibility());
		assertNotEquals(View.VISIBLE, activity.findViewById(R.id.strana2).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom).getVisibility());
		assertNotNull(((ListView)activity.findViewById(R.id.lista1)).getAdapter());
		assertEquals(1, bannerCount(activity));
	}

	@Test
	public void pageListHasOneRowForEachOfTheTenTitles(){
		MainActivity activity=start();
		ListView list=activity.findViewById(R.id.lista1);
		String[] titles=activity.getResources().getStringArray(R.array.lista1);

		assertEquals(10, list.getAdapter().getCount());
		for(int i=0; i<list.getChildCount(); i++){
			assertEquals(titles[i], ((TextView)list.getChildAt(i).findViewById(R.id.txt)).getText().toString());
		}
	}

	@Test
	public void tapSlidesInThatPageAndASecondTapIsIgnored(){
		MainActivity activity=start();
		View list=activity.findViewById(R.id.strana1);
		View page=activity.findViewById(R.id.strana2);

		// Row 2 is the exponential page. After 1000 ms the list sits one width to the left and the
		// page at 0.
		tap(activity, 2);
		idle(1000);

		assertEquals(View.VISIBLE, page.getVisibility());
		assertEquals("Exponential function", pageTitle(activity));
		ImageView image=activity.findViewById(R.id.strana2_image);
		assertEquals(R.drawable.exp_f, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertTrue(list.getWidth()>0);
		assertEquals(-list.getWidth(), list.getTranslationX(), 0);
		assertEquals(0, page.getTranslationX(), 0);

		// While the page is open, a tap on the list changes nothing.
		tap(activity, 5);
		assertEquals("Exponential function", pageTitle(activity));
	}

	@Test
	public void backSlidesTheListBackAndCountsAnInterstitialLoad(){
		MainActivity activity=start();
		View list=activity.findViewById(R.id.strana1);
		tap(activity, 0);
		// Read after the tap, so the increase comes from the back press alone.
		int counter=activity.adManager.interstitialCounter;

		back(activity);

		assertEquals(0, list.getTranslationX(), 0);
		assertEquals(list.getWidth(), activity.findViewById(R.id.strana2).getTranslationX(), 0);
		assertEquals(counter+1, activity.adManager.interstitialCounter);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void bannerLoadsIntoItsAreaAndFollowsTheActivity(){
		MainActivity activity=start();
		i_2 banner=(i_2)((ViewGroup)activity.findViewById(R.id.r)).getChildAt(0);

		// The banner gets its unit id and the g_2.i size before its request. Pausing, resuming and
		// destroying the activity reach the banner's d, c and a.
		assertEquals("ca-app-pub-0000000000000000/0000000000", banner.adUnitId);
		assertSame(g_2.i, banner.adSize);
		assertNotNull(banner.loadedRequest);
		controller.pause();
		assertTrue(banner.paused);
		controller.resume();
		assertFalse(banner.paused);
		// The controller needs pause and stop before destroy.
		controller.pause().stop().destroy();
		assertTrue(banner.destroyed);
	}

	@Test
	public void interstitialShowsOnATapAfterMoreThanFiveCountedCallsAndThePageFollows(){
		MainActivity activity=start();
		// The load at start counts 1 and each back from a page one more: 1+5 = 6, which is above
		// five. The ad from the start stays held, because later loads skip while one is held.
		for(int i=0; i<5; i++){
			tap(activity, 0);
			back(activity);
		}
		assertEquals(6, activity.adManager.interstitialCounter);
		assertNotNull(activity.adManager.interstitialAd);

		// A count of 6 shows the ad and resets the counter. The tapped page is filled only 100 ms
		// later, so until then the title still reads that of row 0.
		tap(activity, 1);

		assertNull(activity.adManager.interstitialAd);
		assertEquals(0, activity.adManager.interstitialCounter);
		assertEquals("Linear function", pageTitle(activity));
		idle(100);
		assertEquals("Quadratic function", pageTitle(activity));
	}

	@Test
	public void requiredConsentFormIsShownAndAdsLoadOnceItIsDismissed(){
		// Status 2 with a form available: the dialog shows and no banner loads before it is
		// dismissed.
		MainActivity activity=startRequiringConsent();
		AlertDialog form=ShadowAlertDialog.getLatestAlertDialog();

		assertTrue(form.isShowing());
		assertEquals(0, bannerCount(activity));
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(1, bannerCount(activity));
	}

	@Test
	public void privacyOptionsShowTheStoredFormOnlyWhenOneIsAvailable(){
		// No form is available, so the button shows nothing.
		click(start(), R.id.privacy_options);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Status stays 1, so start shows no form (RulesTest checks this); the dialog comes from
		// the button alone.
		z2.f_2.formAvailable=true;
		click(start(), R.id.privacy_options);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void fourthBackOnTheListAsksForARatingThatOpensTheStorePage(){
		// On launches 1 to 3, back on the list finishes the activity. The pause runs
		// savePreferences, so the next start reads the count.
		for(int launch=1; launch<4; launch++){
			MainActivity activity=start();
			back(activity);
			assertTrue(activity.isFinishing());
			controller.pause();
		}
		MainActivity activity=start();

		// On the fourth launch o has reached 3 and the load at start counted an interstitial. Back
		// therefore shows a prompt that cannot be cancelled, and its positive button opens the
		// store page.
		back(activity);

		assertFalse(activity.isFinishing());
		AlertDialog prompt=ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(prompt).isCancelable());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("market://details?id=com.profamath.mathfunctionsbasic", startedLink(activity));
	}

	@Test
	public void countersAreSavedInTheBackgroundAndRestoredAtTheNextStart(){
		MainActivity activity=start();
		// Start counts 1 and the back from the page makes it 2. The back on the list then
		// finishes, and one launch with one back on the list leaves o at 1.
		tap(activity, 0);
		back(activity);
		back(activity);
		controller.pause();

		SharedPreferences preferences=preferences();
		assertEquals(2, preferences.getInt("i", -1));
		assertEquals(1, preferences.getInt("o", -1));
		assertFalse(preferences.getBoolean("oc", true));

		// commit writes at once, before the next start reads the file.
		preferences.edit().putInt("i", 7).putInt("o", 3).commit();
		activity=start();
		// 7 restored, then one more for the load at start.
		assertEquals(8, activity.adManager.interstitialCounter);
		// With o at 3 and a counted interstitial, back on the list asks for a rating.
		back(activity);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void moreAppsOpensTheMakersStorePage(){
		// Each button starts a view intent whose data is the link.
		MainActivity activity=start();
		click(activity, R.id.more_apps);
		assertEquals("market://search?q=pub:exampledev", startedLink(activity));
	}

	@Test
	public void privacyPolicyOpensItsPage(){
		MainActivity activity=start();
		click(activity, R.id.privacy_policy);
		assertEquals("http://www.exampledev.example/privacy-policy/index.html", startedLink(activity));
	}
}
