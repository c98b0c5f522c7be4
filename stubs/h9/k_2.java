// Stands in for outside code: the sign-in SDK's multi-factor assertion.
package h9;

public abstract class k_2 {
}
