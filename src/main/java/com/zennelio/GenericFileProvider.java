/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.zennelio;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
