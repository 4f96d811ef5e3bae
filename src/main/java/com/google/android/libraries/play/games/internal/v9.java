/*
 * Defines a message type with default instance zzi, registered through i. Method p returns the zzh
 * flag, a field table that carries c_2.t and c_2.s, a new instance, a p9_2 bound to zzi, or zzi.
 */
package com.google.android.libraries.play.games.internal;

public final class v9 extends w7_2 implements p8_2 {
  private static final v9 zzi = new v9();
  private int zza;
  private int zzg;
  private byte zzh;
  private String zze;
  private int zzf;

  static {
    i(v9.class, zzi);
  }

  public v9() {
    this.zzh = 2;
    this.zze = "";
    // Unlike the other ints, zzf defaults to 1, and zze defaults to the empty string.
    this.zzf = 1;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(zzh);
      case 2:
        return new x8_2(zzi, "", new Object[]{"", "", "", c_2.t, "", c_2.s});
      case 3:
        return new v9();
      case 4:
        return new p9_2(zzi);
      case 5:
        return zzi;
      default:
        // zzh becomes 1 for a non-null generatedMessage and 0 for null.
        this.zzh = generatedMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
