/*
 * Drives a two-panel screen: a list of page titles on the left and a page view with a title and an
 * image on the right. The panels switch by animating their horizontal translation. Tapping a row
 * may first show an interstitial, then openPage fills the right panel and slides it in. showList
 * and onBackPressed slide the list back and call for another interstitial load. The pageOpen flag
 * is true while the list is showing, and openPage does nothing when it is false.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

public class PageListController {

	MainActivity activity;
	
	//strana 1 (navigacija)
	ListView pageListView;
    PageTitleAdapter listAdapter;
	String[] pageTitles;

	//strana 2 (prikaz strane)
	LinearLayout leftLayout;
    LinearLayout rightLayout;
    TextView pageTitleView;
	ScrollView pageScrollView;
	ImageView pageImageView;

	int selectedIndex=0;
    public boolean pageOpen=true;


	/**
	 * Holds one image per list position, so pages work only for positions 0 to 9; the title array
	 * must not have more entries.
	 */
	Integer[] pageImageIds = new Integer[10];


	public PageListController(MainActivity activity) {
		this.activity = activity;

		pageImageIds[0] = R.drawable.linearna_f;
		pageImageIds[1] = R.drawable.kvadratna_f;
		pageImageIds[2] = R.drawable.exp_f;
		pageImageIds[3] = R.drawable.log_f;
		pageImageIds[4] = R.drawable.trig_f1;
		pageImageIds[5] = R.drawable.trig_f2;
		pageImageIds[6] = R.drawable.trig_f3;
		pageImageIds[7] = R.drawable.trig_krug;
		pageImageIds[8] = R.drawable.trigonom;
		pageImageIds[9] = R.drawable.trig_form;



		//strana 1
		leftLayout=activity.findViewById(R.id.strana1);
		
		//strana 2
		rightLayout=activity.findViewById(R.id.strana2);
		pageTitleView = activity.findViewById(R.id.strana2_naslov);
		pageScrollView = activity.findViewById(R.id.strana2_image_scroll);
		pageImageView = activity.findViewById(R.id.strana2_image);
		
		//izbor stranice
		pageListView = activity.findViewById(R.id.lista1);
		pageTitles = activity.getResources().getStringArray(R.array.lista1);
		

		//inicijalizacija liste
		listAdapter=new PageTitleAdapter(activity, R.layout.strana1_red, pageTitles);
		pageListView.setAdapter(listAdapter);
		
		// The row click listener must be set after the adapter and the views are in place.
		setItemClickListener();
	}


	//////////////////////////////////////
	//selektovanje opcije -> otvaranje strane
	//////////////////////////////////////
	public void setItemClickListener(){

		pageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View v, final int i, long lp) {
					//show interstitial ad
                    boolean interstitialAdShown=false;
                    if(activity.adManager!=null){
                        // True only when the ad was actually displayed.
                        interstitialAdShown=activity.adManager.showInterstitialAd();
                    }
                    
                    // After an ad shows, opening is posted 100 ms later on a Handler bound to the
                    // current thread's looper.
                    if(interstitialAdShown){
                        (new Handler()).postDelayed(new Runnable(){ public void run(){ openPage(i);}}, 100);
                    }else{
                        openPage(i);
                    }
                    
				}
			});
	}

	////////////////////////////////////
	//nazad na listu strana u hor.
	////////////////////////////////////
	public void showList(){
		pageOpen=true;
		leftLayout.animate().translationX(0);
		// Moves the right panel off screen by the left panel's width.
		rightLayout.animate().translationX(leftLayout.getWidth());
		// Each return to the list counts as a load call and raises interstitialCounter.
		if(activity.adManager!=null) activity.adManager.loadInterstitialAd();
	}

	public void onBackPressed(){
		showList();
	}

	//////////////////////
	//strana u horizontalu
	//////////////////////
	public void showPage(){
        pageOpen=false;
		rightLayout.animate().translationX(0);
		leftLayout.animate().translationX(-leftLayout.getWidth());
	}
	
	
	public void openPage(int index){
        // Ignores repeat taps, including a delayed open, while a page is already open.
        if(!pageOpen) return;

        selectedIndex = index;

        // Cleared at once, before the animation, so a second queued open call returns early.
        pageOpen=false;
        if(rightLayout.getVisibility()!=View.VISIBLE) rightLayout.setVisibility(View.VISIBLE);
        
        //stavi naslov str.
        pageTitleView.setText(pageTitles[index]);
        
        //pomeri desnu stranu da je na desnoj strani
        rightLayout.setTranslationX(leftLayout.getWidth());
		
		// Resets the scroll so every page starts at its top.
		pageScrollView.scrollTo(0, 0);
		pageImageView.setImageResource(pageImageIds[selectedIndex]);
		
		//slajduj u prikazivanje strane
		showPage();
    }
    
}//class
