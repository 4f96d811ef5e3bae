/*
 * Routes a call made by name from the script side to native code and returns the result to the
 * caller. invoke2 first turns the method name into an integer index with a switch on
 * String.hashCode, confirmed by equals. A second switch on that index then either calls a static
 * helper, calls a factory on the eventApi instance, or does the work inline. The inline cases
 * cover reflective broadcast-receiver calls, reading a VideoView's MediaPlayer, Pair access, task
 * control and list filtering. The router, the argument list and the caller Environment are passed
 * to the helpers that take them. Actions with nothing to return give null, and an unmatched name
 * throws BridgeCall tagged with bridgeName.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Pair;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import tasks.DeferredCall;
import app.compat.DeferredResult;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements MethodHandler so a router can pass it any call addressed to this bridge. All of its
 * own fields are final, so a call's outcome depends on the arguments passed in and on the state of
 * the shared singletons that some cases read.
 */
public final class CallDispatcher implements MethodHandler {
    /**
     * Thirteen handler objects, each built with the same argument 14. The dispatch below calls
     * instance methods only on eventApi; the cases for the other classes call their static methods
     * directly.
     */
    public final JsonBridge fileApi = new JsonBridge(14);
    public final ViewFinder jsonApi = new ViewFinder(14);
    public final ReflectionHelper2 arrayApi = new ReflectionHelper2(14);
    public final ReflectionHelper mathApi = new ReflectionHelper(14);
    public final ReflectionBridge cryptoApi = new ReflectionBridge(14);
    public final ScriptFunctions listApi = new ScriptFunctions(14);
    /**
     * Receiver for the listener and callback factories at indices 35, 37, 40 to 45, 51 and 52.
     * These all take the router, and all but createProxy also take the caller Environment.
     */
    public final WebBridge eventApi = new WebBridge(14);
    public final ErrorLogger logApi = new ErrorLogger(14);
    public final SdkBridge deviceApi = new SdkBridge(14);
    public final ReflectiveConstructorFactory charApi = new ReflectiveConstructorFactory(14);
    public final ArgumentHelper consentApi = new ArgumentHelper(14);
    public final StringFogBridge receiverApi = new StringFogBridge(14);
    public final ListCallHandler debugApi = new ListCallHandler(14);

    /**
     * Takes the script's method name, its positional arguments and the calling Environment, and
     * returns the helper's value, or null for actions that produce none. The router goes to
     * helpers that need session, context or config data. The caller goes to helpers that build
     * callbacks, deferred calls or tasks.
     */
    @Override
    public final Object invoke2(AdMessageRouter router, String methodName, ArrayList args, CallContext context, Environment caller) {
        // Stays true and is returned as the positive answer of the method-existence check at index
        // 96.
        boolean found = true;
        int index;
        // Resolve the method name to a handler index
        lookup: {
            // The hash narrows the name to one candidate per case, and equals confirms it, so
            // another name with the same hash falls out through the plain break. Each confirmed
            // match sets index and leaves the labelled block with break lookup, which skips the
            // index = -1 below. Indices are not in hash order, so a new name needs an unused index
            // here and a matching case in the second switch.
            switch (methodName.hashCode()) {
                case -2004702861:
                    // decrypt runs whenever this hash matches, before the comparison, so the
                    // compared name is produced at call time rather than held as a field.
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -2004586504:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1940880443:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1935452010:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1926335428:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1862527602:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -1811057601:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -1784213698:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -1759122910:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case -1673354837:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -1654145783:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 80;
                        break lookup;
                    }
                    break;
                case -1475737971:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case -1424907981:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case -1412269250:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -1333092465:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -1296960936:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -1296887564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 106;
                        break lookup;
                    }
                    break;
                case -1274492040:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 113;
                        break lookup;
                    }
                    break;
                case -1253789331:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 105;
                        break lookup;
                    }
                    break;
                case -1242814655:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case -1214823651:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1198560170:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 103;
                        break lookup;
                    }
                    break;
                case -1145074375:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case -1124602405:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case -1071201617:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 109;
                        break lookup;
                    }
                    break;
                case -1029444991:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case -1029356152:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1013936139:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 81;
                        break lookup;
                    }
                    break;
                case -997695964:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case -992018155:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 86;
                        break lookup;
                    }
                    break;
                case -952854909:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -924373867:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case -899502102:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -834290483:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case -788426345:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -764989270:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case -678635926:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 112;
                        break lookup;
                    }
                    break;
                case -633198692:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case -622788386:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case -588814953:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case -525192167:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case -502936072:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 88;
                        break lookup;
                    }
                    break;
                case -429121350:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -264400535:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -227926573:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 92;
                        break lookup;
                    }
                    break;
                case -100132040:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -75121853:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case -75062501:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -39321397:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -37751474:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -20195056:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 107868:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 111;
                        break lookup;
                    }
                    break;
                case 108960:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 93;
                        break lookup;
                    }
                    break;
                case 1820707:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case 2656096:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 3052374:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 94;
                        break lookup;
                    }
                    break;
                case 15484010:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case 134176114:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case 151150886:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 71;
                        break lookup;
                    }
                    break;
                case 171861489:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 186649624:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 102;
                        break lookup;
                    }
                    break;
                case 190032796:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 317728381:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 76;
                        break lookup;
                    }
                    break;
                case 370758723:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 108;
                        break lookup;
                    }
                    break;
                case 383897184:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 386145701:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 398700013:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 404330675:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 413143991:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 421306799:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 449440345:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case 451302467:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 74;
                        break lookup;
                    }
                    break;
                case 468780064:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 496987426:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case 502192375:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 518569412:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 526577620:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 600996866:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case 618460119:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 622025239:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 75;
                        break lookup;
                    }
                    break;
                case 660677592:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 672646709:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 675563679:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 107;
                        break lookup;
                    }
                    break;
                case 759503924:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 776628755:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 791624502:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 104;
                        break lookup;
                    }
                    break;
                case 861400366:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 929957753:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 90;
                        break lookup;
                    }
                    break;
                case 956170787:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case 1057201549:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 101;
                        break lookup;
                    }
                    break;
                case 1076958445:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 1107904233:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case 1125810632:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 84;
                        break lookup;
                    }
                    break;
                case 1414080697:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case 1444942133:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 1521072706:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case 1525623361:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 110;
                        break lookup;
                    }
                    break;
                case 1546196954:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 83;
                        break lookup;
                    }
                    break;
                case 1557083836:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case 1590874683:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case 1622498214:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 1626942661:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case 1664124883:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case 1746583808:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case 1751981113:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 97;
                        break lookup;
                    }
                    break;
                case 1777572999:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case 1825714001:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 1876204439:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 1953253188:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 1988391289:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case 1989757366:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 78;
                        break lookup;
                    }
                    break;
                case 1992394620:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 1993407379:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 65;
                        break lookup;
                    }
                    break;
                case 2034588468:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 72;
                        break lookup;
                    }
                    break;
                // A hash that matches no case leaves the switch here, the same way a failed equals
                // check does.
                default:
                    break;
            }
            // Reached only when no case confirmed a match. Neither -1 nor any other missing index
            // has a case in the second switch, so the call ends in the BridgeCall thrown by its
            // default branch.
            index = -1;
        }
        // Receives the exception caught by the reflective calls at 105 and 106. After it is set,
        // control breaks out of the switch to the final return null, so the script gets null
        // rather than an exception.
        ReflectiveOperationException error;
        // Each case either returns the helper's value, returns null after a void helper, or breaks
        // to the shared return null at the end. Cases are grouped by the helper class they call.
        switch (index) {
            // Indices 0 to 3 go to JsonBridge. Index 2 is passed only the router, not args, while
            // 3 is passed both.
            case 0:
                JsonBridge.mergeJson(args);
                return null;
            case 1:
                return JsonBridge.getMergedJson(args);
            case 2:
                return JsonBridge.getJsonField(router);
            case 3:
                JsonBridge.setJsonField(router, args);
                return null;

            // Indices 4 to 7 pass the raw argument list to ViewFinder; any argument checking
            // happens inside those helpers.
            case 4:
                return ViewFinder.findWebView(args);
            case 5:
                return ViewFinder.isViewVisible(args);
            case 6:
                return ViewFinder.findViewOfClass(args);
            case 7:
                return ViewFinder.getContentView(args);

            // Indices 8 to 12 call ReflectionHelper2; 12 takes no arguments at all.
            case 8:
                return ReflectionHelper2.findMethods(args);
            case 9:
                return ReflectionHelper2.findField(args);
            case 10:
                return ReflectionHelper2.findFirstFieldByType(args);
            case 11:
                return ReflectionHelper2.findFieldByAccessor(args);
            case 12:
                return ReflectionHelper2.newMemberBuilder();

            // Indices 13 to 15 call ReflectionHelper; 15 also ignores args.
            case 13:
                return ReflectionHelper.getFirstMethod(args);
            case 14:
                return ReflectionHelper.getMethodsFor(args);
            case 15:
                return ReflectionHelper.createCache();

            // Indices 16 to 24 use ReflectionBridge, except 20, which is handled inline. Indices
            // 21 to 23 also receive the router and the caller.
            case 16:
                return ReflectionBridge.callStringMethod(args);
            case 17:
                return ReflectionBridge.createRange(args);
            case 18:
                return ReflectionBridge.getFieldValue(args);
            case 19:
                return ReflectionBridge.getFieldValues(args);
            // Argument 0 is the target, argument 1 must be a ResponseHolder, and everything from
            // position 2 on is forwarded as extra arguments. A DeferredCall is built from the
            // holder, caller, router and extras, tagged with this case's own index 20. The
            // holder's adRequest then wraps it into a DeferredResult using its pendingItems and
            // retryCount. With a null holder nothing is built, and the case breaks to return null.
            case 20: {
                Object target = BridgeBase.getArg(args, 0, Object.class);
                ResponseHolder function = (ResponseHolder) BridgeBase.getArg(args, 1, ResponseHolder.class);
                List extraArgs = BridgeBase.argsFrom(2, args);
                if (function != null) {
                    DeferredCall callback = new DeferredCall(function, caller, router, extraArgs, 20, false);
                    DeferredResult deferredResult = function.adRequest.configureRequest(callback, function.pendingItems, function.retryCount);
                    // The search runs on the secondary object of the DispatchHandler singleton,
                    // which is cast on every call. If that object is not a DispatchHandler, the
                    // cast throws ClassCastException.
                    return ((DispatchHandler) DispatchHandler.getInstance().secondary).search(target, deferredResult);
                }
                break;
            }
            case 21:
                return ReflectionBridge.invokeSingle(router, caller, args);
            case 22:
                return ReflectionBridge.resolveAll(router, caller, args);
            case 23:
                return ReflectionBridge.collectAll(router, caller, args);
            case 24:
                return ReflectionBridge.formatValue(args);

            // Indices 25 to 30 call ScriptFunctions statically with only the argument list.
            case 25:
                return ScriptFunctions.compareStrings(args);
            case 26:
                return ScriptFunctions.findAll(args);
            case 27:
                return ScriptFunctions.isValid(args);
            case 28:
                return ScriptFunctions.queryWithRetry(args);
            case 29:
                return ScriptFunctions.decompressBase64(args);
            case 30:
                return ScriptFunctions.findFirstMatch(args);

            // Indices 31 to 58 route to WebBridge. Static setters such as 32, 33, 34, 36, 55 and
            // 56 return null after the call. The factories go through the eventApi instance, while
            // 31 is static but still receives router and caller.
            case 31:
                return WebBridge.createSelfTrackingTask(router, caller, args);
            case 32:
                WebBridge.setClickInterceptor(args);
                return null;
            case 33:
                WebBridge.setTouchInterceptor(args);
                return null;
            case 34:
                WebBridge.setPlayerCompletionListener(args);
                return null;
            case 35:
                return eventApi.createAttachStateListener(router, caller, args);
            case 36:
                WebBridge.setPlayerInfoListener(args);
                return null;
            case 37:
                return eventApi.createLayoutChangeListener(router, caller, args);
            case 38:
                return WebBridge.getClickListener(args);
            case 39:
                return WebBridge.getTouchListener(args);
            case 40:
                return eventApi.createReceiverBridge(router, caller, args);
            case 41:
                return eventApi.createMediaPlayerListener(router, caller, args);
            case 42:
                return eventApi.createPlayerEventHandler(router, caller, args);
            case 43:
                return eventApi.createViewEventHandler(router, caller, args);
            case 44:
                return eventApi.createExpressionCallback(router, caller, args);
            case 45:
                return eventApi.createExpressionListener(router, caller, args);
            case 46:
                WebBridge.disposeWebViewHelper(args);
                return null;
            case 47:
                WebBridge.configureWebView(args);
                return null;
            case 48:
                WebBridge.scheduleRemoveTask(args);
                return null;
            case 49:
                WebBridge.scheduleAddTask(args);
                return null;
            case 50:
                return WebBridge.unwrapProxy(args);
            case 51:
                return eventApi.createExpressionHandler(router, caller, args);
            case 52:
                return eventApi.createProxy(router, args);
            case 53:
                return WebBridge.createWebViewClient(args);
            case 54:
                return WebBridge.getWebViewHelper(args);
            case 55:
                WebBridge.setPlayerErrorListener(args);
                return null;
            case 56:
                WebBridge.setPlayerPreparedListener(args);
                return null;
            case 57:
                return WebBridge.createWebChromeClient(args);
            case 58:
                return WebBridge.isProxy(args);

            // Logs through ErrorLogger with the router and returns null, so no value flows back to
            // the script.
            case 59:
                ErrorLogger.logError(router, args);
                return null;

            // Indices 60 to 92 expose SDK, session and configuration data. Several of them read
            // directly from the router or from the ManagerBase and AdQualityHolder singletons
            // instead of going through SdkBridge.
            case 60:
                SdkBridge.sendMessage(router, args);
                return null;
            case 61:
                SdkBridge.registerHandler(router, caller, args);
                return null;
            case 62:
                // Returns the router's adSession field reference as it is.
                return router.adSession;
            case 63:
                return SdkBridge.getAppContext(router);
            case 64:
                return SdkBridge.getSdkConfig();
            case 65:
                return SdkBridge.getCurrentActivity();
            case 66:
                return SdkBridge.getPublicConfig();
            case 67:
                return SdkBridge.getConfigDouble();
            case 68:
                return SdkBridge.getConfigToken();
            case 69:
                return SdkBridge.currentTimeMillis();
            case 70:
                return SdkBridge.getRequestParams();
            case 71:
                return SdkBridge.getTimestamp();
            case 72:
                return SdkBridge.getAppVersion(router);
            case 73:
                return SdkBridge.getBundleId(router);
            case 74:
                // The version string comes straight from IronSourceAdQuality, the only place in
                // this dispatch that calls that class.
                return IronSourceAdQuality.getSDKVersion();
            case 75:
                return SdkBridge.createPoller();
            case 76:
                return router.buildBaseJson();
            case 77:
                return SdkBridge.getSdkName(router);
            case 78:
                SdkBridge.logMessage(args);
                return null;
            case 79:
                // Reads debugMode from the shared ManagerBase instance at call time, so the script
                // sees the current value rather than one captured when this dispatcher was built.
                return ManagerBase.getInstance().debugMode;
            case 80:
                return SdkBridge.getAdTypeName(args);
            case 81:
                return SdkBridge.getSessionKey(router);
            case 82:
                // router.adStore.first must be an ExpressionScope, or the cast throws
                // ClassCastException; its value field is what the script receives.
                return ((ExpressionScope) router.adStore.first).value;
            case 83:
                return ManagerBase.getInstance().isPremium();
            case 84:
                return SdkBridge.isKeyUnchanged();
            case 85:
                SdkBridge.forwardEvent(args);
                return null;
            case 86:
                return SdkBridge.createDataCollector();
            case 87:
                // Index 87 returns timerConfig.snapshot() and 88 its toJson() form; 89 below reads
                // a single key from that JSON.
                return ManagerBase.getInstance().timerConfig.snapshot();
            case 88:
                return ManagerBase.getInstance().timerConfig.toJson();
            // Argument 0 is the key. A null JSON object breaks to the final return null; otherwise
            // opt returns the stored value, or null for a missing key. For example, with timer
            // JSON {"a":5}, key "a" yields 5 and key "b" yields null. The script therefore cannot
            // tell a missing key from a missing config.
            case 89: {
                String key = (String) BridgeBase.getArg(args, 0, String.class);
                JSONObject json = ManagerBase.getInstance().timerConfig.toJson();
                if (json == null) {
                    break;
                }
                return json.opt(key);
            }
            case 90:
                return SdkBridge.createStorageWriter();
            // The settings object is read from manager.a while holding the manager's monitor, so
            // the read is ordered with any writer that locks the same object. The lock is released
            // before the checks. The map is returned only when the flag named by keyFlag1 is true
            // and the holder's sdk is set; optBoolean treats a missing flag as false.
            case 91: {
                AppConfig manager = ManagerBase.getInstance();
                JSONObject settings;
                synchronized (manager) {
                    settings = (JSONObject) manager.a;
                }
                if (settings.optBoolean(manager.keyFlag1) && AdQualityHolder.INSTANCE.sdk != null) {
                    // The HashMap constructor copies the current entries, so later changes to the
                    // cache do not show in the returned map, and changes to the returned map do
                    // not reach the cache.
                    return new HashMap<>(AdQualityHolder.INSTANCE.sdk.cache.entries);
                }
                break;
            }
            case 92:
                return SdkBridge.createSessionTracker();

            // Index 93 builds an object through ReflectiveConstructorFactory, which also receives
            // the router.
            case 93:
                return ReflectiveConstructorFactory.newInstance2(router, args);
            case 94:
                // Converts a numeric argument to a char through its int value, dropping any
                // fraction first. For example, 65 and 65.9 both become 'A'. Values above 0xFFFF
                // wrap, because the cast keeps only the low 16 bits.
                return (char) ((Number) BridgeBase.getArg(args, 0, Number.class)).intValue();
            case 95:
                // Creates a zero-length array of the given component class only to read its class,
                // which gives the array type. For example, String.class yields String[].class and
                // int.class yields int[].class.
                return Array.newInstance((Class) BridgeBase.getArg(args, 0, Class.class), 0).getClass();
            // Argument 0 is the target object, 1 the method name, and 2 the argument list used to
            // match a method. The result is true when ReflectUtil.findCachedMethod finds a method
            // and false when it returns null; the method itself is not invoked.
            case 96: {
                Object target = BridgeBase.getArg(args, 0, Object.class);
                return ReflectUtil.findCachedMethod((String) BridgeBase.getArg(args, 1, String.class), target,
                        (List) BridgeBase.getArg(args, 2, List.class)) == null ? false : found;
            }

            // Index 97 only builds the task from the arguments and returns it. Indices 98 to 103
            // build it the same way and hand it straight to TaskRunner2, returning null.
            case 97:
                return ArgumentHelper.createTask(router, caller, args);
            case 98:
                TaskRunner2.start(ArgumentHelper.createTask(router, caller, args));
                return null;
            case 99:
                TaskRunner2.stop(ArgumentHelper.createTask(router, caller, args));
                return null;
            case 100:
                // startWithDelay here and reschedule at 103 also read a long from the same
                // argument list through getLongArgument; ArgumentHelper decides which position
                // that is.
                TaskRunner2.startWithDelay(ArgumentHelper.createTask(router, caller, args),
                        ArgumentHelper.getLongArgument(args));
                return null;
            case 101:
                TaskRunner2.pause(ArgumentHelper.createTask(router, caller, args));
                return null;
            case 102:
                TaskRunner2.resume(ArgumentHelper.createTask(router, caller, args));
                return null;
            case 103:
                TaskRunner2.reschedule(ArgumentHelper.createTask(router, caller, args),
                        ArgumentHelper.getLongArgument(args));
                return null;

            // Index 104 returns whatever ReflectiveProvider.obtain yields for the given Context;
            // 105 and 106 then call a method on that same kind of object.
            case 104:
                return ReflectiveProvider.obtain((Context) BridgeBase.getArg(args, 0, Context.class));
            // Arguments are a Context, a BroadcastReceiver and an IntentFilter. The method is
            // looked up by name on the object from ReflectiveProvider.obtain, matched against the
            // receiver and filter as an argument list, then invoked with the same two values. Only
            // IllegalAccessException and InvocationTargetException are caught; both break to
            // return null, the same result as success.
            case 105: {
                Context appContext = (Context) BridgeBase.getArg(args, 0, Context.class);
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) BridgeBase.getArg(args, 1, BroadcastReceiver.class);
                IntentFilter intentFilter = (IntentFilter) BridgeBase.getArg(args, 2, IntentFilter.class);
                Object service = ReflectiveProvider.obtain(appContext);
                try {
                    ReflectUtil.findCachedMethod(StringFog.decrypt("", ""), service,
                            Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(service, broadcastReceiver, intentFilter);
                    return null;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    error = e;
                    break;
                }
            }
            // Same pattern as 105, but with only the receiver as argument and a separately
            // decrypted method name, so the looked-up method takes one parameter.
            case 106: {
                Context appContext = (Context) BridgeBase.getArg(args, 0, Context.class);
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) BridgeBase.getArg(args, 1, BroadcastReceiver.class);
                Object service = ReflectiveProvider.obtain(appContext);
                try {
                    ReflectUtil.findCachedMethod(StringFog.decrypt("", ""), service,
                            Arrays.asList(new Object[]{broadcastReceiver})).invoke(service, broadcastReceiver);
                    return null;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    error = e;
                    break;
                }
            }
            // Indices 107 and 108 return the first and second element of an android.util.Pair
            // argument.
            case 107:
                return ((Pair) BridgeBase.getArg(args, 0, Pair.class)).first;
            case 108:
                return ((Pair) BridgeBase.getArg(args, 0, Pair.class)).second;
            // A missing field breaks to return null. Any exception during the lookup, the read or
            // the cast is reported through BridgeBase.reportError with the hooks TAG and also
            // yields null, so the script never sees it.
            case 109: {
                VideoView vv = (VideoView) BridgeBase.getArg(args, 0, VideoView.class);
                try {
                    // The search starts from VideoView.class rather than from the argument's
                    // runtime class, using the field name held in
                    // MediaPlayerListenerHooks.mediaFieldName.
                    Field field = MediaPlayerListenerHooks.findField(VideoView.class, MediaPlayerListenerHooks.mediaFieldName);
                    if (field != null) {
                        // field.get reads the value from vv. A null vv makes it throw
                        // NullPointerException, which the catch below reports.
                        return (MediaPlayer) field.get(vv);
                    }
                    break;
                } catch (Exception e2) {
                    BridgeBase.reportError(MediaPlayerListenerHooks.TAG, StringFog.decrypt("", ""), e2, false);
                    return null;
                }
            }
            case 110: {
                String str = StringConstants.KEY;
                // Returns milliseconds since boot, counting time spent in deep sleep. Because this
                // clock does not move when the wall clock is changed, the difference between two
                // calls measures elapsed time.
                return SystemClock.elapsedRealtime();
            }

            // Index 111 returns the list produced by ListCallHandler.mapItems. Index 112 makes the
            // same call but drops its result and returns null, for calls made only for their side
            // effects.
            case 111:
                return ListCallHandler.mapItems(router, args);
            case 112:
                ListCallHandler.mapItems(router, args);
                return null;
            // Argument 0 is the source list and 1 the predicate node, followed by an optional
            // AdMessageRouter at 2 and then any extra arguments. When position 2 holds a router,
            // evaluation uses it and extras start at 3; otherwise the current router is used and
            // extras start at 2.
            case 113: {
                // Keeps the items for which the predicate node evaluates truthy
                List argList = (List) BridgeBase.getArg(args, 0, List.class);
                ExpressionNode node = (ExpressionNode) BridgeBase.getArg(args, 1, ExpressionNode.class);
                // Starts empty so that calls with no extra arguments still have a list to put each
                // item into.
                List extraArgs = new ArrayList<>();
                AdMessageRouter receiverRouter;
                // Worked cases: [list, node, r2, x] gives receiverRouter r2 and extras [x]. [list,
                // node, x], where x is not a router, gives extras [x] and the current router.
                // Exactly [list, node, r2] leaves the extras empty.
                if (args.size() > 2) {
                    if (BridgeBase.isArgOfType(args, 2, AdMessageRouter.class)) {
                        receiverRouter = (AdMessageRouter) BridgeBase.getArg(args, 2, AdMessageRouter.class);
                        if (args.size() > 3) {
                            extraArgs = BridgeBase.argsFrom(3, args);
                        }
                    } else {
                        extraArgs = BridgeBase.argsFrom(2, args);
                        receiverRouter = router;
                    }
                } else {
                    receiverRouter = router;
                }
                ArrayList result = new ArrayList<>();
                // Items are tested in source order and kept in that order, so the result is an
                // ordered subset. Equal items are tested and kept one by one.
                for (int n = 0; n < argList.size(); n++) {
                    // The current item goes to position 0, so the node sees it as its first
                    // argument followed by the extras. For source [a, b] and extras [x], the node
                    // is evaluated with [a, x] and then [b, x]. This changes the extras list in
                    // place, so that list must support insertion and removal.
                    extraArgs.add(0, argList.get(n));
                    // The environment and its scope come from the router chosen above, so a router
                    // passed at position 2 also changes the scope the predicate runs in.
                    Environment environment = receiverRouter.bridgeContext;
                    // Membership depends only on isTruthy of the evaluated result, not on the
                    // result being a boolean.
                    if (node.evaluate(environment, environment.scope, receiverRouter, extraArgs).isTruthy()) {
                        result.add(argList.get(n));
                    }
                    // Removing the item restores the extras before the next iteration, so each
                    // item is evaluated with the same trailing arguments.
                    extraArgs.remove(0);
                }
                // A new list is returned, and the source list is only read.
                return result;
            }

            // Reached only with index -1, because every index set in the lookup, 0 to 113, has a
            // case above. It throws BridgeCall carrying the router, the caller, this bridge's name
            // and the requested method name.
            default: {
                throw new BridgeCall(router, caller, bridgeName, methodName, 0);
            }

        }
        // Shared exit for the cases that break instead of returning: a null holder at 20, a null
        // timer JSON at 89, a false flag or missing sdk at 91, a caught reflective failure at 105
        // or 106, and a missing field at 109.
        return null;
    }
    /**
     * Names this bridge in the BridgeCall raised for an unmatched method. Because the field is
     * static final, it is computed once, when the class is initialized.
     */
    public final static String bridgeName = StringFog.decrypt("", "");
}
