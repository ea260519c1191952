/*
 * Game entry activity: after the engine's onCreate stores the context and loads the native
 * library, it reads the UMENG_CHANNEL meta-data from the manifest and passes it to
 * JniUtil.initUmengChannel.
 */
package com.fenrera.youqianjiushirenxing.egame;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs first because the base onCreate loads the cocos2dcpp library before the JNI call
		// below.
		super.onCreate(savedInstanceState);
		// Hands the Umeng channel that the manifest names to native code.
		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			JniUtil.initUmengChannel(info.metaData.getString("UMENG_CHANNEL"));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
