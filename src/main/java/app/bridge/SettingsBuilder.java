package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.holder.TypedHolder;
import app.compat.DeferredResult;
import app.installation.InstallationStore;

import java.util.ArrayList;
import java.util.List;

public final class SettingsBuilder extends BridgeBase implements MethodHandler {
  /**
   * Method names accepted by invoke2. Each is matched by its hash first and then by equals.
   */
  public static final String optionKey1 = StringFog.decrypt("", "");
  public static final String optionKey2 = StringFog.decrypt("", "");
  public static final String optionKey3 = StringFog.decrypt("", "");
  public static final String optionKey4 = StringFog.decrypt("", "");
  public static final String optionKey5 = StringFog.decrypt("", "");
  public static final String optionKey6 = StringFog.decrypt("", "");
  public static final String optionKey7 = StringFog.decrypt("", "");
  public static final String optionKey8 = StringFog.decrypt("", "");
  public static final String optionKey9 = StringFog.decrypt("", "");
  public static final String optionKey10 = StringFog.decrypt("", "");
  public static final String optionKey11 = StringFog.decrypt("", "");
  public static final String optionKey12 = StringFog.decrypt("", "");
  public static final String optionKey13 = StringFog.decrypt("", "");
  public static final String optionKey14 = StringFog.decrypt("", "");
  public static final String optionKey15 = StringFog.decrypt("", "");
  public static final String optionKey16 = StringFog.decrypt("", "");
  public static final String optionKey17 = StringFog.decrypt("", "");
  public static final String optionKey18 = StringFog.decrypt("", "");
  /**
   * Collects the settings and is returned by the terminating method.
   */
  public final ResponseHolder settings;
  /**
   * Built around a new InstallationStore, which invoke2 reads back by casting and fills with the
   * class filter and the policy.
   */
  public final androidx.core.graphics.d_2 callbackHolder;

  /**
   * Every builder gets a fresh ResponseHolder, adRequest holder and InstallationStore;
   * pendingItems is stored by reference, not copied.
   */
  public SettingsBuilder(List pendingItems, int retryCount) {
    super(14);
    this.settings = new ResponseHolder();
    this.settings.adRequest = new TypedHolder(new DeferredResult(15), 23);
    this.settings.pendingItems = pendingItems;
    this.settings.retryCount = retryCount;
    this.callbackHolder = new androidx.core.graphics.d_2(new InstallationStore());
  }

  @Override
  public final Object invoke2(AdMessageRouter router, String name, ArrayList args, CallContext context, Environment environment) {
    androidx.core.graphics.d_2 callbacks = this.callbackHolder;
    ResponseHolder holder = this.settings;

    try {
      // value stored when a boolean option is switched on; switched off stores Integer.MAX_VALUE
      int enabledValue = -1;
      int action = -1;
      // Two-step dispatch: the hash picks a candidate and equals confirms it. A name whose hash
      // collides but whose text differs leaves action at -1 and goes to the default branch.
      switch (name.hashCode()) {
        case -1930334554:
          if (name.equals(optionKey12)) {
            action = 7;
          }
          break;
        case -1826216039:
          if (name.equals(optionKey2)) {
            action = 14;
          }
          break;
        case -994397843:
          if (name.equals(optionKey11)) {
            action = 6;
          }
          break;
        case -941967812:
          if (name.equals(optionKey8)) {
            action = 3;
          }
          break;
        case -770599694:
          if (name.equals(optionKey5)) {
            action = 0;
          }
          break;
        case -235079533:
          if (name.equals(optionKey15)) {
            action = 12;
          }
          break;
        case -213689933:
          if (name.equals(optionKey10)) {
            action = 5;
          }
          break;
        case 46561673:
          if (name.equals(optionKey17)) {
            action = 11;
          }
          break;
        case 94094958:
          if (name.equals(optionKey16)) {
            action = 17;
          }
          break;
        case 841006591:
          if (name.equals(optionKey13)) {
            action = 8;
          }
          break;
        case 902024524:
          if (name.equals(optionKey3)) {
            action = 15;
          }
          break;
        case 923334616:
          if (name.equals(optionKey4)) {
            action = 16;
          }
          break;
        case 1080975014:
          if (name.equals(optionKey14)) {
            action = 9;
          }
          break;
        case 1083215325:
          if (name.equals(optionKey1)) {
            action = 13;
          }
          break;
        case 1202614773:
          if (name.equals(optionKey7)) {
            action = 2;
          }
          break;
        case 1689765750:
          if (name.equals(optionKey9)) {
            action = 4;
          }
          break;
        case 1766229249:
          if (name.equals(optionKey6)) {
            action = 1;
          }
          break;
        case 1833576080:
          if (name.equals(optionKey18)) {
            action = 10;
          }
          break;
        default:
          break;
      }

      switch (action) {
        // Integer setters (actions 0, 1, 3, 4, 6, 8, 10) store the argument unchanged and return
        // this for chaining.
        case 0: {
          TypedHolder request = holder.adRequest;
          // If getArg yields null, unboxing throws NullPointerException; the catch below reports
          // it and returns null.
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).maxArgs = value;
          return this;
        }
        case 1: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).argCount = value;
          return this;
        }
        // Boolean setters (2, 5, 7, 9, 11) each share a field with an integer setter and store -1
        // for true or Integer.MAX_VALUE for false, so the last call wins. E.g. optionKey14(false)
        // then optionKey13(7) leaves limit at 7, while the reverse order leaves Integer.MAX_VALUE.
        case 2: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).argCount = !enabled ? Integer.MAX_VALUE : enabledValue;
          return this;
        }
        case 3: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).depth = value;
          return this;
        }
        case 4: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).order = value;
          return this;
        }
        case 5: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).order = !enabled ? Integer.MAX_VALUE : enabledValue;
          return this;
        }
        case 6: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).offset = value;
          return this;
        }
        case 7: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).offset = !enabled ? Integer.MAX_VALUE : enabledValue;
          return this;
        }
        case 8: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).limit = value;
          return this;
        }
        case 9: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).limit = !enabled ? Integer.MAX_VALUE : enabledValue;
          return this;
        }
        case 10: {
          TypedHolder request = holder.adRequest;
          int value = (Integer) getArg(args, 0, Integer.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).retries = value;
          return this;
        }
        case 11: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).retries = !enabled ? Integer.MAX_VALUE : enabledValue;
          return this;
        }
        // Unlike the other boolean options, cacheable takes the flag as given, with no
        // -1/MAX_VALUE mapping.
        case 12: {
          TypedHolder request = holder.adRequest;
          boolean enabled = (Boolean) getArg(args, 0, Boolean.class);
          ((MethodCacheKey) ((DeferredResult) request.value).cacheKey).cacheable = enabled;
          return this;
        }
        // Actions 13 to 15 all overwrite the store's single class filter and differ only in the
        // mode given to ClassFilter (2, 0 or 1), so only the latest of them survives.
        case 13: {
          Class filterClass = (Class) getArg(args, 0, Class.class);
          ((InstallationStore) callbacks.a).first = new ClassFilter(filterClass, 2);
          return this;
        }
        case 14: {
          Class filterClass = (Class) getArg(args, 0, Class.class);
          ((InstallationStore) callbacks.a).first = new ClassFilter(filterClass, 0);
          return this;
        }
        case 15: {
          Class filterClass = (Class) getArg(args, 0, Class.class);
          ((InstallationStore) callbacks.a).first = new ClassFilter(filterClass, 1);
          return this;
        }
        // The same policy node is written to both the store and the cache key, so both always
        // refer to one expression.
        case 16: {
          ExpressionNode policy = (ExpressionNode) getArg(args, 0, ExpressionNode.class);
          ((InstallationStore) callbacks.a).second = policy;
          ((MethodCacheKey) ((DeferredResult) holder.adRequest.value).cacheKey).policy = policy;
          return this;
        }
        // The terminating call attaches the store to the holder and returns the holder instead of
        // this. The builder still shares that store, so further setter calls on it would also
        // change networkConfig.
        case 17:
          holder.networkConfig = (InstallationStore) callbacks.a;
          return holder;
        default:
          // An unrecognised name is logged against the router's session key and yields null, so a
          // chained script call fails on the next step.
          new BridgeCall(router, environment, StringFog.decrypt("", ""), name, 0).logTo(router.buildSessionKey());
          return null;
      }
    } catch (Exception e) {
      String sessionKey = router.buildSessionKey();
      StringBuilder builder = new StringBuilder();
      appendMessage("", "", name, builder);
      ErrorReporter.report(sessionKey, finishMessage("", "", builder), e, null);
      return null;
    }
  }
}
