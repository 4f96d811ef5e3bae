// Stand-in for the Google Play Games on PC input mapping service (com.google.android.libraries.play.hpe).
package com.google.android.libraries.play.hpe;

import android.content.Context;

/**
 * Takes the game's input map provider and active context, and keeps them for whoever reads them
 * back. Whether the device offers the service is set with setAvailable; without it the
 * constructor throws IllegalStateException.
 */
public final class InputMappingManager {
  /** Serves the input map in wire form. */
  public interface MappingProvider {
    byte[] getInputMap();
  }

  private static volatile boolean available = true;

  private final Context context;
  private MappingProvider provider;
  private byte[] inputContext;

  public static void setAvailable(boolean value) {
    available = value;
  }

  public InputMappingManager(Context context) {
    if (!available) {
      throw new IllegalStateException("Input mapping service not available");
    }
    this.context = context;
  }

  public synchronized void setMappingProvider(MappingProvider mappingProvider) {
    this.provider = mappingProvider;
  }

  public synchronized MappingProvider getMappingProvider() {
    return provider;
  }

  public synchronized void clearMappingProvider() {
    this.provider = null;
  }

  public synchronized void setInputContext(byte[] context) {
    this.inputContext = context;
  }

  public synchronized byte[] getInputContext() {
    return inputContext;
  }
}
