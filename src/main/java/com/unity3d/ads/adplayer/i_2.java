/*
 * Takes no input and returns the result of one argument-free static call picked by the selector
 * fixed at construction. Selector 0 calls WebViewAdPlayer, 1 and 2 AppForegroundDurationObserver,
 * 3 through 10 HandleInvocationsFromAdViewer, and 11 through 28 ServiceProvider. Any other value,
 * including 29 or a negative number, falls to the default ServiceProvider call. The selector is
 * the only state, so one object gives the same choice of call every time.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

import functions.Thunk;

public final class i_2 implements Thunk {
    public final int a;

    public i_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no case falls through into the next.
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.h();
            case 1:
                // Both AppForegroundDurationObserver calls give primitive longs, which are boxed
                // into Long because invoke must return an Object.
                return Long.valueOf(AppForegroundDurationObserver.a());
            case 2:
                return Long.valueOf(AppForegroundDurationObserver.b());
            case 3:
                return HandleInvocationsFromAdViewer.c();
            case 4:
                return HandleInvocationsFromAdViewer.C();
            case 5:
                return HandleInvocationsFromAdViewer.h();
            case 6:
                return HandleInvocationsFromAdViewer.n();
            case 7:
                return HandleInvocationsFromAdViewer.r();
            case 8:
                return HandleInvocationsFromAdViewer.B();
            case 9:
                return HandleInvocationsFromAdViewer.f();
            case 10:
                return HandleInvocationsFromAdViewer.N();
            case 11:
                return ServiceProvider.j();
            case 12:
                return ServiceProvider.V0();
            case 13:
                return ServiceProvider.h2();
            case 14:
                return ServiceProvider.Y0();
            case 15:
                return ServiceProvider.v2();
            case 16:
                return ServiceProvider.c2();
            case 17:
                return ServiceProvider.t();
            case 18:
                return ServiceProvider.w1();
            case 19:
                return ServiceProvider.R1();
            case 20:
                return ServiceProvider.N1();
            case 21:
                return ServiceProvider.O2();
            case 22:
                return ServiceProvider.q1();
            case 23:
                return ServiceProvider.t2();
            case 24:
                return ServiceProvider.O();
            case 25:
                return ServiceProvider.K1();
            case 26:
                return ServiceProvider.G0();
            case 27:
                return ServiceProvider.a();
            case 28:
                return ServiceProvider.f3();
            // The default catches every selector without its own case, so a mistyped selector
            // quietly yields I0's result instead of failing.
            default:
                return ServiceProvider.I0();
        }
    }
}
