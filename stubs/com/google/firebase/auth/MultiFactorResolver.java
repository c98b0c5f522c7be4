// Stands in for outside code: the sign-in SDK's multi-factor resolver.
package com.google.firebase.auth;

public abstract class MultiFactorResolver {
}
