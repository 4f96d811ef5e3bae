/*
 * Sequence node in a pipeline tree. It runs its child steps in order inside one fresh nested
 * Environment and stops at the first child whose Result is flagged stop, found or done. While it
 * runs, the caller's environment index counts how many children have finished, which getWeight
 * reads to sum the priorities of those children. The caller's saved index is put back on each
 * normal return, and the type byte from TypedBase sets the indent depth in toString.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class CompositeNode extends TypedBase {
   public final PipelineStep[] children;

   /**
    * Copies the list's elements into an array sized to it, so later changes to the list don't
    * change the node.
    */
   public CompositeNode(ArrayList list, byte type) {
      super(type);
      this.children = new PipelineStep[list.size()];
      list.toArray(this.children);
   }

   @Override
   public int getPriority() {
      PipelineStep[] children = this.children;
      int length = children.length;
      // Base of 2 for the node plus each child's priority; for example, two children of priority 3
      // and 1 give 6.
      int priority = 2;

      for(int index = 0; index < length; ++index) {
         PipelineStep child = children[index];
         priority += child.getPriority();
      }

      return priority;
   }

   @Override
   public int getWeight(Environment environment) {
      // Starts at 1 and adds the priority of each child before environment.index; index 2 with
      // children of priority 3 and 1 gives 5, and an index past the array length throws
      // ArrayIndexOutOfBoundsException.
      int weight = 1;

      for(int index = 0; index < environment.index; ++index) {
         weight += this.children[index].getPriority();
      }

      return weight;
   }

   @Override
   public Result doProcess(Environment environment, AdMessageRouter router) {
      Result result = new Result(null);
      // All children share one new scope, backed by a fresh HashMap, whose parent is the caller's
      // environment.
      Environment childEnvironment = new Environment(new HashMap(), environment, false);
      // The caller's index is saved and reset to 0 so that, during this run, it counts only this
      // node's finished children.
      int savedIndex = environment.index;
      environment.index = 0;
      PipelineStep[] children = this.children;
      int length = children.length;
      int position = 0;

      while(position < length) {
         PipelineStep child = children[position];
         result = child.process(childEnvironment, router);
         // Any one of the three flags ends the sequence at once, and that child's result is
         // returned unchanged.
         if (!result.stop && !result.found && !result.done) {
            ++environment.index;
            ++position;
         } else {
            environment.index = savedIndex;
            return result;
         }
      }

      // With no children the initial Result(null) is returned; otherwise it is the last child's
      // result.
      environment.index = savedIndex;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         // The cast is reached only after super.equals accepts other, so that check must reject
         // other classes or a ClassCastException follows.
         CompositeNode node = (CompositeNode)other;
         return Arrays.equals(this.children, node.children);
      }
   }

   @Override
   public int hashCode() {
      // Hashes the children only, which stays consistent with equals because equal nodes have
      // equal children.
      return Arrays.hashCode(this.children);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      PipelineStep[] children = this.children;
      int length = children.length;

      PipelineStep child;
      for(int index = 0; index < length; ++index) {
         child = children[index];

         // Each child line is indented by type levels of two spaces, and the closing text by one
         // level fewer.
         for(int indent = 0; indent < this.type; ++indent) {
            builder.append("  ");
         }

         builder.append(child.toString());
         builder.append("\n");
      }

      for(int indent = 0; indent < this.type - 1; ++indent) {
         builder.append("  ");
      }

      builder.append(StringFog.decrypt("", ""));
      return builder.toString();
   }
}
