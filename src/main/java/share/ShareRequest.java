/*
 * Contract for an object exposing state, error, crypto info and UUID, answering key and secure
 * queries, and registering listeners.
 */
package share;

import crypto.CryptoInfo;

import java.util.UUID;

public interface ShareRequest {
   void addListener(ShareListener listener);

   boolean hasKey(String key);

   ShareException getError();

   CryptoInfo getCryptoInfo();

   int getState();

   UUID getUuid();

   boolean isSecure();

   void removeListener(ShareListener listener);
}
