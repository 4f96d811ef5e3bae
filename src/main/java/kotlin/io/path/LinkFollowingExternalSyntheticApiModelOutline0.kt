/*
 * Static one-call wrappers, each building or forwarding to a single platform or library object: a
 * codec performance point, root window insets, a file system exception, a priority queue and an
 * audio focus request. They share no state and need no call order.
 */
package kotlin.io.path

import android.media.MediaCodecInfo
import android.view.WindowInsets
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout
import com.unity3d.services.ads.video.VideoPlayerView
import java.nio.file.FileSystemException
import java.util.Comparator
import java.util.PriorityQueue

object LinkFollowingExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun createPerformancePoint(width: Int, height: Int, frameRate: Int) =
    MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)

  @JvmStatic
  fun getWindowInsets(layout: AdUnitRelativeLayout): WindowInsets? = layout.getRootWindowInsets()

  @JvmStatic
  fun createFileSystemException(s: String) = FileSystemException(s)

  /**
   * The queue orders its untyped elements only by the comparator passed in.
   */
  @JvmStatic
  fun createPriorityQueue(comparator: Comparator<Any>) = PriorityQueue<Any>(comparator)

  @JvmStatic
  fun noOp() {}

  @JvmStatic
  fun setAudioFocusRequest(view: VideoPlayerView, focusRequest: Int) {
    view.setAudioFocusRequest(focusRequest)
  }

  @JvmStatic
  fun noOp1() {}

  @JvmStatic
  fun noOp2() {}

  @JvmStatic
  fun noOp3() {}
}
