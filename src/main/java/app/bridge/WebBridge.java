/*
 * Bridge of helpers that pull typed arguments from an ArrayList with BridgeBase.getArg and wire
 * them into Android views, WebViews and MediaPlayers. Listener setters read an optional boolean at
 * index 2 to decide whether to install the caller's object directly or wrap it in an adapter
 * first. The click and touch setters also leave a view alone when its listener is already a
 * wrapper. Factory methods build handlers around an ExpressionNode and extra arguments, together
 * with this bridge, the environment and the router. Other helpers create and recognize dynamic
 * proxies, track WebViews in a weakly keyed registry, and post tasks to the frame scheduler.
 */
package app.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.uy;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class WebBridge extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Builds a new list of objArr's elements followed by list's elements, skipping list when it is
     * null; for example, objArr {a, b} and list [c] give [a, b, c]. Calling getClass on webBridge
     * throws if it is null; nothing else uses it.
     */
    public static ArrayList mergeArgs(WebBridge webBridge, List list, Object[] objArr) {
        webBridge.getClass();
        ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    public static WebViewTracker getWebViewHelper(ArrayList list) {
        WebView webView = (WebView) BridgeBase.getArg(list, 0, WebView.class);
        String decrypt = StringFog.decrypt("", "");
        // Keeps one WebViewTracker per WebView in the shared WeakHashMap registry, creating and
        // storing a tracker on the first request for a view.
        WeakHashMap weakHashMap = WebViewTracker.registry;
        WebViewTracker webViewTracker = (WebViewTracker) weakHashMap.get(webView);
        if (webViewTracker == null) {
            webViewTracker = new WebViewTracker(webView, decrypt);
            weakHashMap.put(webView, webViewTracker);
        }
        return webViewTracker;
    }

    /**
     * Returns null when the expression at index 0 is null. The optional list at index 1 supplies
     * extra arguments, which are copied into a fresh list.
     */
    public static SelfTrackingTask createSelfTrackingTask(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode expressionNode = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        ArrayList arrayList = new ArrayList();
        if (list.size() > 1) {
            arrayList.addAll((Collection) BridgeBase.getArg(list, 1, List.class));
        }
        if (expressionNode != null) {
            return new SelfTrackingTask(arrayList, expressionNode, environment, adMessageRouter);
        }
        return null;
    }

    /**
     * Arguments are the interface class at index 0, the target at 1, an optional boolean at 2
     * (default false) and an optional name at 3 (default the interface's simple name). The proxy
     * implements both the interface and DataProvider, which is what isProxy checks for.
     */
    public final Object createProxy(AdMessageRouter adMessageRouter, ArrayList list) {
        Class cls = (Class) BridgeBase.getArg(list, 0, Class.class);
        Object arg = BridgeBase.getArg(list, 1, Object.class);
        boolean booleanValue = list.size() > 2 ? ((Boolean) BridgeBase.getArg(list, 2, Boolean.class)).booleanValue() : false;
        String simpleName = list.size() > 3 ? (String) BridgeBase.getArg(list, 3, String.class) : cls.getSimpleName();
        uy uyVar = new uy(this, simpleName, booleanValue, adMessageRouter);
        String str = Constants3.CONST_KEY;
        try {
            // The context class loader is tried first. If both attempts throw, each error is
            // logged and the original target is returned without a proxy.
            arg = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, DataProvider.class}, new ProxyInvocationHandler(arg, uyVar));
        } catch (Throwable th) {
            logError(Constants3.CONST_KEY, StringFog.decrypt("", ""), th, true);
            // Fall back to the interface's own class loader.
            try {
                arg = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls, DataProvider.class}, new ProxyInvocationHandler(arg, uyVar));
            } catch (Throwable th2) {
                logError(Constants3.CONST_KEY, StringFog.decrypt("", ""), th2, true);
            }
        }
        return arg;
    }

    /**
     * Removal is posted through Dispatcher as a RemoveListenerTask rather than made to the
     * scheduler's task map here.
     */
    public static void scheduleRemoveTask(ArrayList list) {
        PostKey postKey = (PostKey) BridgeBase.getArg(list, 0, PostKey.class);
        FrameScheduler instance = FrameScheduler.getInstance();
        instance.getClass();
        Dispatcher.post(new RemoveListenerTask(instance, postKey));
    }

    /**
     * The ViewBinder at index 1 is installed as-is when the boolean at index 2 is true, and
     * otherwise goes through a ClickAdapter. In both paths the existing click listener becomes the
     * delegate. Nothing changes if that listener is already a ClickDelegate, so repeated calls do
     * not nest wrappers.
     */
    public static void setClickInterceptor(ArrayList list) {
        View view = (View) BridgeBase.getArg(list, 0, View.class);
        ViewBinder viewBinder = (ViewBinder) BridgeBase.getArg(list, 1, ViewBinder.class);
        if (hasBooleanArg(2, list)) {
            View.OnClickListener clickListener = MediaPlayerListenerHooks.getClickListener(view);
            if (!(clickListener instanceof ClickDelegate)) {
                view.setOnClickListener(new ClickDelegate(clickListener, viewBinder));
                return;
            }
            return;
        }
        ClickAdapter clickAdapter = new ClickAdapter(viewBinder);
        View.OnClickListener clickListener2 = MediaPlayerListenerHooks.getClickListener(view);
        if (!(clickListener2 instanceof ClickDelegate)) {
            view.setOnClickListener(new ClickDelegate(clickListener2, clickAdapter));
        }
    }

    /**
     * Hooks the player through wrapSeekListener, passing the OnPlayerEvent directly when index 2
     * is true and inside a PlayerListenerWrapper otherwise.
     */
    public static void setPlayerCompletionListener(ArrayList list) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(list, 0, MediaPlayer.class);
        OnPlayerEvent onPlayerEvent = (OnPlayerEvent) BridgeBase.getArg(list, 1, OnPlayerEvent.class);
        if (hasBooleanArg(2, list)) {
            MediaPlayerListenerHooks.wrapSeekListener(mediaPlayer, onPlayerEvent);
        } else {
            MediaPlayerListenerHooks.wrapSeekListener(mediaPlayer, new PlayerListenerWrapper(onPlayerEvent));
        }
    }

    /**
     * Returns what the DataProvider at index 0 provides, or null when that argument is null.
     */
    public static Object unwrapProxy(ArrayList list) {
        DataProvider dataProvider = (DataProvider) BridgeBase.getArg(list, 0, DataProvider.class);
        if (dataProvider != null) {
            return dataProvider.provide();
        }
        return null;
    }

    /**
     * Both WebView client factories just pass the WebView at index 0 to WebViewClientFactory.
     */
    public static WebChromeClient createWebChromeClient(ArrayList list) {
        return WebViewClientFactory.createWebChromeClient((WebView) BridgeBase.getArg(list, 0, WebView.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList list) {
        return MediaPlayerListenerHooks.getTouchListener((View) BridgeBase.getArg(list, 0, View.class));
    }

    /**
     * Counterpart of scheduleRemoveTask: it posts a RegisterTask for the post key through
     * Dispatcher.
     */
    public static void scheduleAddTask(ArrayList list) {
        PostKey postKey = (PostKey) BridgeBase.getArg(list, 0, PostKey.class);
        FrameScheduler instance = FrameScheduler.getInstance();
        instance.getClass();
        Dispatcher.post(new RegisterTask(instance, postKey));
    }

    /**
     * Returns early once the tracked WebView is no longer referenced. Otherwise it creates a
     * chrome client for that WebView and logs any Exception instead of propagating it.
     */
    public static void configureWebView(ArrayList list) {
        WebViewTracker localWebViewRef = (WebViewTracker) BridgeBase.getArg(list, 0, WebViewTracker.class);
        WeakViewHolder weakViewHolder = localWebViewRef.viewRef;
        new WebViewBinder(localWebViewRef);
        WebView view = (WebView) weakViewHolder.viewRef.get();
        if (view == null) {
            return;
        }

        try {
            WebView webView = view;
            WebViewClientFactory.createWebChromeClient(webView);
        } catch (Exception exc) {
            BridgeBase.logError(WeakViewHolder.TAG, StringFog.decrypt("", ""), exc, false);
        }
    }

    /**
     * True only when the list has an element at index i and that element is Boolean true; for
     * example, a list of size 2 with i = 2 gives false without reading anything.
     */
    public static boolean hasBooleanArg(int i, ArrayList list) {
        return list.size() > i && ((Boolean) BridgeBase.getArg(list, i, Boolean.class)).booleanValue();
    }

    /**
     * True only for a java.lang.reflect.Proxy instance that also implements DataProvider, the
     * shape that createProxy builds.
     */
    public static boolean isProxy(ArrayList list) {
        Object arg = BridgeBase.getArg(list, 0, Object.class);
        String str = Constants3.CONST_KEY;
        if (arg != null && Proxy.isProxyClass(arg.getClass())) {
            return arg instanceof DataProvider;
        }
        return false;
    }

    public static WebViewClient createWebViewClient(ArrayList list) {
        return WebViewClientFactory.createWebViewClient((WebView) BridgeBase.getArg(list, 0, WebView.class));
    }

    public static View.OnClickListener getClickListener(ArrayList list) {
        return MediaPlayerListenerHooks.getClickListener((View) BridgeBase.getArg(list, 0, View.class));
    }

    /**
     * Hooks the player through wrapPreparedListener, using the MediaPlayerListener2 as-is or
     * inside an InfoAdapter, depending on the boolean at index 2.
     */
    public static void setPlayerInfoListener(ArrayList list) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(list, 0, MediaPlayer.class);
        MediaPlayerListener2 mediaPlayerListener2 = (MediaPlayerListener2) BridgeBase.getArg(list, 1, MediaPlayerListener2.class);
        if (hasBooleanArg(2, list)) {
            MediaPlayerListenerHooks.wrapPreparedListener(mediaPlayer, mediaPlayerListener2);
        } else {
            MediaPlayerListenerHooks.wrapPreparedListener(mediaPlayer, new InfoAdapter(mediaPlayerListener2));
        }
    }

    /**
     * Follows the same pattern as setClickInterceptor. The TouchListener is installed directly
     * when index 2 is true and through a TouchDispatcher otherwise, and an existing
     * TouchListenerWrapper prevents nesting.
     */
    public static void setTouchInterceptor(ArrayList list) {
        View view = (View) BridgeBase.getArg(list, 0, View.class);
        TouchListener touchListener = (TouchListener) BridgeBase.getArg(list, 1, TouchListener.class);
        if (hasBooleanArg(2, list)) {
            View.OnTouchListener touchListener2 = MediaPlayerListenerHooks.getTouchListener(view);
            if (!(touchListener2 instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(touchListener2, touchListener));
                return;
            }
            return;
        }
        TouchDispatcher touchDispatcher = new TouchDispatcher(touchListener, 0);
        View.OnTouchListener touchListener3 = MediaPlayerListenerHooks.getTouchListener(view);
        if (!(touchListener3 instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(touchListener3, touchDispatcher));
        }
    }

    /**
     * Hooks the player through wrapInfoListener, using the error listener as-is when index 2 is
     * true and wrapped in a PlayerErrorHandler otherwise.
     */
    public static void setPlayerErrorListener(ArrayList list) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(list, 0, MediaPlayer.class);
        PlayerErrorListener playerErrorListener = (PlayerErrorListener) BridgeBase.getArg(list, 1, PlayerErrorListener.class);
        if (hasBooleanArg(2, list)) {
            MediaPlayerListenerHooks.wrapInfoListener(mediaPlayer, playerErrorListener);
        } else {
            MediaPlayerListenerHooks.wrapInfoListener(mediaPlayer, new PlayerErrorHandler(playerErrorListener));
        }
    }

    public static void disposeWebViewHelper(ArrayList list) {
        ((WebViewTracker) BridgeBase.getArg(list, 0, WebViewTracker.class)).dispose();
    }

    /**
     * Hooks the player through wrapCompletionListener, using the PlayerCallback as-is or inside a
     * PlayerCallbackDispatcher, depending on the boolean at index 2.
     */
    public static void setPlayerPreparedListener(ArrayList list) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(list, 0, MediaPlayer.class);
        PlayerCallback playerCallback = (PlayerCallback) BridgeBase.getArg(list, 1, PlayerCallback.class);
        if (hasBooleanArg(2, list)) {
            MediaPlayerListenerHooks.wrapCompletionListener(mediaPlayer, playerCallback);
        } else {
            MediaPlayerListenerHooks.wrapCompletionListener(mediaPlayer, new PlayerCallbackDispatcher(playerCallback));
        }
    }

    public WebBridge(int i) {
        super(i);
    }

    /**
     * Expects two expression nodes at indices 0 and 1 and extra arguments taken by argsFrom
     * starting at index 2. The flag is read from index 3 and defaults to false when the list is
     * shorter.
     */
    public final AttachStateListener createAttachStateListener(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        ExpressionNode node2 = (ExpressionNode) BridgeBase.getArg(list, 1, ExpressionNode.class);
        List args = argsFrom(2, list);
        boolean booleanValue = list.size() > 3 && ((Boolean) BridgeBase.getArg(list, 3, Boolean.class)).booleanValue();
        return new AttachStateListener(this, node, node2, args, booleanValue, environment, adMessageRouter);
    }

    /**
     * Expects the expression at index 0 and extra arguments from argsFrom starting at index 1. The
     * flag is read from index 2 with hasBooleanArg, so it defaults to false; createReceiverBridge
     * uses the same layout.
     */
    public final LayoutChangeListener2 createLayoutChangeListener(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List args = argsFrom(1, list);
        boolean booleanValue = hasBooleanArg(2, list);
        return new LayoutChangeListener2(this, node, adMessageRouter, environment, args, booleanValue);
    }

    public final ReceiverBridge createReceiverBridge(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List args = argsFrom(1, list);
        boolean booleanValue = hasBooleanArg(2, list);
        return new ReceiverBridge(this, node, adMessageRouter, environment, args, booleanValue);
    }

    /**
     * The handler factories from here down share one layout: the expression at index 0, extra
     * arguments from argsFrom starting at index 1, and this bridge, the environment and the router
     * passed to the handler's constructor.
     */
    public final MediaPlayerListener createMediaPlayerListener(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new MediaPlayerListener(this, node, environment, adMessageRouter, arrays);
    }

    public final PlayerEventHandler createPlayerEventHandler(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new PlayerEventHandler(this, node, environment, adMessageRouter, arrays);
    }

    public final ViewEventHandler createViewEventHandler(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new ViewEventHandler(this, node, environment, adMessageRouter, arrays);
    }

    public final ExpressionCallback createExpressionCallback(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new ExpressionCallback(this, node, environment, adMessageRouter, arrays);
    }

    public final ExpressionListener createExpressionListener(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new ExpressionListener(this, node, environment, adMessageRouter, arrays);
    }

    public final ExpressionHandler createExpressionHandler(AdMessageRouter adMessageRouter, Environment environment, ArrayList list) {
        ExpressionNode node = (ExpressionNode) BridgeBase.getArg(list, 0, ExpressionNode.class);
        List arrays = argsFrom(1, list);
        return new ExpressionHandler(this, node, environment, adMessageRouter, arrays);
    }
}
