/*
 * Declares a FileProvider subclass with no members of its own, so all behaviour is inherited.
 */
package com.calmeto.luminous_hpv_lite.provider;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
