/*
 * Builds the one screen and joins its parts: onCreate makes the ad manager, the rating prompt and
 * the consent manager in that order, starts the page list and wires three buttons. Back goes first
 * to the page list, then to the rating prompt, and only then finishes the activity. Lifecycle
 * calls reach the banner, and each pause saves the prompt's counters.
 */
package com.profamath.mathfunctionsbasic;

import android.app.Activity;
import android.os.Bundle;

import app.ui.AdManager;
import app.ui.ConsentManager;
import app.ui.PageListController;
import app.ui.RatingPrompt;

/**
 * Starts the app: the list and page panes, the ads, the consent flow and the rating prompt.
 */
public class MainActivity extends Activity{

	/**
	 * Public because the tests in package app.ui read its counters, which package access would not
	 * allow.
	 */
	public AdManager adManager;
	RatingPrompt ratingPrompt;
	ConsentManager consentManager;
	PageListController pageListController;


	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// AdManager first: RatingPrompt restores the interstitial counter only into an existing one.
		adManager=new AdManager(this, false);
		ratingPrompt=new RatingPrompt(this);
		consentManager=new ConsentManager(this);
		// ConsentManager starts the list only when a form is available; every other path starts here.
		startApp();

		findViewById(R.id.more_apps).setOnClickListener(v -> ratingPrompt.openDeveloperPage());
		findViewById(R.id.privacy_policy).setOnClickListener(v -> ratingPrompt.openPrivacyPolicy());
		findViewById(R.id.privacy_options).setOnClickListener(v -> consentManager.showPrivacyOptionsForm());
	}


	/**
	 * Makes the page list, once.
	 */
	public void startApp(){
		// With a form available, ConsentManager also calls this, so the null check keeps a single
		// controller.
		if(pageListController==null) pageListController=new PageListController(this);
	}


	/**
	 * onCreate always makes the controller before any back press, so it is never null here. A
	 * prompt that is shown keeps the activity open; the default back finishes it only when no
	 * prompt is due.
	 */
	@Override
	public void onBackPressed(){
		// pageOpen is true while the list shows.
		if(!pageListController.pageOpen) pageListController.onBackPressed();
		else if(!ratingPrompt.shouldShowRatePrompt()) super.onBackPressed();
	}


	@Override
	protected void onPause(){
		super.onPause();
		adManager.pauseBannerAd();
		ratingPrompt.savePreferences();
	}


	@Override
	protected void onResume(){
		super.onResume();
		adManager.resumeBannerAd();
	}


	@Override
	protected void onDestroy(){
		adManager.destroyBannerAd();
		super.onDestroy();
	}

}//class
