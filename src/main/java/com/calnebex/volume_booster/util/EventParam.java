/*
 * Names the parameter keys that can be attached to tracked analytics events.
 */
package com.calnebex.volume_booster.util;

public enum  EventParam {
    position,
    isOpen,
    click,
    name,
    degree,
}
