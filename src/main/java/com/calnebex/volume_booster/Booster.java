/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.calnebex.volume_booster;

public final class Booster {
}
