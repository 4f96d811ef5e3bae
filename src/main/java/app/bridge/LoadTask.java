/*
 * Finishes loading a session's config. It resolves server settings, configures the environment,
 * creates an AdMessageRouter for each enabled placement, then dispatches pending work and events.
 * Success callbacks are then posted to TaskRunner2. If the run fails, reportError posts the
 * failure counterparts and logs the exception remotely with the config name.
 */
package app.bridge;

import app.installation.ChainedResolver;
import app.support.PlacementListener;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadTask extends ErrorReportingTask {
    public final AdListener2 ad;
    public final SessionTracker session;
    public final String placementId;

    public LoadTask(AdListener2 ad, SessionTracker session, String placementId) {
        this.ad = ad;
        this.session = session;
        this.placementId = placementId;
    }

    @Override
    public final void execute2() {
        SessionTracker session = this.session; // SessionTracker Object
        Config config = session.configSource; // Config Object

        // Lazily parse the server settings from the config JSON
        if (config.serverSettings == null) {
            config.serverSettings =
                new ServerSettings(config.json.optJSONObject(Config.keyServerSettings));
        }
        ServerSettings serverSettings = config.serverSettings;

        if (serverSettings != null) {
            synchronized (session) {
                session.adapterTarget = serverSettings;
            }

            ConfigSettings settings = session.settings; // ConfigSettings Object
            // The settings are published to StringFlagEntry.cachedClient only when API calls are
            // allowed; otherwise that field keeps its previous value.
            boolean areApiCallsAllowed = settings.areApiCallsAllowed();
            if (areApiCallsAllowed) {
                StringFlagEntry.cachedClient = serverSettings;
            }
        }

        // The environment is configured before the loop below, which hands config.environment() to
        // each router.
        Environment environment = config.environment();
        environment.configure(
            session.settings,
            StringFog.decrypt("", "")
        );

        Iterator placementsIter = config.placements().keySet().iterator();

        while (placementsIter.hasNext()) {
            String placementId = (String) placementsIter.next();

            ExpressionScope placement = (ExpressionScope) config.placements().get(placementId);
            // A placement flagged disabled gets no router and is skipped.
            if (!placement.disabled) {
                ChainedResolver chain = session.resolveChain(placement);
                AdMessageRouter controller = new AdMessageRouter(
                    session,
                    session.reporter,
                    session.settings,
                    chain,
                    config.environment()
                );
                
                // Routers are only queued here; dispatchPending below runs once all of them have
                // been added.
                session.pendingTasks.add(controller);
            }
        }

        SessionTracker session2 = session; // SessionTracker Object

        // dispatchPending runs before the snapshot is taken, and each router in the snapshot then
        // flushes its pending events in list order.
        session2.dispatchPending();
        ArrayList tasks = session2.snapshotTasks();

        int size = tasks.size();
        int index = 0;
        while (index < size) {
            AdMessageRouter task = (AdMessageRouter) tasks.get(index);
            index++;
            task.dispatchPendingEvents();
        }

        // Callbacks are posted to TaskRunner2 rather than invoked inline, and the listener
        // callback is skipped when the ad has no listener.
        TaskRunner2.post(new PendingAddTask(this.ad, this.session));
        PlacementListener listener = this.ad.listener;
        if (listener != null) {
            TaskRunner2.post(new LoadedCallbackTask(listener, this.placementId, Handler2.INSTANCE));
        }

        AdLog.logDebugRemote(
            StringFog.decrypt("", ""),
            session.configSource.name + 
                StringFog.decrypt("", "")
        );
    }

    /**
     * Mirrors the success path, posting ActionTask2 in place of PendingAddTask and
     * FailedCallbackTask in place of LoadedCallbackTask.
     */
    @Override
    public final void reportError(Throwable reason) {
        TaskRunner2.post(new ActionTask2(this.ad, this.session));

        PlacementListener listener = this.ad.listener;
        if (listener != null) {
            TaskRunner2.post(new FailedCallbackTask(listener, this.placementId, Listener.INSTANCE));
        }

        Logger2.reportException(
            StringFog.decrypt("", ""), 
            Logger2.buildString(
                "", 
                "", 
                new StringBuilder().append(
                    StringFog.decrypt("", "")
                ).append(this.session.configSource.name)
            ), 
            reason, 
            true, 
            true, 
            true
        );
        
        AdLog.logErrorRemote(
            StringFog.decrypt("", ""), 
            StringFog.decrypt("", "") + 
                this.session.configSource.name + 
                StringFog.decrypt("", "")
        );
    }
}
