/*
 * Robolectric tests of WXEntryActivity, driven by the WXAPIFactory extras: EXTRA_ERR_CODE carries
 * an answer and EXTRA_REQ_TYPE a request. Answers with codes 0, -2 and -4 show a toast, send a
 * wechatcall to native code and finish. Any other code only finishes. Requests are logged under
 * tag 111 and leave the activity open.
 */
package com.gartetor.org.wxapi;

import static com.fenrera.youqianjiushirenxing.egame.JniUtilTest.logs;
import static com.fenrera.youqianjiushirenxing.egame.JniUtilTest.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenrera.youqianjiushirenxing.egame.AppActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/** The game runs before WeChat answers it. */
	@Before
	public void startGame() {
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	private static ActivityController<WXEntryActivity> start(String extra, int value) {
		// setup() runs the whole create-to-resume cycle, so the extra has been handled by the time
		// the controller is returned.
		return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(extra, value)).setup();
	}

	@Test
	public void handledAnswersToastReachNativeCodeAndFinish() {
		Object[][] answers = {
				{0, "分享成功", "wechatOK"}, {-2, "分享取消", "wechatCANCEL"}, {-4, "分享被拒绝", "wechatDENIED"}};
		for (Object[] answer : answers) {
			// Each pass starts a new activity, and entries from earlier passes stay in the log, so
			// the checks read only the latest toast and native call.
			WXEntryActivity activity = start(WXAPIFactory.EXTRA_ERR_CODE, (Integer) answer[0]).get();
			assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
			assertEquals("wechatcall(" + answer[2] + ")", nativeCalls().get(nativeCalls().size() - 1));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void otherAnswerReachesNothingAndStillFinishes() {
		WXEntryActivity activity = start(WXAPIFactory.EXTRA_ERR_CODE, -3).get();
		assertNull(ShadowToast.getLatestToast());
		// -3 is none of the three handled codes, so only the startup entry is present.
		assertEquals("[initUmengChannel(local)]", nativeCalls().toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void requestsAreLoggedAndTheActivityStays() {
		// Types 3 and 4 produce the two log lines below, in the same order.
		assertFalse(start(WXAPIFactory.EXTRA_REQ_TYPE, 3).get().isFinishing());
		assertFalse(start(WXAPIFactory.EXTRA_REQ_TYPE, 4).get().isFinishing());
		assertEquals("[Milo WXEntryActivity->onReq->COMMAND_GETMESSAGE_FROM_WX, "
				+ "Milo WXEntryActivity->onReq->COMMAND_SHOWMESSAGE_FROM_WX]", logs("111").toString());
	}

	@Test
	public void answerThroughOnNewIntentReachesNativeCode() {
		ActivityController<WXEntryActivity> controller = start(WXAPIFactory.EXTRA_REQ_TYPE, 4);
		// The request left the activity open, so this answer still arrives, through onNewIntent;
		// its native call follows the startup entry at index 1.
		controller.newIntent(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2));
		assertEquals("wechatcall(wechatCANCEL)", nativeCalls().get(1));
		assertTrue(controller.get().isFinishing());
	}
}
