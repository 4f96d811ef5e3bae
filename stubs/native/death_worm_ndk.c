/*
 * Stand-in for the native game library _death_worm_ndk (the game itself, which is not here).
 * One JNI function for each `native` method that the Java side declares: each writes its name
 * and arguments through android.util.Log under the tag "DeathWormNative", so that runs and tests
 * can see what the game was told, and returns 0, false or null.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define LOG_MAX 4096
#define LOG_TAG "DeathWormNative"

static void log_call(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (log == NULL) {
        (*env)->ExceptionClear(env);
        fprintf(stderr, "%s: %s\n", LOG_TAG, text);
        return;
    }
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, LOG_TAG);
    jstring msg = (*env)->NewStringUTF(env, text);
    (*env)->CallStaticIntMethod(env, log, info, tag, msg);
    (*env)->DeleteLocalRef(env, msg);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
}

static size_t clip(int written, size_t room) {
    if (written < 0) return 0;
    return (size_t) written < room ? (size_t) written : room - 1;
}

static size_t append_string(JNIEnv *env, char *buf, size_t room, const char *sep, jstring s) {
    if (room <= 1) return 0;
    if (s == NULL) return clip(snprintf(buf, room, "%snull", sep), room);
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    size_t n = clip(snprintf(buf, room, "%s%s", sep, chars), room);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return n;
}

/* A byte array is written as its bytes in hex, so binary data stays readable. */
static size_t append_bytes(JNIEnv *env, char *buf, size_t room, const char *sep, jbyteArray a) {
    if (room <= 1) return 0;
    if (a == NULL) return clip(snprintf(buf, room, "%snull", sep), room);
    jsize len = (*env)->GetArrayLength(env, a);
    jbyte *bytes = (*env)->GetByteArrayElements(env, a, NULL);
    size_t n = clip(snprintf(buf, room, "%sbytes[%d]:", sep, (int) len), room);
    for (jsize i = 0; i < len && n + 3 < room; i++) {
        n += clip(snprintf(buf + n, room - n, "%02x", (unsigned char) bytes[i]), room - n);
    }
    (*env)->ReleaseByteArrayElements(env, a, bytes, JNI_ABORT);
    return n;
}

/* Other objects are written through their toString(). */
static size_t append_object(JNIEnv *env, char *buf, size_t room, const char *sep, jobject o) {
    if (room <= 1) return 0;
    if (o == NULL) return clip(snprintf(buf, room, "%snull", sep), room);
    jclass object = (*env)->FindClass(env, "java/lang/Object");
    jmethodID toString = (*env)->GetMethodID(env, object, "toString", "()Ljava/lang/String;");
    jstring s = (jstring) (*env)->CallObjectMethod(env, o, toString);
    size_t n = append_string(env, buf, room, sep, s);
    (*env)->DeleteLocalRef(env, s);
    (*env)->DeleteLocalRef(env, object);
    return n;
}

/* com.torvono.AdColony.PluginAdColony.ndkOnRewardedVideoFinished */
JNIEXPORT void JNICALL Java_com_torvono_AdColony_PluginAdColony_ndkOnRewardedVideoFinished(JNIEnv *env, jclass cls, jint reward) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRewardedVideoFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)reward), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.AdMob.PluginAdMobGMS.ndkOnInterstitialAdFinished */
JNIEXPORT void JNICALL Java_com_torvono_AdMob_PluginAdMobGMS_ndkOnInterstitialAdFinished(JNIEnv *env, jclass cls, jboolean a) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnInterstitialAdFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%s", "", a ? "true" : "false"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.AdMob.PluginAdMobGMS.ndkOnRewardedAdFinished */
JNIEXPORT void JNICALL Java_com_torvono_AdMob_PluginAdMobGMS_ndkOnRewardedAdFinished(JNIEnv *env, jclass cls, jint a) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRewardedAdFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)a), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.AppLovin.PluginAppLovin.ndkOnInterstitialAdFinished */
JNIEXPORT void JNICALL Java_com_torvono_AppLovin_PluginAppLovin_ndkOnInterstitialAdFinished(JNIEnv *env, jclass cls, jboolean success) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnInterstitialAdFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%s", "", success ? "true" : "false"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.AppLovin.PluginAppLovin.ndkOnRewardedAdFinished */
JNIEXPORT void JNICALL Java_com_torvono_AppLovin_PluginAppLovin_ndkOnRewardedAdFinished(JNIEnv *env, jclass cls, jint reward) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRewardedAdFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)reward), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.AppLovin.PluginAppLovin.ndkOnRewardedVideoFinished */
JNIEXPORT void JNICALL Java_com_torvono_AppLovin_PluginAppLovin_ndkOnRewardedVideoFinished(JNIEnv *env, jclass cls, jint reward) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRewardedVideoFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)reward), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.ChartBoost.PluginChartBoost.ndkOnAdDismissed */
JNIEXPORT void JNICALL Java_com_torvono_ChartBoost_PluginChartBoost_ndkOnAdDismissed(JNIEnv *env, jclass cls) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnAdDismissed"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.ChartBoost.PluginChartBoost.ndkOnRewardedVideoFinished */
JNIEXPORT void JNICALL Java_com_torvono_ChartBoost_PluginChartBoost_ndkOnRewardedVideoFinished(JNIEnv *env, jclass cls, jint a_RewardQty) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRewardedVideoFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)a_RewardQty), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.DeathWorm_Free.DeathWorm.nativeOnNotificationTapped */
JNIEXPORT void JNICALL Java_com_torvono_DeathWorm_1Free_DeathWorm_nativeOnNotificationTapped(JNIEnv *env, jclass cls, jstring data) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "nativeOnNotificationTapped"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", data);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.DeathWorm_Free.DeathWorm.nativeOnSystemRateGameDialogDismissed */
JNIEXPORT void JNICALL Java_com_torvono_DeathWorm_1Free_DeathWorm_nativeOnSystemRateGameDialogDismissed(JNIEnv *env, jclass cls, jint byUserAction) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "nativeOnSystemRateGameDialogDismissed"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)byUserAction), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.DeathWorm_Free.DeathWorm.nativeOnTimeToSetNotifications */
JNIEXPORT void JNICALL Java_com_torvono_DeathWorm_1Free_DeathWorm_nativeOnTimeToSetNotifications(JNIEnv *env, jclass cls) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "nativeOnTimeToSetNotifications"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.DeathWorm_Free.DeathWorm.nativeSetLootBoxesForbidden */
JNIEXPORT void JNICALL Java_com_torvono_DeathWorm_1Free_DeathWorm_nativeSetLootBoxesForbidden(JNIEnv *env, jclass cls, jint loootboxesForbidden) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "nativeSetLootBoxesForbidden"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)loootboxesForbidden), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.DeathWorm_Free.DeathWorm.nativeSetWantedAdMediator */
JNIEXPORT void JNICALL Java_com_torvono_DeathWorm_1Free_DeathWorm_nativeSetWantedAdMediator(JNIEnv *env, jclass cls, jint mediatingParam) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "nativeSetWantedAdMediator"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)mediatingParam), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig.ndkOnRemoteConfigReady */
JNIEXPORT void JNICALL Java_com_torvono_FirebaseGoogleAnalytics_PluginFirebaseRemoteConfig_ndkOnRemoteConfigReady(JNIEnv *env, jclass cls, jint res) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnRemoteConfigReady"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)res), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig.ndkOnSetDefaultsReady */
JNIEXPORT void JNICALL Java_com_torvono_FirebaseGoogleAnalytics_PluginFirebaseRemoteConfig_ndkOnSetDefaultsReady(JNIEnv *env, jclass cls, jint res) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnSetDefaultsReady"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)res), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.PlayGamesV2.PluginPlayGamesV2.ndkOnZenvaDexLoaded */
JNIEXPORT void JNICALL Java_com_torvono_PlayGamesV2_PluginPlayGamesV2_ndkOnZenvaDexLoaded(JNIEnv *env, jclass cls, jbyteArray bytes) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnZenvaDexLoaded"), LOG_MAX - n);
    n += append_bytes(env, buf + n, LOG_MAX - n, "", bytes);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.Tapjoy.PluginTapjoy.ndkTapjoyAwardCurrencyToGame */
JNIEXPORT void JNICALL Java_com_torvono_Tapjoy_PluginTapjoy_ndkTapjoyAwardCurrencyToGame(JNIEnv *env, jclass cls, jint pointTotal) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkTapjoyAwardCurrencyToGame"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)pointTotal), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnKeyDownNative */
JNIEXPORT jboolean JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnKeyDownNative(JNIEnv *env, jobject self, jlong nativeMode, jobject event) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnKeyDownNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)nativeMode), LOG_MAX - n);
    n += append_object(env, buf + n, LOG_MAX - n, ", ", event);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return JNI_FALSE;
}

/* com.torvono.TorvoNoEngineActivity.ndkOnKeyUpNative */
JNIEXPORT jboolean JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnKeyUpNative(JNIEnv *env, jobject self, jlong nativeMode, jobject event) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnKeyUpNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)nativeMode), LOG_MAX - n);
    n += append_object(env, buf + n, LOG_MAX - n, ", ", event);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return JNI_FALSE;
}

/* com.torvono.TorvoNoEngineActivity.ndkOnTouchEventNative */
JNIEXPORT jboolean JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnTouchEventNative(JNIEnv *env, jobject self, jlong nativeMode, jobject event, jint pointerCount, jint historySize, jint deviceId, jint source, jint action, jlong eventTime, jlong downTime, jint flags, jint metaState, jint buttonsState, jint buttonState, jint classification, jint edgeFlags, jfloat xPrecision, jfloat yPrecision, jboolean applyHistoricalSampleNumber) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnTouchEventNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)nativeMode), LOG_MAX - n);
    n += append_object(env, buf + n, LOG_MAX - n, ", ", event);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)pointerCount), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)historySize), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)deviceId), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)source), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)action), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", ", ", (long long)eventTime), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", ", ", (long long)downTime), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)flags), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)metaState), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)buttonsState), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)buttonState), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)classification), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)edgeFlags), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", ", ", (double)xPrecision), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", ", ", (double)yPrecision), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%s", ", ", applyHistoricalSampleNumber ? "true" : "false"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return JNI_FALSE;
}

/* com.torvono.TorvoNoEngineActivity.ndkOnDestroyNative */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnDestroyNative(JNIEnv *env, jobject self, jlong mode) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnDestroyNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)mode), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnStartNative */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnStartNative(JNIEnv *env, jobject self, jlong mode) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnStartNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)mode), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnStopNative */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnStopNative(JNIEnv *env, jobject self, jlong mode) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnStopNative"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", "", (long long)mode), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameOnBackPressed */
JNIEXPORT jboolean JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameOnBackPressed(JNIEnv *env, jclass cls) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameOnBackPressed"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return JNI_FALSE;
}

/* com.torvono.TorvoNoEngineActivity.ndkGameGetRAMInMb */
JNIEXPORT jint JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameGetRAMInMb(JNIEnv *env, jclass cls) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameGetRAMInMb"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return 0;
}

/* com.torvono.TorvoNoEngineActivity.ndkIsProductSKUConsumable */
JNIEXPORT jint JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkIsProductSKUConsumable(JNIEnv *env, jclass cls, jstring sSKU) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkIsProductSKUConsumable"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", sSKU);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return 0;
}

/* com.torvono.TorvoNoEngineActivity.ndkIsProductSKUSubscription */
JNIEXPORT jint JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkIsProductSKUSubscription(JNIEnv *env, jclass cls, jstring sSKU) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkIsProductSKUSubscription"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", sSKU);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
    return 0;
}

/* com.torvono.TorvoNoEngineActivity.ndkGameAudioSetNativeMinBufferSizeV2 */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameAudioSetNativeMinBufferSizeV2(JNIEnv *env, jclass cls, jint bufferSize) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameAudioSetNativeMinBufferSizeV2"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)bufferSize), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameAudioSetNativeSampleRateV2 */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameAudioSetNativeSampleRateV2(JNIEnv *env, jclass cls, jint sampleRate) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameAudioSetNativeSampleRateV2"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)sampleRate), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameAudioSetPaused */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameAudioSetPaused(JNIEnv *env, jclass cls, jint paused) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameAudioSetPaused"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)paused), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetActivityName */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetActivityName(JNIEnv *env, jclass cls, jstring packageClassString) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetActivityName"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", packageClassString);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetAppClassLoader */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetAppClassLoader(JNIEnv *env, jclass cls, jobject classLoader) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetAppClassLoader"), LOG_MAX - n);
    n += append_object(env, buf + n, LOG_MAX - n, "", classLoader);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetCurrentActivity */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetCurrentActivity(JNIEnv *env, jclass cls, jobject currentActivity) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetCurrentActivity"), LOG_MAX - n);
    n += append_object(env, buf + n, LOG_MAX - n, "", currentActivity);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetDeviceDisplayDensity */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetDeviceDisplayDensity(JNIEnv *env, jclass cls, jfloat DeviceDisplayDensity) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetDeviceDisplayDensity"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", "", (double)DeviceDisplayDensity), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetDeviceIsPC */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetDeviceIsPC(JNIEnv *env, jclass cls, jboolean DeviceIsPC) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetDeviceIsPC"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%s", "", DeviceIsPC ? "true" : "false"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetFreeRAMInMb */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetFreeRAMInMb(JNIEnv *env, jclass cls, jint freeRAMInMb) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetFreeRAMInMb"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)freeRAMInMb), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkGameSetSafeAreaInsets */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkGameSetSafeAreaInsets(JNIEnv *env, jclass cls, jint left, jint top, jint right, jint bottom) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkGameSetSafeAreaInsets"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)left), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)top), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)right), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)bottom), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnAccelerometerChanged */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnAccelerometerChanged(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnAccelerometerChanged"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", "", (double)x), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", ", ", (double)y), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%f", ", ", (double)z), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnAdRecieved */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnAdRecieved(JNIEnv *env, jclass cls, jint type) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnAdRecieved"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)type), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnBillingFinished */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnBillingFinished(JNIEnv *env, jclass cls, jint responseCode, jstring skuString) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnBillingFinished"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)responseCode), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", skuString);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnBillingSyncTransaction */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnBillingSyncTransaction(JNIEnv *env, jclass cls, jstring sku, jstring purchaseState, jstring purchaseToken, jstring purchaseTime, jstring orderId) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnBillingSyncTransaction"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", sku);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", purchaseState);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", purchaseToken);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", purchaseTime);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", orderId);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnBillingSyncTransactionsEnd */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnBillingSyncTransactionsEnd(JNIEnv *env, jclass cls, jint count) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnBillingSyncTransactionsEnd"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)count), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnBillingSyncTransactionsStart */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnBillingSyncTransactionsStart(JNIEnv *env, jclass cls) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnBillingSyncTransactionsStart"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkOnHTTPResponse */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkOnHTTPResponse(JNIEnv *env, jclass cls, jstring method, jstring hash, jstring response, jint responseCode, jlong status, jlong duration, jlong serverDate) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkOnHTTPResponse"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", method);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", hash);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", response);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", ", ", (int)responseCode), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", ", ", (long long)status), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", ", ", (long long)duration), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%lld", ", ", (long long)serverDate), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkSetSystemGesturesWorkaround */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkSetSystemGesturesWorkaround(JNIEnv *env, jclass cls, jint value) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkSetSystemGesturesWorkaround"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%d", "", (int)value), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.TorvoNoEngineActivity.ndkUpdateLocalizedPrice */
JNIEXPORT void JNICALL Java_com_torvono_TorvoNoEngineActivity_ndkUpdateLocalizedPrice(JNIEnv *env, jclass cls, jstring sSKU, jstring sPrice) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkUpdateLocalizedPrice"), LOG_MAX - n);
    n += append_string(env, buf + n, LOG_MAX - n, "", sSKU);
    n += append_string(env, buf + n, LOG_MAX - n, ", ", sPrice);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}

/* com.torvono.Vungle.PluginVungle.ndkVungleVideoComplete */
JNIEXPORT void JNICALL Java_com_torvono_Vungle_PluginVungle_ndkVungleVideoComplete(JNIEnv *env, jclass cls, jboolean _completed) {
    char buf[LOG_MAX];
    size_t n = 0;
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s(", "ndkVungleVideoComplete"), LOG_MAX - n);
    n += clip(snprintf(buf + n, LOG_MAX - n, "%s%s", "", _completed ? "true" : "false"), LOG_MAX - n);
    snprintf(buf + n, LOG_MAX - n, ")");
    log_call(env, buf);
}
