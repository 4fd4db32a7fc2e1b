/*
 * Loads and shows ads for the main activity. It attaches a banner once, and it fetches a
 * full-screen ad (interstitialAd) no more than once every ten minutes. loadAds runs both loads.
 * Each loadInterstitialAd call raises interstitialCounter, and showInterstitialAd shows a held ad
 * only after more than five such calls, then resets the counter. The load-failure callback and
 * every callback registered on a loaded ad set interstitialAd back to null, so a later load call
 * can fetch a new one. The banner pause, resume and destroy methods do nothing until a banner
 * exists.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

import app.ids.style.a_2;
import app.ids.style.f_2;
import app.ids.style.g_2;
import app.ids.style.i_2;
import app.ids.style.l_2;
import app.ids.style.m_2;

public class AdManager{

	MainActivity activity;
    /**
     * Counts loadInterstitialAd calls since the last show; RatingPrompt restores and saves it
     * under the key "i".
     */
    int interstitialCounter=0;
    /**
     * Wall-clock time of the last permitted load; starting at 0 lets the first check pass.
     */
    long lastInterstitialTimeMs = 0;

	String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    i_2 bannerAd;
    
    String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
    p1.a_2 interstitialAd;


	/**
	 * When hideBottomSpace is set, the activity's content view must already contain R.id.bottom.
	 */
	public AdManager(MainActivity activity, boolean hideBottomSpace){
		this.activity=activity;
		
		if(hideBottomSpace) activity.findViewById(R.id.bottom).setVisibility(View.GONE);

	}
	

	/**
	 * A new request is built for every load, for both the banner and the interstitial.
	 */
	private f_2 buildAdRequest(){
		return new f_2.a_2().c();
	}
	
	/**
	 * Makes the banner once; a later call keeps it. Any exception while creating or attaching the
	 * banner is swallowed, and bannerAd may stay set.
	 */
	private void loadBannerAd(){
		if(bannerAd!=null) return;
		try{
			bannerAd=new i_2(activity);
			bannerAd.setAdUnitId(bannerAdUnitId);
			bannerAd.setAdSize(g_2.i);
			((RelativeLayout)activity.findViewById(R.id.r)).addView(bannerAd);
			bannerAd.b(buildAdRequest());
		}catch(Exception ex){
		}
	}
	

	public void loadAds(){
		loadBannerAd();
		loadInterstitialAd();
	}

	public void loadInterstitialAd(){
		// Raised on every call, even when no load starts because an ad is held or ten minutes have
		// not passed.
		interstitialCounter++;

        try{

            // Short-circuit order matters: canLoadInterstitial stamps the time when it returns
            // true, so it is only asked when no ad is held.
            if(interstitialAd==null && canLoadInterstitial()){
                p1.a_2.b(activity, interstitialAdUnitId, buildAdRequest(),
                        new p1.b_2(){

                            @Override
                            public void a(m_2 loadAdError){
                                interstitialAd=null;
                            }


                            @Override
                            public void b(p1.a_2 ad){
                                interstitialAd=ad;
                                interstitialAd.c(new l_2(){
                                        @Override
                                        public void b(){
                                            interstitialAd=null;
                                        }

                                        @Override
                                        public void c(a_2 adError){
                                            interstitialAd=null;
                                        }

                                        @Override
                                        public void e(){
                                            interstitialAd=null;
                                        }
                                    });
                            }
                        });
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
	}


	public boolean showInterstitialAd(){
        // Example: after six load calls with an ad held, the counter is 6 > 5, so the ad shows and
        // the counter returns to 0.
        if(interstitialAd!=null && interstitialCounter>5){
            interstitialCounter=0;
            interstitialAd.e(activity);
            return true;
        }
        return false;
    }

	
	//dozvoljava ucitavanje najvise jednom u 10 minuta
	public boolean canLoadInterstitial(){
        long now=System.currentTimeMillis();
        
        // 10*60*1000 is 600000 ms, and the test is strict. A true result stamps now, so a second
        // call within ten minutes returns false even if the first load failed.
        if(now-lastInterstitialTimeMs>10*60*1000){
            lastInterstitialTimeMs=now;
            return true;
        }
        return false;
	}


	public void resumeBannerAd(){
		try{
			if(bannerAd!=null) bannerAd.c();

		}catch(Exception ex){
		}
	}


	public void pauseBannerAd(){
		try{
			if(bannerAd!=null) bannerAd.d();

		}catch(Exception ex){
		}
	}


	public void destroyBannerAd(){
		try{
			if(bannerAd!=null) bannerAd.a();

		}catch(Exception ex){
		}
	}

}//class
