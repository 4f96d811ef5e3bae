package app.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

/**
 * Bridge function that ignores its arguments and returns a resource id from the ad library's R
 * class.
 */
public final class InsertAdImageIdGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return R.id.tt_insert_ad_img;
    }
}
