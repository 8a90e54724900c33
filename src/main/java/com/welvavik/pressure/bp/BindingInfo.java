/*
 * Marker class carrying the data binding library's build-info annotation.
 */
package com.welvavik.pressure.bp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
