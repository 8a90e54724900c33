/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.welvavik.pressure.bp.notification;

public final class NotificationConstants {
}
