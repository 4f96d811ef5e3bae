/*
 * Builds statistics protos that describe an InputMap, and looks up the app's PackageInfo.
 * buildInputMapProto first calls buildStatsProto on the map's input groups. It turns that result
 * back into a builder, adds the reserved-control count and a fixed value, and builds again.
 * buildStatsProto walks every group and action once, keeps running tallies, and writes each tally
 * into a fresh builder, calling e() before every setter. getPackageInfo2 stands apart and returns
 * null when the package is not found.
 */
package inputmapping;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.inputmap.InputAction;
import app.inputmap.InputGroup;
import app.inputmap.InputMap;

import com.google.android.libraries.play.games.internal.g3_2;
import com.google.android.libraries.play.games.internal.j3_2;
import com.google.android.libraries.play.games.internal.m6_2;
import com.google.android.libraries.play.games.internal.n6_2;
import com.google.android.libraries.play.games.internal.r7_2;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

/** Input Mapping utility functions. */
public final class InputMappingUtils {
  public static final j3_2 logger =
      j3_2.g(
        "com/google/android/libraries/play/games/inputmapping/InputMappingUtils");

  public static InputMappingUtils instance;

  public static n6_2 buildInputMapProto(InputMap inputMap) {
    // Extract input group info to populate the base proto for logging.
    r7_2 inputMapStatsBuilder =
        (m6_2) buildStatsProto(inputMap.inputGroups).e();

    // Only the size of the reserved-control list is recorded; its entries are not inspected.
    int controlCount = inputMap.reservedControls.size();
    inputMapStatsBuilder.e();
    ((n6_2)inputMapStatsBuilder.b).D(controlCount);

    // The value 2 is always written, whatever the map contains.
    inputMapStatsBuilder.e();
    ((n6_2)inputMapStatsBuilder.b).E(2);

    return (n6_2) inputMapStatsBuilder.j();
  }

  public static n6_2 buildStatsProto(List<InputGroup> inputGroups) {

    int singleInputActionCount = 0;
    int multiInputActionCount = 0;
    int imeControlCount = 0;
    int inputGroupCount = 0;
    int inputRemappingCount = 0;
    int inputActionCount = 0;

    // Loop through InputGroups and count stats
    for (InputGroup group : inputGroups) {
        // The group's whole action count is added before the inner loop, so actions with no inputs
        // still count here.
        inputActionCount += group.inputActions.size();
        for (InputAction action : (List<InputAction>) group.inputActions) {
          // One input counts as single and more than one as multi, while zero counts as neither.
          // For example, actions with 1, 3 and 0 inputs give single 1 and multi 1.
          if (action.inputControls.inputs.size() == 1) { ++singleInputActionCount; }
          else if (action.inputControls.inputs.size() > 1) { ++multiInputActionCount;}
          if (!Collections.EMPTY_LIST.isEmpty()) { ++imeControlCount; }
          // Any inputRemappingOption value other than 2 is counted.
          if (action.inputRemappingOption != 2) { ++inputRemappingCount; }
        }
      ++inputGroupCount;
    }

    r7_2 inputMapStats = n6_2.v();

    inputMapStats.e();
    ((n6_2)inputMapStats.b).w(singleInputActionCount);

    inputMapStats.e();
    ((n6_2)inputMapStats.b).x(multiInputActionCount);

    inputMapStats.e();
    ((n6_2)inputMapStats.b).z(imeControlCount);

    // This setter gets the list size and the next gets the loop tally, and both equal the number
    // of groups.
    inputMapStats.e();
    ((n6_2)inputMapStats.b).A(inputGroups.size());

    inputMapStats.e();
    ((n6_2)inputMapStats.b).B(inputGroupCount);

    inputMapStats.e();
    ((n6_2)inputMapStats.b).y(inputRemappingCount);

    inputMapStats.e();
    ((n6_2)inputMapStats.b).C(inputActionCount);

    return (n6_2) inputMapStats.j();
  }

  /** Return package info associated with the corresponding context. */
  public static final PackageInfo getPackageInfo2(Context context) {
    // On NameNotFoundException a warning is logged and this null is returned, so callers must
    // handle null.
    PackageInfo i = null;
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      ((g3_2) logger.c(Level.WARNING)
          .b(105, "com/google/android/libraries/play/games/inputmapping/InputMappingUtils",
              "getPackageInfo", "InputMappingUtils.java"))
          .f("Inputmapping: can not find PackageInfo");
    }
    return i;
  }
}
