// Stands in for outside code: a remote service, kept in memory; sent events reach listeners at once, posted ones on the main looper.
package remote;

import android.os.Handler;
import android.os.Looper;
import events.EventPayload;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import listener.Listener;
import listeners.ListenerHolder;
import service.Cancellable;
import status.StatusResult;

public class ServiceHolder {
    private final Service service = new Service();

    public Service getService() {
        return service;
    }

    public static class Service implements Listener, Cancellable {
        private final List<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
        private final Map<Integer, StatusResult> statuses = new ConcurrentHashMap<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void addListener(ListenerHolder listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(ListenerHolder listener) {
            listeners.remove(listener);
        }

        @Override
        public void clearStatus(int type) {
            statuses.remove(type);
        }

        @Override
        public void sendEvent(int type, EventPayload payload) {
            statuses.put(type, new StatusResult(type, payload));
            for (ListenerHolder listener : listeners) {
                listener.onEvent(type, payload);
            }
        }

        @Override
        public void postEvent(int type, EventPayload payload) {
            handler.post(() -> sendEvent(type, payload));
        }

        @Override
        public StatusResult getStatus(int type) {
            return statuses.get(type);
        }
    }
}
