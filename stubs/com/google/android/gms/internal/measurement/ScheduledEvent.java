// Stand-in for the measurement SDK's ScheduledEvent type (not served); the fragments read none of its members.
package com.google.android.gms.internal.measurement;

final class ScheduledEvent {
}
