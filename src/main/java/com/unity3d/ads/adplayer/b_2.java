/*
 * Maps one argument through a call chosen by the selector fixed at construction, so a single class
 * stands in for eighteen different one-argument functions. Each case casts the argument to the
 * type its callee needs, and a mismatched argument throws ClassCastException. Selectors 0 through
 * 16 have their own case; 17, any larger value and any negative value fall to the default.
 */
package com.unity3d.ads.adplayer;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.B1;
import com.inmobi.media.I2;
import com.inmobi.media.Jh;
import com.inmobi.media.Lg;
import com.inmobi.media.Se;
import com.inmobi.media.Vg;
import com.inmobi.media.Wg;
import com.inmobi.media.Wj;
import com.inmobi.media.ci;
import com.inmobi.media.d6_2;
import com.inmobi.media.ki;
import com.inmobi.media.r7_2;
import com.inmobi.media.w3_2;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.Map;

import workers.WorkerHandle;

import org.json.JSONObject;

import functions.Mapper;

import scope.ScopeElement;

import storage.StoreFailure;

public final class b_2 implements Mapper {
    /**
     * Selector, fixed for the object's lifetime; it alone decides which branch invoke takes.
     */
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        switch (i) {
            case 0:
                return FullScreenWebViewDisplay.e((androidx.activity.l_2) obj);
            case 1:
                return UniversalRequestDataStoreProvider.b((StoreFailure) obj);
            case 2:
                return ServiceProvider.h((ServicesRegistry) obj);
            case 3:
                // Narrows the element to a WorkerHandle or returns null, so callers get null
                // rather than an exception for any other scope element, and also for a null
                // argument.
                ScopeElement element = (ScopeElement) obj;
                return element instanceof WorkerHandle ? (WorkerHandle) element : null;
            case 4:
                return B1.a((AppSetIdInfo) obj);
            case 5:
                return Jh.a((I2) obj);
            case 6:
                return Lg.a((String) obj);
            case 7:
                return Lg.b((String) obj);
            case 8:
                return Se.a((Map.Entry) obj);
            case 9:
                return Vg.a((Wg) obj);
            case 10:
                return Wj.a((I2) obj);
            case 11:
                return ci.b((ki) obj);
            case 12:
                return ci.a((ki) obj);
            case 13:
                return ci.c((ki) obj);
            case 14:
                return ci.a((JSONObject) obj);
            case 15:
                // The argument is unboxed, so a null Integer throws NullPointerException before
                // the call.
                return d6_2.a(((Integer) obj).intValue());
            case 16:
                return r7_2.a((ci) obj);
            default:
                return w3_2.a((I2) obj);
        }
    }
}
