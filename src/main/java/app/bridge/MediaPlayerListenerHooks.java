/*
 * Field names come from StringFog strings that are resolved when the class loads. Fields used on
 * views are looked up once and cached in static fields under a lock on StringConstants.class,
 * while each MediaPlayer wrap call looks up its field again. The click and touch getters first
 * fetch an intermediate object from the View with getViewObject and then read the listener from
 * that object. Each wrap method replaces a player's current listener with a wrapper that holds the
 * old listener and a callback. Getters return null on any exception, and wrap methods log the
 * exception and leave the player as it was.
 */
package app.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

// Reads and replaces private listener fields of views and media players through reflection.
public abstract class MediaPlayerListenerHooks {
   public static final String TAG = StringFog.decrypt("", "");
   public static final String clickListenerName = StringFog.decrypt("", "");
   public static final String touchListenerName = StringFog.decrypt("", "");
   public static final String viewFieldName = StringFog.decrypt("", "");
   public static final String viewObjectName = StringFog.decrypt("", "");
   public static final String mediaFieldName = StringFog.decrypt("", "");
   /**
    * These five names are assigned in the static block at the end of the class.
    */
   public static final String infoListenerName;
   public static final String completionListenerName;
   public static final String preparedListenerName;
   public static final String seekListenerName;
   public static final String errorListenerName;
   public static Object targetObject;
   /**
    * Set by the first successful lookup and reused for every later view, so the class of the first
    * view object seen decides which field is used.
    */
   public static Field clickListenerField;
   public static Field touchListenerField;
   public static Field viewObjectField;
   public static Field viewObjectField2;
   public static Class targetClass;

   public static View.OnTouchListener getTouchListener(View view) {
      try {
         Object viewObject = getViewObject(view);
         if (viewObject != null) {
            Class objectClass = viewObject.getClass();
            // The check and the cache write share one class-wide lock, so concurrent first calls
            // resolve the field only once.
            synchronized (StringConstants.class) {
               if (touchListenerField == null) {
                  touchListenerField = findField(objectClass, touchListenerName);
               }
            }
            // If the lookup failed, the cached field stays null, this get throws
            // NullPointerException and null is returned; the next call tries the lookup again.
            return (View.OnTouchListener) touchListenerField.get(viewObject);
         }
         return null;
      } catch (Exception e) {
         return null;
      }
   }

   public static View.OnClickListener getClickListener(View view) {
      try {
         Object viewObject = getViewObject(view);
         if (viewObject != null) {
            Class objectClass = viewObject.getClass();
            // Same lookup-once pattern as the touch listener, with its own cached field.
            synchronized (StringConstants.class) {
               if (clickListenerField == null) {
                  clickListenerField = findField(objectClass, clickListenerName);
               }
            }
            return (View.OnClickListener) clickListenerField.get(viewObject);
         }
         return null;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Returns null when the field can't be found or read, which both listener getters pass on as no
    * listener.
    */
   public static Object getViewObject(View view) {
      try {
         synchronized (StringConstants.class) {
            if (viewObjectField2 == null) {
               viewObjectField2 = findField(View.class, viewObjectName);
            }
         }
         return viewObjectField2.get(view);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * getDeclaredField searches only the given class and not its superclasses, so the name must be
    * declared on exactly that class; setAccessible allows a private field to be read and written.
    * A failed lookup is logged and returns null.
    */
   public static Field findField(Class owner, String name) {
      try {
         Field field = owner.getDeclaredField(name);
         field.setAccessible(true);
         return field;
      } catch (Exception e) {
         BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
         return null;
      }
   }

   /**
    * The wrapper receives the previous listener, which may be null, and the callback. The
    * instanceof test stops a second call from wrapping an existing wrapper. A null field from
    * findField makes get throw, so that failure is logged again here.
    */
   public static void wrapInfoListener(MediaPlayer player, PlayerErrorListener callback) {
      try {
         Field field = findField(MediaPlayer.class, infoListenerName);
         MediaPlayer.OnInfoListener listener = (MediaPlayer.OnInfoListener) field.get(player);
         if (!(listener instanceof InfoListenerWrapper)) {
            field.set(player, new InfoListenerWrapper(listener, callback));
         }
      } catch (Exception e) {
         BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
      }
   }

   /**
    * Same pattern as the info listener; for completion listeners the wrapper type checked and
    * created is Player.
    */
   public static void wrapCompletionListener(MediaPlayer player, PlayerCallback callback) {
      try {
         Field field = findField(MediaPlayer.class, completionListenerName);
         MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) field.get(player);
         if (!(listener instanceof Player)) {
            field.set(player, new Player(listener, callback));
         }
      } catch (Exception e) {
         BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
      }
   }

   /**
    * Same pattern for seek-complete listeners, using SeekCompleteListenerWrapper.
    */
   public static void wrapSeekListener(MediaPlayer player, OnPlayerEvent callback) {
      try {
         Field field = findField(MediaPlayer.class, seekListenerName);
         MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) field.get(player);
         if (!(listener instanceof SeekCompleteListenerWrapper)) {
            field.set(player, new SeekCompleteListenerWrapper(listener, callback));
         }
      } catch (Exception e) {
         BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
      }
   }

   /**
    * Same pattern for prepared listeners, using PreparedListenerWrapper.
    */
   public static void wrapPreparedListener(MediaPlayer player, MediaPlayerListener2 callback) {
      try {
         Field field = findField(MediaPlayer.class, preparedListenerName);
         MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) field.get(player);
         if (!(listener instanceof PreparedListenerWrapper)) {
            field.set(player, new PreparedListenerWrapper(listener, callback));
         }
      } catch (Exception e) {
         BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
      }
   }

   static {
      StringFog.decrypt("", "");
      infoListenerName = StringFog.decrypt("", "");
      completionListenerName = StringFog.decrypt("", "");
      preparedListenerName = StringFog.decrypt("", "");
      seekListenerName = StringFog.decrypt("", "");
      errorListenerName = StringFog.decrypt("", "");
   }
}
