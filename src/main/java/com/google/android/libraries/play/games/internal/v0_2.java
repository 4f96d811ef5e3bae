/*
 * Defines a message type with many fields and one shared default instance, zzJ, which the static
 * block hands to i. The constructor sets the strings to empty and makes all three d8_2 fields
 * point at the same w8_2.e object. Method p returns one of several values picked by its code: the
 * zzI flag, a field table, a new instance, an l0_2, or zzJ.
 */
package com.google.android.libraries.play.games.internal;

public final class v0_2 extends w7_2 implements p8_2 {
  private static final v0_2 zzJ = new v0_2();
  private d0_2 zzA;
  private w_2 zzD;
  private p0_2 zzE;
  private e0_2 zzF;
  private ae zzG;
  private v_2 zzH;
  private int zza;
  private long zze;
  private fe zzh;
  private w0_2 zzi;
  private ke zzj;
  private z_2 zzk;
  private k0_2 zzl;
  private jd zzm;
  private f0_2 zzn;
  private h0_2 zzo;
  private pe zzp;
  private l_2 zzq;
  private y0_2 zzr;
  private vd zzt;
  private u0_2 zzu;
  private fd zzv;
  private t0_2 zzw;
  private x_2 zzx;
  private zd zzy;
  private s0_2 zzz;
  private byte zzI;
  private String zzf;
  private String zzg;
  private d8_2 zzs;
  private d8_2 zzB;
  private d8_2 zzC;

  static {
    i(v0_2.class, zzJ);
  }

  public v0_2() {
    // zzI starts at 2, and case 0 returns that value until the default branch overwrites it with 0
    // or 1.
    zzI = 2;
    zzf = "";
    zzg = "";
    zzs = w8_2.e;
    zzB = zzs;
    zzC = zzB;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    // The switch tests i minus one, so i of 1 reads the flag and i of 6 returns zzJ. An i of 2, or
    // any other unlisted value, falls to the default branch.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(zzI);
      case 2:
        return new x8_2(zzJ, "", new Object[]{
            "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", be.class,
            "", "", "", z0_2.class, "", i0_2.class, ""});
      case 3:
        return new v0_2();
      case 4:
        return new l0_2(zzJ);
      case 5:
        return zzJ;
      default:
        this.zzI = generatedMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
