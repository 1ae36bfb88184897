// Stand-in for Expo's LocationPackage; Expo's modules are served only as Gradle sources.
package expo.modules.location;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class LocationPackage implements org.unimodules.core.interfaces.Package {
}
