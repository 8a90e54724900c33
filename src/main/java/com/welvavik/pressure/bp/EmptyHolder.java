/*
 * Final class with no declared members, so it holds nothing.
 */
package com.welvavik.pressure.bp;

public final class EmptyHolder {
}
