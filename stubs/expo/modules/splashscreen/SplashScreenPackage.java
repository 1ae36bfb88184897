// Stand-in for Expo's SplashScreenPackage; Expo's modules are served only as Gradle sources.
package expo.modules.splashscreen;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class SplashScreenPackage implements org.unimodules.core.interfaces.Package {
}
