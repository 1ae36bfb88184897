// Stand-in for Expo's UpdatesPackage; Expo's modules are served only as Gradle sources.
package expo.modules.updates;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class UpdatesPackage implements org.unimodules.core.interfaces.Package {
}
