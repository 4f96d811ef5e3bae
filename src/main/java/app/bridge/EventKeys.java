/*
 * String keys for event payloads and lifecycle messages, as static constants. Each value comes
 * from StringFog.decrypt while the class is initialized, so it is fixed for the life of the
 * process, and code reads the fields directly. followUpEvents is a mutable HashSet built from a
 * single decrypted entry, so callers can still add to or remove from it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Has no instance state; every member is static.
 */
public abstract class EventKeys {
  /**
   * The initializers run in declaration order during class initialization, and an exception from
   * any StringFog.decrypt call would fail the whole class load with ExceptionInInitializerError.
   */
  public static final String adName = StringFog.decrypt("", "");
  public static final String sdkVersion = StringFog.decrypt("", "");
  public static final String passThroughKey = StringFog.decrypt("", "");
  /**
   * EventReportTask moves the entries under metaKey and extraMetaKey out of the payload into a
   * separate meta object before the payload is sent.
   */
  public static final String metaKey = StringFog.decrypt("", "");
  public static final String extraMetaKey = StringFog.decrypt("", "");
  public static final String displayName = StringFog.decrypt("", "");
  public static final String adType = StringFog.decrypt("", "");
  public static final String valueKey = StringFog.decrypt("", "");
  public static final String typeKey = StringFog.decrypt("", "");
  public static final String timestampKey = StringFog.decrypt("", "");
  /**
   * timestamp and timestampKey are separate constants, each decrypted on its own, so code must use
   * the one its counterpart expects.
   */
  public static final String timestamp = StringFog.decrypt("", "");
  public static final String tagKey = StringFog.decrypt("", "");
  public static final String status = StringFog.decrypt("", "");
  public static final String sourceKey = StringFog.decrypt("", "");
  public static final String session = StringFog.decrypt("", "");
  public static final String resumed = StringFog.decrypt("", "");
  public static final String loadedKey = StringFog.decrypt("", "");
  public static final String keyTimestamp = StringFog.decrypt("", "");
  public static final String fallbackKey = StringFog.decrypt("", "");
  public static final String eventName = StringFog.decrypt("", "");
  public static final String error = StringFog.decrypt("", "");
  public static final String data = StringFog.decrypt("", "");
  public static final String count = StringFog.decrypt("", "");
  public static final String callbackIdKey = StringFog.decrypt("", "");
  /**
   * The upper-case keys are resolved in the same class initialization as the camel-case ones above
   * and come from the same source.
   */
  public static final String TYPE = StringFog.decrypt("", "");
  public static final String TIMESTAMP = StringFog.decrypt("", "");
  public static final String FIRST_VALUE = StringFog.decrypt("", "");
  public static final String SECOND_VALUE = StringFog.decrypt("", "");
  public static final String THIRD_VALUE = StringFog.decrypt("", "");
  public static final String FIFTH_VALUE = StringFog.decrypt("", "");
  public static final String SIXTH_VALUE = StringFog.decrypt("", "");
  public static final String SEVENTH_VALUE = StringFog.decrypt("", "");
  public static final String EIGHTH_VALUE = StringFog.decrypt("", "");
  public static final String NINTH_VALUE = StringFog.decrypt("", "");
  public static final String TENTH_VALUE = StringFog.decrypt("", "");
  public static final String PAYLOAD = StringFog.decrypt("", "");
  public static final String MESSAGE = StringFog.decrypt("", "");
  public static final String KEY_TOKEN = StringFog.decrypt("", "");
  public static final String KEY_PLACEMENT = StringFog.decrypt("", "");
  public static final String KEY_OMITTED_FOR_WEBVIEW = StringFog.decrypt("", "");
  public static final String KEY_IN_WINDOW = StringFog.decrypt("", "");
  public static final String KEY_FLAGGED = StringFog.decrypt("", "");
  public static final String KEY_EXTRAS = StringFog.decrypt("", "");
  public static final String KEY_ENTRY = StringFog.decrypt("", "");
  public static final String KEY_AMOUNT = StringFog.decrypt("", "");
  public static final String INTERNAL_KEY = StringFog.decrypt("", "");
  public static final String DEFAULT_TYPE = StringFog.decrypt("", "");
  public static final String ACTIVITY_RESUMED = StringFog.decrypt("", "");
  public static final String ACTIVITY_PAUSED = StringFog.decrypt("", "");

  /** Placements whose events are followed by a stop of the event handler. */
  public static final Set<String> followUpEvents = new HashSet<>(Arrays.asList(StringFog.decrypt("", "")));
}
