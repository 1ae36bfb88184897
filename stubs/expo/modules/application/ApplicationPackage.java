// Stand-in for Expo's ApplicationPackage; Expo's modules are served only as Gradle sources.
package expo.modules.application;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class ApplicationPackage implements org.unimodules.core.interfaces.Package {
}
