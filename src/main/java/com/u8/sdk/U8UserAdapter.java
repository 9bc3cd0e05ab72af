/*
 * Abstract base that implements IUser without adding any members, so subclasses supply every
 * method.
 */
package com.u8.sdk;

public abstract class U8UserAdapter implements IUser {
}
