/*
 * Tests Common's external-storage helpers: writing text and copied assets under unused names,
 * copying and launching an apk installer, building embedding HTML, and detecting a browser through
 * the package manager.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SDCardTest {

	private Activity activity;
	private final Common common = CommonVariable.common;

	@Before
	public void startApp() {
		activity = AppTestSupport.startApp();
	}

	/**
	 * All these helpers write directly into the external storage root.
	 */
	private static File onSDCard(String name) {
		return new File(Environment.getExternalStorageDirectory(), name);
	}

	@Test
	public void filesLandUnderNewNamesWhenTheNameIsTaken() {
		assertEquals("note.txt", common.createFileOnSDCard(activity, "متن", "note", "txt"));
		// A taken name gets "(1)" inserted before the extension. The return value is the bare file
		// name, not a path.
		assertEquals("note(1).txt", common.createFileOnSDCard(activity, "دوم", "note", "txt"));
		assertEquals("متن", Common.readExternalUnicodeFile(onSDCard("note.txt")));
		assertEquals("دوم", Common.readExternalUnicodeFile(onSDCard("note(1).txt")));

		assertEquals("31.txt", common.copyFileFromAssetsToSDCard(activity, "31", "txt"));
		assertEquals("31(1).txt", common.copyFileFromAssetsToSDCard(activity, "31", "txt"));
		assertEquals(common.readUnicodeFile("31", activity), Common.readExternalUnicodeFile(onSDCard("31(1).txt")));
		// The two-argument form copies with no extension, so "31" is a separate name from "31.txt"
		// and gets its own "(1)".
		assertEquals("31", common.copyFileFromAssetsToSDCard(activity, "31"));
		assertEquals("31(1)", common.copyFileFromAssetsToSDCard(activity, "31"));
		// A missing asset gives an empty name whether or not an extension is passed.
		assertEquals("", common.copyFileFromAssetsToSDCard(activity, "missing"));
		assertEquals("", common.copyFileFromAssetsToSDCard(activity, "missing", "txt"));
	}

	@Test
	public void flashPlayerInstallerIsStartedForTheCopiedApk() {
		// The apk is copied to the storage root, and the started ACTION_VIEW intent points at that
		// copy with the package-archive MIME type.
		common.InstallFlashPlayer(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertEquals(onSDCard("swfplayer.apk").getPath(), intent.getData().getPath());
		assertTrue(onSDCard("swfplayer.apk").exists());
	}

	@Test
	public void flashHtmlEmbedsTheFileAndFlashBrowserIsFoundThroughThePackageManager() {
		// The file name goes into both the param and the embed tag as given, parentheses included.
		String html = Common.generateHtmlForFlash("movie(1).swf", 320, 480);
		assertTrue(html.contains("<param name=\"movie\" value=\"movie(1).swf\">"));
		assertTrue(html.contains("<embed src=\"movie(1).swf\""));

		// This returns false until the package manager resolves an explicit ACTION_VIEW intent for
		// the named component. Registering a ResolveInfo for that intent makes it true.
		assertFalse(common.InitialFlashFox(activity));
		Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("mobi.browser.flfoxpro", "mobi.browser.flfoxpro.App");
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "mobi.browser.flfoxpro";
		info.activityInfo.name = "mobi.browser.flfoxpro.App";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
		assertTrue(common.InitialFlashFox(activity));
	}
}
