// Stand-in for the ad SDK, not served here with these members: the interstitial. It reaches no ad
// service: a load answers at once with a new ad, and showing it only reports it shown.
package p1;

import android.app.Activity;
import android.content.Context;

import app.ids.style.f_2;
import app.ids.style.l_2;
import app.ids.style.m_2;

public class a_2{
	/** Set by a test's own call only: the next load fails with this error. */
	public static m_2 nextLoadError;

	public l_2 fullScreenCallback;

	/** Loads. */
	public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback){
		m_2 error=nextLoadError;
		nextLoadError=null;
		if(error!=null) loadCallback.a(error);
		else loadCallback.b(new a_2());
	}

	public void c(l_2 fullScreenCallback){
		this.fullScreenCallback=fullScreenCallback;
	}

	/** Shows. */
	public void e(Activity activity){
		if(fullScreenCallback!=null) fullScreenCallback.e();
	}
}
