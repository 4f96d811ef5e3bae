/*
 * Holds twelve string slots that bridge scripts set and read by method name, plus a call that
 * exports most of them as JSON. invoke2 maps the method name to a case number. The case then
 * stores argument 0 as a String, returns a stored field, or builds the JSON object. State lives
 * only in the instance fields, so values persist between calls on the same object. Unknown names
 * are logged and return null, and any exception is reported rather than thrown.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Poller extends BridgeBase implements MethodHandler {
	/**
	 * Handler name used when logging a call to an unknown method.
	 */
	public static final String HANDLER_NAME = StringFog.decrypt("", "");
	/**
	 * Method names matched in invoke2; each SET/GET pair addresses one field, and TO_JSON triggers
	 * toJsonObject.
	 */
	public static final String SET_FIRST_VALUE = StringFog.decrypt("", "");
	public static final String GET_FIRST_VALUE = StringFog.decrypt("", "");
	public static final String SET_SECOND_VALUE = StringFog.decrypt("", "");
	public static final String GET_SECOND_VALUE = StringFog.decrypt("", "");
	public static final String SET_THIRD_VALUE = StringFog.decrypt("", "");
	public static final String GET_THIRD_VALUE = StringFog.decrypt("", "");
	public static final String SET_FOURTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_FOURTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_FIFTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_FIFTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_SIXTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_SIXTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_SEVENTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_SEVENTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_EIGHTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_EIGHTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_NINTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_NINTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_TENTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_TENTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_ELEVENTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_ELEVENTH_VALUE = StringFog.decrypt("", "");
	public static final String SET_TWELFTH_VALUE = StringFog.decrypt("", "");
	public static final String GET_TWELFTH_VALUE = StringFog.decrypt("", "");
	public static final String TO_JSON = StringFog.decrypt("", "");
	/**
	 * Slots start null and stay null until their setter runs.
	 */
	public String firstValue;
	public String secondValue;
	public String thirdValue;
	public String fourthValue;
	public String fifthValue;
	public String sixthValue;
	public String seventhValue;
	public String eighthValue;
	public String ninthValue;
	public String tenthValue;
	public String eleventhValue;
	public String twelfthValue;

	public Poller(final int i) {
		super(i);
	}

	/**
	 * Returns the stored value for getters and the JSON object for TO_JSON. It returns null for
	 * setters, unknown names and failures, so a null result alone does not tell these apart.
	 */
	@Override
	public final Object invoke2(final AdMessageRouter router, String methodName, final ArrayList arguments, final CallContext context, final Environment environment) {
		try {
			int i = -1;
			// The hash switch narrows the candidates and the equals check confirms the name, since
			// distinct strings can share a hash. A name that matches no case, or hashes to a case
			// but fails equals, leaves i at -1.
			switch (methodName.hashCode()) {
				case -2118395364:
					if (methodName.equals(GET_SECOND_VALUE)) {
						i = 7;
						break;
					}
					break;
				case -2061646392:
					if (methodName.equals(SET_SEVENTH_VALUE)) {
						i = 12;
						break;
					}
					break;
				case -1670022962:
					if (methodName.equals(SET_ELEVENTH_VALUE)) {
						i = 20;
						break;
					}
					break;
				case -1616003519:
					if (methodName.equals(GET_THIRD_VALUE)) {
						i = 3;
						break;
					}
					break;
				case -1585083924:
					if (methodName.equals(SET_FOURTH_VALUE)) {
						i = 4;
						break;
					}
					break;
				case -1581443134:
					if (methodName.equals(GET_ELEVENTH_VALUE)) {
						i = 21;
						break;
					}
					break;
				case -1448564938:
					if (methodName.equals(GET_TENTH_VALUE)) {
						i = 19;
						break;
					}
					break;
				case -1295434132:
					if (methodName.equals(SET_TWELFTH_VALUE)) {
						i = 22;
						break;
					}
					break;
				case -1207642840:
					if (methodName.equals(SET_SECOND_VALUE)) {
						i = 6;
						break;
					}
					break;
				case -1027873480:
					if (methodName.equals(SET_SIXTH_VALUE)) {
						i = 10;
						break;
					}
					break;
				case -869156349:
					if (methodName.equals(TO_JSON)) {
						i = 24;
						break;
					}
					break;
				case -841872307:
					if (methodName.equals(SET_THIRD_VALUE)) {
						i = 2;
						break;
					}
					break;
				case -587837303:
					if (methodName.equals(SET_NINTH_VALUE)) {
						i = 16;
						break;
					}
					break;
				case -75693804:
					if (methodName.equals(GET_FIRST_VALUE)) {
						i = 1;
						break;
					}
					break;
				case 476302072:
					if (methodName.equals(GET_TWELFTH_VALUE)) {
						i = 23;
						break;
					}
					break;
				case 684328276:
					if (methodName.equals(GET_SEVENTH_VALUE)) {
						i = 13;
						break;
					}
					break;
				case 1014959530:
					if (methodName.equals(SET_TENTH_VALUE)) {
						i = 18;
						break;
					}
					break;
				case 1076166944:
					if (methodName.equals(GET_FIFTH_VALUE)) {
						i = 9;
						break;
					}
					break;
				case 1243605525:
					if (methodName.equals(GET_NINTH_VALUE)) {
						i = 17;
						break;
					}
					break;
				case 1330288580:
					if (methodName.equals(GET_SIXTH_VALUE)) {
						i = 11;
						break;
					}
					break;
				case 1390601082:
					if (methodName.equals(SET_EIGHTH_VALUE)) {
						i = 14;
						break;
					}
					break;
				case 1799130848:
					if (methodName.equals(GET_FOURTH_VALUE)) {
						i = 5;
						break;
					}
					break;
				case 1850298156:
					if (methodName.equals(SET_FIFTH_VALUE)) {
						i = 8;
						break;
					}
					break;
				case 1951713542:
					if (methodName.equals(GET_EIGHTH_VALUE)) {
						i = 15;
						break;
					}
					break;
				case 1984415776:
					if (methodName.equals(SET_FIRST_VALUE)) {
						i = 0;
						break;
					}
					break;
			}
			// Case numbers do not follow field order: 6 and 7 serve secondValue, while 2 and 3
			// serve thirdValue. A new pair therefore needs matching numbers in both switches. For
			// example, a name equal to SET_THIRD_VALUE sets i to 2, and case 2 stores argument 0
			// in thirdValue.
			switch (i) {
				case 0:
					// Setters read only argument 0 through getArgument with String as the expected
					// type. If that read throws, control goes to the catch below and the field
					// keeps its old value.
					this.firstValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 1:
					return this.firstValue;
				case 2:
					this.thirdValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 3:
					return this.thirdValue;
				case 4:
					this.fourthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 5:
					return this.fourthValue;
				case 6:
					this.secondValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 7:
					return this.secondValue;
				case 8:
					this.fifthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 9:
					return this.fifthValue;
				case 10:
					this.sixthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 11:
					return this.sixthValue;
				case 12:
					this.seventhValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 13:
					return this.seventhValue;
				case 14:
					this.eighthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 15:
					return this.eighthValue;
				case 16:
					this.ninthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 17:
					return this.ninthValue;
				case 18:
					this.tenthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 19:
					return this.tenthValue;
				case 20:
					this.eleventhValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 21:
					return this.eleventhValue;
				case 22:
					this.twelfthValue = (String) BridgeBase.getArgument(arguments, 0, String.class);
					return null;
				case 23:
					return this.twelfthValue;
				case 24:
					return toJsonObject();
				default:
					// Logs a BridgeCall with this handler's name, the method name and 0 under the
					// router's session key.
					new BridgeCall(router, environment, Poller.HANDLER_NAME, methodName, 0).logTo(router.buildSessionKey());
					return null;
			}
		} catch (Exception e) {
			// Any exception, including one from a setter's argument read, is reported under the
			// session key with the method name in the message and then swallowed.
			String sessionKey = router.buildSessionKey();
			StringBuilder builder = new StringBuilder();
			BridgeBase.appendPrefixed("", "", methodName, builder);
			ErrorReporter.report(sessionKey, BridgeBase.toStringWithSuffix("", "", builder), e, null);
			return null;
		}
	}

	/**
	 * Writes firstValue, secondValue, thirdValue, and fifthValue through tenthValue under
	 * EventKeys names. putOpt skips any slot that is null, so unset values produce no key.
	 */
	public final JSONObject toJsonObject() {
		JSONObject object = new JSONObject();
		try {
			object.putOpt(EventKeys.FIRST_VALUE, (Object) this.firstValue);
			object.putOpt(EventKeys.SECOND_VALUE, (Object) this.secondValue);
			object.putOpt(EventKeys.THIRD_VALUE, (Object) this.thirdValue);
			object.putOpt(EventKeys.FIFTH_VALUE, (Object) this.fifthValue);
			object.putOpt(EventKeys.SIXTH_VALUE, (Object) this.sixthValue);
			object.putOpt(EventKeys.SEVENTH_VALUE, (Object) this.seventhValue);
			object.putOpt(EventKeys.EIGHTH_VALUE, (Object) this.eighthValue);
			object.putOpt(EventKeys.NINTH_VALUE, (Object) this.ninthValue);
			object.putOpt(EventKeys.TENTH_VALUE, (Object) this.tenthValue);
		} catch (JSONException ignored) {
		}
		return object;
	}
}
