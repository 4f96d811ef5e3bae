/*
 * Defines a message type whose default instance, zzn, is created once and registered through i in
 * the static block. Method p serves the zzm flag, a nine-entry field table, new instances, an l0_2
 * bound to zzn, or zzn itself.
 */
package com.google.android.libraries.play.games.internal;

public final class v6_2 extends w7_2 implements p8_2 {
  private static final v6_2 zzn = new v6_2();
  private int zza;
  private Object zzf;
  private int zzh;
  private int zzj;
  private w6_2 zzk;
  private w5_2 zzl;
  private int zze;
  private byte zzm;
  private String zzg;
  private e7_2 zzi;

  static {
    i(v6_2.class, zzn);
  }

  public v6_2() {
    this.zze = 0;
    // zzm starts at 2, and case 0 returns it until the default branch sets it to 1 or 0, depending
    // on whether generatedMessage is null.
    this.zzm = 2;
    this.zzg = "";
    this.zzi = e7_2.b;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(zzm);
      case 2:
        // The table is built over the default instance zzn, not over this object.
        return new x8_2(zzn, "", new Object[]{"", "", "", "", "", "", "", "", ""});
      case 3:
        return new v6_2();
      case 4:
        return new l0_2(zzn);
      case 5:
        return zzn;
      default:
        this.zzm = generatedMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
