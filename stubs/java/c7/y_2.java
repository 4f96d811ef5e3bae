// Stand-in for a compiler switch map over the Firebase measurement log levels (shrunk as c7.y_2).
package c7;

import com.google.android.gms.internal.measurement.zzs;

public final class y_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];

    static {
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.zza.ordinal()] = 1;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.zzb.ordinal()] = 2;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.zzc.ordinal()] = 3;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.zzd.ordinal()] = 4;
    }
}
