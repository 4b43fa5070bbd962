/*
 * Stand-in for the native game (libcocos2dcpp), which is not here. It receives the activity's
 * callbacks, prints each flag on stderr and records it as the system property
 * "cocos2dcpp.<callback>", so that a run or a test can read what the game received.
 */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *name, jint flag)
{
	char key[64];
	char value[16];
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID setProperty = (*env)->GetStaticMethodID(env, system, "setProperty",
			"(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");

	fprintf(stderr, "cocos2dcpp: %s(%d)\n", name, (int) flag);
	snprintf(key, sizeof key, "cocos2dcpp.%s", name);
	snprintf(value, sizeof value, "%d", (int) flag);
	(*env)->CallStaticObjectMethod(env, system, setProperty,
			(*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, value));
}

JNIEXPORT void JNICALL Java_com_cq_magiccake_magiccake_inAppPurchaseCallback(JNIEnv *env, jclass cls, jint flag)
{
	record(env, "inAppPurchaseCallback", flag);
}

JNIEXPORT void JNICALL Java_com_cq_magiccake_magiccake_snsCallback(JNIEnv *env, jclass cls, jint flag)
{
	record(env, "snsCallback", flag);
}
