// Stands in for outside code: the sign-in SDK's TOTP multi-factor assertion.
package h9;

public class o_2 extends k_2 {
}
