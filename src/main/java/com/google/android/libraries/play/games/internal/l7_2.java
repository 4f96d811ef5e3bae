package com.google.android.libraries.play.games.internal;

/** Holds the shared factory that schemas are built with. */
public final class l7_2 {
  public static final q7_2 a = new q7_2(3);
}
