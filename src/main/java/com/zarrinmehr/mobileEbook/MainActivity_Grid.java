/*
 * Captures the asset manager and display metrics into Common's static fields before anything reads
 * them. Then, through the shared CommonVariable.common instance, reads the hashes, loads the theme
 * and three typefaces, loads the background image, and finally opens the database. When a failed
 * check has set the exit flag, the activity finishes before any of this runs.
 */
package com.zarrinmehr.mobileEbook;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import CustomClass.Common;
import CustomClass.CommonVariable;
import CustomClass.CustomDataBase;

/**
 * The app's start: sets Common up from the book's assets once, and finishes at once when a failed
 * content check has set Common.mustApplicationExit.
 */
public class MainActivity_Grid extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Common.mustApplicationExit) {
			finish();
			return;
		}
		// The flag is cleared before setup, so a later onCreate in the same process skips the
		// whole block and keeps the already loaded statics.
		if (Common.isFirstOnCreat) {
			Common.isFirstOnCreat = false;
			// Must come first, because the three Typeface.createFromAsset calls below read
			// Common.assetManager.
			Common.assetManager = getAssets();
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			Common.density = metrics.density;
			Common.densityDPI = metrics.densityDpi;
			Common.screenWidth = metrics.widthPixels;
			Common.screenHeight = metrics.heightPixels;
			CommonVariable.common.readHash();
			CommonVariable.common.loadThemeInfo(this);
			Common.font = Typeface.createFromAsset(Common.assetManager, Common.fontName);
			Common.fontSystem = Typeface.createFromAsset(Common.assetManager, Common.fontsystemName);
			Common.fontSymbol = Typeface.createFromAsset(Common.assetManager, Common.fontsymbolName);
			CommonVariable.common.loadBackGroundImage(this);
			CommonVariable.db = new CustomDataBase(this);
		}
	}
}
