/*
 * Declares an empty class in the events package with no members.
 */
package com.dalvovex.traps.events;

public class triggerTrap {
}
