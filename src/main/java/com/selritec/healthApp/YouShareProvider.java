/*
 * Subclasses the AndroidX FileProvider and overrides nothing, so it behaves exactly like
 * FileProvider.
 */
package com.selritec.healthApp;

import androidx.core.content.FileProvider;

public class YouShareProvider extends FileProvider {
}
