// Stands in for outside code: the sign-in SDK's token response.
package token;

public class TokenResponse {
    public String token;
}
