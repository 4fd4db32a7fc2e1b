package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.ids.style.a_2;
import app.ids.style.m_2;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules, branches and error paths that the user actions in MainActivityTest rest on.
 */
public class RulesTest extends AppTestBase{

	@Test
	public void interstitialLoadsOnlyWhenNoneIsHeldAndAtMostOnceInTenMinutes(){
		AdManager ads=start().adManager;
		p1.a_2 held=ads.interstitialAd;
		// 0 opens the ten-minute gate, so only the held ad can stop the load.
		ads.lastInterstitialTimeMs=0;
		ads.loadInterstitialAd();
		assertSame(held, ads.interstitialAd);
		// A held ad leaves the 10-minute gate unused.
		assertEquals(0, ads.lastInterstitialTimeMs);

		// With no ad held but the last load only 60 s ago, the gate blocks: no ad loads, yet the
		// call is still counted.
		ads.interstitialAd=null;
		ads.lastInterstitialTimeMs=System.currentTimeMillis()-60*1000;
		int counter=ads.interstitialCounter;
		ads.loadInterstitialAd();
		assertNull(ads.interstitialAd);
		assertEquals(counter+1, ads.interstitialCounter);

		ads.lastInterstitialTimeMs=System.currentTimeMillis()-10*60*1000-1;
		ads.loadInterstitialAd();
		assertNotNull(ads.interstitialAd);
	}

	@Test
	public void interstitialShowsOnlyAfterMoreThanFiveCallsAndTheCountRestarts(){
		AdManager ads=start().adManager;
		// Showing needs a count above five and a held ad; 5 fails even though the ad from the
		// start is held.
		ads.interstitialCounter=5;
		assertFalse(ads.showInterstitialAd());

		ads.interstitialCounter=6;
		assertTrue(ads.showInterstitialAd());
		assertEquals(0, ads.interstitialCounter);
		assertNull(ads.interstitialAd);

		// That ad was used, so a count of 6 alone no longer shows one.
		ads.interstitialCounter=6;
		assertFalse(ads.showInterstitialAd());
	}

	@Test
	public void heldInterstitialIsDroppedWhenDismissedFailingToShowOrFailingToLoad(){
		AdManager ads=start().adManager;
		// b is the dismissal callback.
		ads.interstitialAd.fullScreenCallback.b();
		assertNull(ads.interstitialAd);

		// Reopening the gate gives a fresh ad, which then fails to show through c.
		ads.lastInterstitialTimeMs=0;
		ads.loadInterstitialAd();
		ads.interstitialAd.fullScreenCallback.c(new a_2());
		assertNull(ads.interstitialAd);

		ads.lastInterstitialTimeMs=0;
		p1.a_2.nextLoadError=new m_2();
		ads.loadInterstitialAd();
		assertNull(ads.interstitialAd);
	}

	@Test
	public void hideBottomSpaceTakesTheBarOutOfTheLayout(){
		MainActivity activity=start();
		// true as the second argument hides the bar; this second manager works on the same
		// activity's views.
		new AdManager(activity, true);
		assertEquals(View.GONE, activity.findViewById(R.id.bottom).getVisibility());
	}

	@Test
	public void consentFormIsNotShownWhenConsentIsNotRequiredAndAdsLoad(){
		// A form is available but status is 1 (not required), so no dialog shows and ads load.
		z2.f_2.formAvailable=true;
		MainActivity activity=start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(bannerCount(activity)>0);
	}

	@Test
	public void consentFormDismissedWithoutConsentLoadsNoAdsAndComesAgain(){
		MainActivity activity=startRequiringConsent();
		AlertDialog form=ShadowAlertDialog.getLatestAlertDialog();

		// Cancelling leaves status at 2, but the dismissal still reaches ConsentManager, which
		// shows a new form instead of loading ads.
		form.cancel();
		idle(0);

		assertEquals(0, bannerCount(activity));
		assertNotSame(form, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void adsLoadAtOnceWhenTheConsentUpdateOrTheFormLoadFails(){
		// A failed update and, separately, a failed form load each let ads load without consent.
		z2.f_2.updateError=new z2.e_2();
		assertTrue(bannerCount(start())>0);

		z2.f_2.updateError=null;
		z2.f_2.loadError=new z2.e_2();
		assertTrue(bannerCount(startRequiringConsent())>0);
	}

	@Test
	public void noRatingPromptWithoutACountedInterstitialOrOnceRated(){
		// o at 3 is enough only together with a counted interstitial: with counter 0 there is no
		// prompt and back finishes.
		preferences().edit().putInt("o", 3).commit();
		MainActivity activity=start();
		activity.adManager.interstitialCounter=0;
		back(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(activity.isFinishing());

		// oc true marks the app as rated, which stops the prompt even though the load at start
		// counted an interstitial.
		preferences().edit().putInt("o", 3).putBoolean("oc", true).commit();
		activity=start();
		back(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void laterClosesTheAppWithoutMarkingItRated(){
		preferences().edit().putInt("o", 3).commit();
		MainActivity activity=start();
		back(activity);

		// The negative button finishes the activity, starts nothing and leaves oc false.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);

		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(preferences().getBoolean("oc", true));
	}

	@Test
	public void storeLinksFallBackToTheWebWhenNoStoreAppIsThere(){
		MainActivity activity=start();
		String webLink="https://play.google.com/store/apps/developer?id=exampledev";
		ResolveInfo browser=new ResolveInfo();
		browser.activityInfo=new ActivityInfo();
		browser.activityInfo.packageName="browser";
		browser.activityInfo.name="browser.Main";
		// Only the web link resolves, to a fake browser. checkActivities(true) makes starting an
		// unresolved intent throw, so the store link fails and the web link is started instead.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), browser);
		shadowOf(activity.getApplication()).checkActivities(true);

		click(activity, R.id.more_apps);

		assertEquals(webLink, startedLink(activity));
	}
}
