/*
 * Starts MainActivity_Grid through AppTestSupport and checks the static state its startup leaves
 * in Common and CommonVariable. It then shows that a second launch with mustApplicationExit set
 * finishes at once.
 */
package com.zarrinmehr.mobileEbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import CustomClass.AppTestSupport;
import CustomClass.Common;
import CustomClass.CommonVariable;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_GridTest {

	@Test
	public void startSetsCommonUpFromTheAssetsAndPassesItsOwnCheck() {
		MainActivity_Grid activity = AppTestSupport.startApp();
		assertFalse(activity.isFinishing());
		assertFalse(Common.mustApplicationExit);
		assertNotNull(Common.assetManager);
		assertNotNull(Common.font);
		assertNotNull(Common.fontSystem);
		assertNotNull(Common.fontSymbol);
		assertNotNull(Common.imgBgTexture);
		assertNotNull(CommonVariable.db);
		assertTrue(Common.density > 0);
		assertTrue(Common.screenWidth > 0);
		// The orientation string and the three colours are pinned to exact values expected from
		// the app's assets.
		assertEquals("2", Common.screenOrientation);
		assertEquals(0xFFDCE6F0, Common.backGroundColor);
		assertEquals(0xFF2E5C8A, Common.borderColor);
		assertEquals(0xFF102030, Common.mapSelectoinRectBorderColor);
	}

	@Test
	public void startFinishesAtOnceWhenTheAppMustExit() {
		AppTestSupport.startApp();
		// The flag is static, so it is set only after the first start, which leaves Common
		// initialised. It is reset at the end so later tests in the same JVM do not inherit it.
		Common.mustApplicationExit = true;
		// The new activity gets an intent flagged FLAG_ACTIVITY_CLEAR_TOP, the launch this test
		// expects the exit flag to finish.
		Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		MainActivity_Grid activity = Robolectric.buildActivity(MainActivity_Grid.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		Common.mustApplicationExit = false;
	}
}
