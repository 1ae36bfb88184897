// Stand-in for Expo's PermissionsPackage; Expo's modules are served only as Gradle sources.
package expo.modules.permissions;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class PermissionsPackage implements org.unimodules.core.interfaces.Package {
}
