// Stand-in for Fabric API: the end-of-client-tick event, fired by the stand-in client's tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> listeners = new ArrayList<>();
        public void register(EndTick listener) { listeners.add(listener); }
        public void invoker(class_310 client) { for (EndTick l : listeners) l.onEndTick(client); }
    }
}
