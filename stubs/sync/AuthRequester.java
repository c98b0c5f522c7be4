// Stands in for outside code: the database SDK's owner of the connection whose token changes.
package sync;

import connection.AuthClient;

public class AuthRequester {
    public final AuthClient.Logger logger = new AuthClient.Logger();
    public AuthClient client;
}
