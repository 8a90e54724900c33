/*
 * Fixed build constants: debug flag off, package name and build type.
 */
package config;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.vegoo.common";

    public static final String BUILD_TYPE = "release";
}
