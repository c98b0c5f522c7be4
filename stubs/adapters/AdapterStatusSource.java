// Stands in for outside code: the ad SDK's source of adapter statuses.
package adapters;

import java.util.Map;

public interface AdapterStatusSource {
    Map getAdapterStatusMap();
}
