/*
 * Defines a message type that holds an ob_2 and an aa_2, with default instance zzh. Method p
 * returns the zzg flag, a three-entry field table, new instances, a p9_2 over zzh, or zzh.
 */
package com.google.android.libraries.play.games.internal;

public final class va_2 extends w7_2 implements p8_2 {
  private static final va_2 zzh = new va_2();
  private int zza;
  private ob_2 zze;
  private aa_2 zzf;
  private byte zzg;

  static {
    i(va_2.class, zzh);
  }

  public va_2() {
    this.zzg = 2;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(zzg);
      case 2:
        return new x8_2(zzh, "", new Object[]{"", "", ""});
      case 3:
        return new va_2();
      case 4:
        return new p9_2(zzh);
      case 5:
        return zzh;
      default:
        // zzg becomes 1 when generatedMessage is non-null and 0 otherwise; it starts at 2 from the
        // constructor.
        this.zzg = generatedMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
