// Stand-in for Expo's LinearGradientPackage; Expo's modules are served only as Gradle sources.
package expo.modules.lineargradient;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class LinearGradientPackage implements org.unimodules.core.interfaces.Package {
}
