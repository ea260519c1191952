/*
 * Bridges Android platform data to the native game code. getAppVersion reads the installed
 * package's version name and code and passes them to the native SendVersion. CreateFile and
 * getSDPath each check that external storage is mounted and then pass a directory path to the
 * native SendVersionResource. All three depend on AppActivity.getContext() returning a live
 * context. They catch and print their own exceptions, so a failure sends nothing to native code.
 */
package com.fenrera.youqianjiushirenxing.egame;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class JniUtil {
	
	// platformCode的值
	public static final int YFT = 1; // 话费
	public static final int YDMM = 2; // 话费和支付宝
	public static final int YDMM_YFT = 3; // 话费和支付宝
	public static final int CUCC = 5; //话费fishsdk
	public static final int YFT_FAXING = 4; // Faxing sdk

	/**
	 * Fixed at 4 (YFT_FAXING), so any code branching on the channel takes the
	 * Faxing-plus-phone-bill path.
	 */
	public static final int paytype = YFT_FAXING;   //支付通道：paytype = 1是盈付话费支付, paytype = 2是云多米话费 + 支付宝, widthyft = 3移动MM + 支付宝， paytype = 4法星＋走话费
	
	// 购买道具，当前为空实现
	private static void buy(final String paynum) {
	}
	
	//Android反馈给Cocos2d-x C++ 获取版本号和版本名
	 public static void getAppVersion(){
		//PackageManager 获取包的管理器
		 PackageManager manager = AppActivity.getContext().getPackageManager(); 
		try {
			//PackageInfo 获取信息的类
			PackageInfo info = manager.getPackageInfo(AppActivity.getContext().getPackageName(), 0);
			//获得版本名
			String version = info.versionName; 
			//获得版本号
			int versioncode = info.versionCode;
			//通过SendVersion把版本号和版本名传给Cocos2d-x C++
			SendVersion(versioncode, version); 
		} catch (PackageManager.NameNotFoundException e) {
			// Reached only if the app's own package name is not found; SendVersion is then
			// skipped.
			e.printStackTrace();
		}
	}
	 
	 
	 
	//支付结果返回给游戏
	public static native void buySuccess(String str);

	public static native void SendVersion(int versionCode, String versionName);
	public static native void SendVersionResource(String path);
	public static native void wechatcall(String result);
	public static native void initUmengChannel(String channelId);


	public static void CreateFile() {
		try {
				boolean sdCardExist = Environment.getExternalStorageState()
						.equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

				// When storage is not mounted, only a log line is written and native code receives
				// no path.
				if (sdCardExist) {
					String path = AppActivity.getContext().getExternalFilesDir(null).getAbsolutePath();
					File file = new File(path);
					// Creates the app-specific directory up front so native code gets a path that
					// exists; the path is still sent even if mkdirs returns false.
					if (!file.exists()) {
						file.mkdirs();
					}
					SendVersionResource(path);
				}else {
					Log.i("111", "ZY no sdcdrd");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

	}
	// 获取sd卡文件路径
	public static void getSDPath() {

		try {
			boolean sdCardExist = Environment.getExternalStorageState()
					.equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
			if (sdCardExist) {
				// Unlike CreateFile, this sends the storage root rather than the app's own
				// directory, through the same native callback.
				File sdDir = android.os.Environment.getExternalStorageDirectory();// 获取跟目录
				String sdcardPath = sdDir.toString();
				SendVersionResource(sdcardPath);
			} else {
				Log.i("111", "ZY no sdcdrd");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
