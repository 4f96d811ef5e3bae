package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.n2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.D1;
import com.inmobi.media.Dk;
import com.inmobi.media.gk;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.adevent.AdEvent;
import app.ads.AdController;
import app.analytics.AnalyticsHub;
import app.analytics.EventTime;
import app.banner.BannerEvent;
import app.bridge.DispatchHandler;
import app.common.Checks;
import app.delivery.DeliveryHub;
import app.delivery.SendContext;
import app.extract.FixedSeekIndex;
import app.extract.SeekIndex;
import app.holder.TypedHolder;
import app.ids.IdSource;
import media.MediaTimeline;
import media.PeriodInfo;
import app.model.SizeInfo;
import app.render.EventPoster;
import app.render.RenderEvent;
import app.render.RenderTarget;
import app.report.ReportSender;
import app.source.PeriodId;
import app.source.StreamPeriod;
import app.support.TransportHolder;
import app.transport.Priority;
import app.worm.TaggedHolder;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    private final void reportLockEvent() {
        DispatchHandler handler = (DispatchHandler) this.target;
        MonitorLock lock = (MonitorLock) this.argument;
        synchronized (lock) {}
        PlayerCallbacks callbacks = (PlayerCallbacks) handler.secondary;
        AnalyticsHub analytics = callbacks.player.analytics;
        EventTime eventTime = analytics.createEventTime((PeriodId) analytics.periodQueue.currentId);
        analytics.send(eventTime, 1020, new LockEvent(eventTime, lock, 6));
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                PlayerCore player = (PlayerCore) this.target;
                StateUpdate message = (StateUpdate) this.argument;
                int remaining = player.pendingAcks - message.ackCount;
                player.pendingAcks = remaining;
                if (message.hasReason) {
                    player.pendingReason = message.reason;
                    player.hasPendingUpdate = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = ((PlaybackState) message.state).timeline;
                    if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskedIndex = -1;
                        player.maskedPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List myList = Arrays.asList(((CompositeTimeline) timeline).parts);
                        Checks.check(myList.size() == player.holders.size());
                        for (int i = 0; i < myList.size(); i++) {
                            ((SourceHolder) player.holders.get(i)).timeline = (MediaTimeline) myList.get(i);
                        }
                    }
                    long newPositionUs = -9223372036854775807L;
                    boolean positionChanged = false;
                    if (player.hasPendingUpdate) {
                        positionChanged = !((PlaybackState) message.state).periodId.equals(player.state.periodId)
                                || ((PlaybackState) message.state).positionUs != player.state.lastPositionUs;
                        if (positionChanged) {
                            if (timeline.isEmpty() || ((PlaybackState) message.state).periodId.isAd()) {
                                newPositionUs = ((PlaybackState) message.state).positionUs;
                            } else {
                                PlaybackState playbackInfo = (PlaybackState) message.state;
                                PeriodId id = playbackInfo.periodId;
                                long basePositionUs = playbackInfo.positionUs;
                                Object uid = id.uid;
                                PeriodInfo period = player.period;
                                timeline.fillPeriod(uid, period);
                                newPositionUs = basePositionUs + period.positionInWindowUs;
                            }
                        }
                    }
                    player.hasPendingUpdate = false;
                    player.applyState((PlaybackState) message.state, 1, positionChanged, player.pendingReason,
                            newPositionUs, -1);
                    return;
                }
                return;
            }
            case 1: {
                TaggedHolder holder = (TaggedHolder) this.target;
                MonitorLock conditionVariable = (MonitorLock) this.argument;
                synchronized (conditionVariable) {}
                PlayerCallbacks callbacks = (PlayerCallbacks) holder.second;
                AnalyticsHub analytics = callbacks.player.analytics;
                analytics.send(analytics.createEventTime((PeriodId) analytics.periodQueue.currentId), 1013,
                        new SimpleEvent(21));
                return;
            }
            case 2: {
                TypedHolder holder = (TypedHolder) this.target;
                RenderEvent event = (RenderEvent) this.argument;
                TaggedHolder dispatcher = ((RenderTarget) holder.value).dispatcher;
                Handler handler = (Handler) dispatcher.first;
                if (handler != null) {
                    handler.post(new EventPoster(dispatcher, event, 2));
                    return;
                }
                return;
            }
            case 3: {
                String packageName = (String) this.target;
                String sdkVersion = (String) this.argument;
                com.mbridge.msdk.config.manager.a_2.c(packageName, sdkVersion);
                return;
            }

            case 4: {
                AppLovinFullscreenActivity activity = (AppLovinFullscreenActivity) target;
                Long size = (Long) argument;
                AppLovinFullscreenActivity.c(activity, size);
                return;
            }

            case 5: {
                AppLovinFullscreenActivity activity = (AppLovinFullscreenActivity) this.target;
                n2 n2Var = (n2) this.argument;
                AppLovinFullscreenActivity.a(activity, n2Var);
                return;
            }

            case 6: {
                com.applovin.impl.adview.a_2 adView = (com.applovin.impl.adview.a_2) this.target;
                MotionEvent motionEvent = (MotionEvent) this.argument;
                com.applovin.impl.adview.a_2.a(adView, motionEvent);
                return;
            }

            case 7: {
                com.applovin.impl.adview.a_2 adView = (com.applovin.impl.adview.a_2) this.target;
                WebView webView = (WebView) this.argument;
                com.applovin.impl.adview.a_2.t(adView, webView);
                return;
            }

            case 8: {
                com.applovin.impl.adview.a_2 adView = (com.applovin.impl.adview.a_2) this.target;
                AppLovinAd appLovinAd = (AppLovinAd) this.argument;
                com.applovin.impl.adview.a_2.p(adView, appLovinAd);
                return;
            }

            case 9: {
                com.applovin.impl.sdk.nativeAd.b_2 manager = (com.applovin.impl.sdk.nativeAd.b_2) this.target;
                AppLovinNativeAdImpl appLovinNativeAd = (AppLovinNativeAdImpl) this.argument;
                com.applovin.impl.sdk.nativeAd.b_2.e(manager, appLovinNativeAd);
                return;
            }

            case 10: {
                AppLovinAdapterAdViewListener appLovinAdapterAdViewListener = (AppLovinAdapterAdViewListener) target;
                AppLovinAd appLovinAd = (AppLovinAd) argument;
                AppLovinAdapterAdViewListener.a(appLovinAdapterAdViewListener, appLovinAd);
                return;
            }
            case 11: {
                WeiCpt wei = (WeiCpt) this.target;
                com.mbridge.msdk.config.component.wei.model.a_2 model =
                        (com.mbridge.msdk.config.component.wei.model.a_2) this.argument;
                WeiCpt.g(wei, model);
                return;
            }

            case 12: {
                Bitmap[] bitmaps = (Bitmap[]) this.target;
                ImageView imageView = (ImageView) this.argument;
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b(bitmaps, imageView);
                return;
            }

            case 13: {
                ImageView imageView = (ImageView) this.target;
                com.mbridge.msdk.video.dynview.shape.a_2 shape = (com.mbridge.msdk.video.dynview.shape.a_2) this.argument;
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i(imageView, shape);
                return;
            }

            case 14: {
                IUnityAdsLoadListener i = (IUnityAdsLoadListener) this.target;
                String id = (String) this.argument;
                UnityAdsImplementation.b(i, id);
                return;
            }

            case 15: {
                InitializationListener i = (InitializationListener) this.target;
                String x = (String) this.argument;
                SdkProperties.c(i, x);
                return;
            }

            case 16: {
                IUnityAdsInitializationListener i = (IUnityAdsInitializationListener) this.target;
                String x = (String) this.argument;
                SdkProperties.b(i, x);
                return;
            }

            case 17: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskS = (TaskCompletionSource) this.argument;
                try {
                    Object token = messaging.a();

                    taskS.setResult(token);
                } catch (Exception e) {
                    taskS.setException(e);
                }
                return;
            }

            case 18: {
                IdSource source = (IdSource) this.target;
                TaskCompletionSource taskS = (TaskCompletionSource) this.argument;
                try {
                    Object id = source.obtain();

                    taskS.setResult(id);
                } catch (Exception e) {
                    taskS.setException(e);
                }
                return;
            }


            case 19: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.argument;
                jobInfoSchedulerService.jobFinished(parameters, false);
                return;
            }

            case 20: {
                StreamPeriod period = (StreamPeriod) this.target;
                SeekIndex seekIndex = (SeekIndex) this.argument;
                period.seekIndex = period.metadata == null ? seekIndex : new FixedSeekIndex(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                period.live = !period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                period.dataType = period.live ? 7 : 1;
                if (period.prepared) {
                    period.listener.onInfoChanged(period.durationUs, seekIndex.isSeekable(), period.live);
                } else {
                    period.finishPrepare();
                }
                return;
            }

            case 21: {
                ReportSender sender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportHolder transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    SendContext context = ((SendContext) transport.sendContext).withPriority(priority);
                    DeliveryHub.getInstance().uploader.schedule(context, 1);
                } catch (Exception e) {
                    // Ignored
                }
                countDownLatch.countDown();
                return;
            }

            case 22: {
                DispatchHandler handler = (DispatchHandler) this.target;
                SizeInfo size = (SizeInfo) this.argument;
                PlayerCallbacks callbacks = (PlayerCallbacks) handler.secondary;
                PlayerCore player = callbacks.player;
                player.currentSize = size;
                player.listeners.send(25, new SizeChangedEvent(size));
                return;
            }

            case 23: {
                this.reportLockEvent();
                return;
            }

            case 24: {
                AdController controller = (AdController) this.target;
                AdEvent adEvent = (AdEvent) this.argument;
                controller.onAdEvent(adEvent);
                return;
            }

            case 25: {
                InMobiBanner inMobiBanner = (InMobiBanner) this.target;
                BannerEvent bannerEvent = (BannerEvent) this.argument;
                InMobiBanner.a(inMobiBanner, bannerEvent);
                return;
            }
            case 26: {
                Context context = (Context) this.target;
                D1 ct = (D1) this.argument;
                D1.a(context, ct);
                return;
            }

            case 27: {
                Dk dk = (Dk) this.target;
                gk vVar = (gk) this.argument;
                Dk.a(dk, vVar);
                return;
            }

            case 28: {
                Dk dk = (Dk) this.target;
                String x = (String) this.argument;
                Dk.a(dk, x);
                return;
            }

            default: {
                Dk dk = (Dk) this.target;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus) this.argument;
                Dk.a(dk, status);
                return;
            }
        }
    }
}
