/*
 * Robolectric tests that launch AppActivity and check what JniUtil hands native code, read back
 * from log messages under the cocos2dcpp tag. Starting the activity before each test records
 * initUmengChannel as the first entry, so the call under test is expected at index 1. The logs and
 * nativeCalls helpers are shared with WXEntryActivityTest.
 */
package com.fenrera.youqianjiushirenxing.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JniUtilTest {
	private AppActivity activity;

	/** What reached the native library: the stand-in logs each call under its tag. */
	public static List<String> nativeCalls() {
		return logs("cocos2dcpp");
	}

	/**
	 * Returns only the message text of each item logged under the tag, in logging order.
	 */
	public static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/** Starts the game as the launcher does: the manifest's launch intent. */
	@Before
	public void startGame() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fenrera.youqianjiushirenxing.egame");
		// launch is null when the manifest declares no launcher activity, so this line then throws
		// instead of failing the assertion.
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so the channel call has
		// already run when each test begins.
		activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
	}

	@Test
	public void startHandsTheManifestChannelToNativeCode() {
		assertSame(activity, AppActivity.getContext());
		assertEquals("[initUmengChannel(local)]", nativeCalls().toString());
	}

	@Test
	public void getAppVersionSendsTheManifestVersion() {
		JniUtil.getAppVersion();
		// Index 0 is the initUmengChannel entry from startGame, so the version message is the
		// second entry.
		assertEquals("SendVersion(1, 1.0)", nativeCalls().get(1));
	}

	@Test
	public void createFileSendsTheExternalFilesFolderWhenMounted() {
		// Makes Environment report the storage as mounted, so the call takes the branch that sends
		// a path.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		JniUtil.CreateFile();
		File dir = activity.getExternalFilesDir(null);
		assertTrue(dir.isDirectory());
		assertEquals("SendVersionResource(" + dir.getAbsolutePath() + ")", nativeCalls().get(1));
	}

	@Test
	public void getSDPathSendsTheStorageRootWhenMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		JniUtil.getSDPath();
		// The storage root is sent here, not the app's external files folder as in the previous
		// test.
		assertEquals("SendVersionResource(" + Environment.getExternalStorageDirectory() + ")", nativeCalls().get(1));
	}

	@Test
	public void nothingIsSentWhenStorageIsNotMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		JniUtil.CreateFile();
		JniUtil.getSDPath();
		// Only the startup entry remains, because neither call sends anything while storage is
		// unmounted.
		assertEquals(1, nativeCalls().size());
		// Instead, each call writes the same message under tag 111, once per call, giving two
		// entries.
		assertEquals("[ZY no sdcdrd, ZY no sdcdrd]", logs("111").toString());
	}
}
