/*
 * Holds one string resource id as a constant inside a non-instantiable nested holder class.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

public final class AppResources {

    private AppResources() {
    }

    public static final class ResourceIds {

        private ResourceIds() {
        }

        // String resource id
        public static final int resourceId = 2131886202;
    }
}
