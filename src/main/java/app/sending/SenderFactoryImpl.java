/*
 * Hands out Sender objects that all share the factory's scheduled list. Sender.schedule appends
 * the event to that list while holding the list's lock. It then posts the CompletionHandler
 * callback to the main looper, so the callback runs later on the main thread and never inside
 * schedule itself. The encoding and transformer are only stored on each Sender.
 */
package app.sending;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.functions.PayloadTransformer;
import app.results.CompletionHandler;
import app.transport.PayloadEncoding;
import app.transport.PayloadEvent;
import app.transport.SenderFactory;

// Makes senders for named event streams; the transport backend is not rebuilt, so scheduled events are kept.
public final class SenderFactoryImpl implements SenderFactory {
    /**
     * Filled by every Sender of this factory; any code reading it should lock on this same list,
     * because ArrayList does not synchronize itself.
     */
    public final List<PayloadEvent> scheduled = new ArrayList<>();

    public Sender create(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        return new Sender(this, name, encoding, transformer);
    }

    public static final class Sender {
        public final SenderFactoryImpl factory;
        public final String name;
        public final PayloadEncoding encoding;
        public final PayloadTransformer transformer;

        public Sender(SenderFactoryImpl factory, String name, PayloadEncoding encoding, PayloadTransformer transformer) {
            this.factory = factory;
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(PayloadEvent event, CompletionHandler handler) {
            // Locking the shared list keeps adds from senders on different threads from corrupting
            // it.
            synchronized (this.factory.scheduled) {
                this.factory.scheduled.add(event);
            }
            // The handler is always passed null, so it only ever hears of success.
            new Handler(Looper.getMainLooper()).post(() -> handler.onSchedule(null));
        }
    }
}
