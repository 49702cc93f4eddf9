/*
 * Declares an empty final class with no fields or methods.
 */
package com.calmeto.luminous_hpv_lite.activity;

public final class AddCollectorActivityMessage$$ExternalSyntheticBackportWithForwarding0 {
}
