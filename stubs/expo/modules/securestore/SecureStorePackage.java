// Stand-in for Expo's SecureStorePackage; Expo's modules are served only as Gradle sources.
package expo.modules.securestore;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class SecureStorePackage implements org.unimodules.core.interfaces.Package {
}
