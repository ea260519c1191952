/*
 * Stand-in for the game's native library (libcocos2dcpp): it implements JniUtil's native methods
 * under their JNI names and only reports each call, with what it carried, through
 * android.util.Log under the tag "cocos2dcpp".
 */
#include <jni.h>
#include <stdio.h>

#define JNIUTIL(name) JNICALL Java_com_fenrera_youqianjiushirenxing_egame_JniUtil_##name

static void report(JNIEnv *env, const char *call, jstring str, const char *prefix)
{
	const char *chars = str ? (*env)->GetStringUTFChars(env, str, NULL) : NULL;
	char msg[1024];
	snprintf(msg, sizeof msg, "%s(%s%s)", call, prefix, chars ? chars : "null");
	if (chars)
		(*env)->ReleaseStringUTFChars(env, str, chars);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNIUTIL(buySuccess)(JNIEnv *env, jclass cls, jstring str)
{
	report(env, "buySuccess", str, "");
}

JNIEXPORT void JNIUTIL(SendVersion)(JNIEnv *env, jclass cls, jint versionCode, jstring versionName)
{
	char code[16];
	snprintf(code, sizeof code, "%d, ", versionCode);
	report(env, "SendVersion", versionName, code);
}

JNIEXPORT void JNIUTIL(SendVersionResource)(JNIEnv *env, jclass cls, jstring path)
{
	report(env, "SendVersionResource", path, "");
}

JNIEXPORT void JNIUTIL(wechatcall)(JNIEnv *env, jclass cls, jstring result)
{
	report(env, "wechatcall", result, "");
}

JNIEXPORT void JNIUTIL(initUmengChannel)(JNIEnv *env, jclass cls, jstring channelId)
{
	report(env, "initUmengChannel", channelId, "");
}
