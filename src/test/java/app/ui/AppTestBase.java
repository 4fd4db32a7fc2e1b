/*
 * Base for the Robolectric tests. start builds MainActivity through its full setup, and the static
 * helpers tap, press back, click and read the views and the preferences the tests check. The
 * helpers advance the main looper with idle, so queued and timed work, such as the one-second
 * slide, has run before a test looks.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as its host does and drives its screen; the stand-ins' switches start at
 * their defaults in every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase{
	ActivityController<MainActivity> controller;

	@Before
	public void resetStandIns(){
		z2.f_2.formAvailable=false;
		z2.f_2.status=1;
		z2.f_2.updateError=null;
		z2.f_2.loadError=null;
		p1.a_2.nextLoadError=null;
	}

	MainActivity start(){
		// setup runs create, start, postCreate, resume and visible, and idle(0) then runs whatever
		// is already queued on the main looper.
		controller=Robolectric.buildActivity(MainActivity.class).setup();
		idle(0);
		return controller.get();
	}

	/** Starts with a consent form available and consent required, so the form shows. */
	MainActivity startRequiringConsent(){
		z2.f_2.formAvailable=true;
		z2.f_2.status=2;
		return start();
	}

	static void idle(long ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Taps a title; the page slides in over the next second, 100 ms later after an interstitial. */
	static void tap(MainActivity activity, int index){
		ListView list=activity.findViewById(R.id.lista1);
		// Only rows already laid out have a child view, so index must be one of them; the index
		// also serves as the row id.
		list.performItemClick(list.getChildAt(index), index, index);
	}

	static void back(MainActivity activity){
		activity.onBackPressed();
		// 1000 ms covers the slide back to the list.
		idle(1000);
	}

	static String pageTitle(MainActivity activity){
		return ((TextView)activity.findViewById(R.id.strana2_naslov)).getText().toString();
	}

	static int bannerCount(MainActivity activity){
		// The banner view is added to R.id.r only once ads load, so 0 means none loaded.
		return ((ViewGroup)activity.findViewById(R.id.r)).getChildCount();
	}

	static SharedPreferences preferences(){
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyApp", Context.MODE_PRIVATE);
	}

	static void click(MainActivity activity, int id){
		activity.findViewById(id).performClick();
		idle(0);
	}

	static String startedLink(MainActivity activity){
		// Takes the next recorded intent off the queue; null when the activity started nothing.
		Intent intent=shadowOf(activity).getNextStartedActivity();
		return intent==null ? null : intent.getDataString();
	}
}
