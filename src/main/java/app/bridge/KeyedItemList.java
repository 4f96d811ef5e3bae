/*
 * Runs a list of ChainableStep items in order against one Environment. Before each step computes,
 * it declares in env.variables the name that step binds, if it binds one. Equality and hashing
 * depend on the item list.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyedItemList extends PipelineStep {
    public final ArrayList items;

    public KeyedItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Result doProcess(Environment env, AdMessageRouter adMessageRouter) {
        ArrayList items = this.items;
        int size = items.size();
        int index = 0;

        // The size is read once, so items appended while the loop runs are not visited.
        while (index < size) {
            ChainableStep i = (ChainableStep) items.get(index);
            index++;
            ResolvableNameRef resolvableNameFromChainable = null;
            // Only a ResolvableNameRef, or a ChainedResolver through its first element, supplies a
            // name; any other step declares nothing.
            if (i instanceof ResolvableNameRef) {
                resolvableNameFromChainable = (ResolvableNameRef) i;
            } else if (i instanceof ChainedResolver) {
                resolvableNameFromChainable = ((ChainedResolver) i).first;
            }

            if (resolvableNameFromChainable != null) {
                List resolvableNames = Arrays.asList(new String[]{resolvableNameFromChainable.name});
                if (resolvableNames != null) {
                    // Declare each name in the environment before the step runs
                    for (String name : (List<String>) resolvableNames) {
                        // Putting null creates the key or resets an existing one. A name already
                        // bound by an earlier step is therefore set back to null before this step
                        // runs.
                        env.variables.put(name, null);
                    }
                }
            }

            i.compute(env, adMessageRouter);
        }

        return new Result(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            KeyedItemList otherList = (KeyedItemList) o;
            return this.items.equals(otherList.items);
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class's own hash and mixes in the list hash with factor 31. The
        // list hash depends on item order, so the same items in another order usually hash
        // differently.
        int hash = KeyedItemList.class.hashCode();
        hash = 31 * hash + this.items.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Builds the text from a fixed prefix followed by the items' toString values joined with a
        // fixed separator.
        return BridgeBase.buildString("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(TextUtils.join(StringFog.decrypt("", ""), this.items)));
    }
}
