/*
 * Defines a message type with a long field and int fields and default instance zzg. Method p
 * returns 1, a field table that carries tb_2.D, a new instance, an l0_2 over zzg, zzg itself, or
 * null.
 */
package com.google.android.libraries.play.games.internal;

public final class w0_2 extends w7_2 implements p8_2 {
  private static final w0_2 zzg = new w0_2();
  private int zza;
  private long zze;
  private int zzf;

  static {
    i(w0_2.class, zzg);
  }

  public w0_2() {
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new x8_2(zzg, "", new Object[]{"", "", "", tb_2.D});
      case 3:
        return new w0_2();
      case 4:
        return new l0_2(zzg);
      case 5:
        return zzg;
      default:
        return null;
    }
  }
}
