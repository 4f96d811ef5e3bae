// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Input SDK background actions that are logged. */
public enum w9 {
  UNKNOWN_PLAYLOG_BATTLESTAR_INPUT_SDK_BACKGROUND_ACTION_TYPE,
  BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_CALLED,
  BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_SUCCEEDED,
  BATTLESTAR_INPUT_SDK_PROVIDE_INPUT_MAP_FAILED
}
