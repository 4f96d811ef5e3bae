/*
 * Task that treats a null or empty value as failure. On failure it posts an ErrorEventTask to the
 * worker handler for the context reached through the callback host chain. In every case it then
 * posts an EventReporter2 carrying the failed flag.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReadyNotifyTask extends ErrorReportingTask {
    public final OwnerHolder owner;
    public final String value;

    public ReadyNotifyTask(OwnerHolder owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void execute2() {
        CallContext callContext = owner.callContext;
        boolean failed = TextUtils.isEmpty(value);
        if (failed) {
            CallContext owner = ((CallbackHost) callContext.postTask).host.ref.holder.owner;
            String errorKey = StringFog.decrypt("", "");
            String errorDetail = StringFog.decrypt("", "");
            CallContext.getWorkerHandler().post(new ErrorEventTask(owner, errorKey, errorDetail));
        }
        TaskRunner2.post(new EventReporter2(callContext, failed));
    }
}
