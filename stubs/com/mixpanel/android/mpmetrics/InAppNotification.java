/*
 * Stand-in for Mixpanel's in-app notification type (com.mixpanel.android.mpmetrics.InAppNotification), which the
 * served Mixpanel lacks; the code only declares a field of this type.
 */
package com.mixpanel.android.mpmetrics;

public class InAppNotification {
}
