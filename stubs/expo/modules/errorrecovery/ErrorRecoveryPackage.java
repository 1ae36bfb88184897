// Stand-in for Expo's ErrorRecoveryPackage; Expo's modules are served only as Gradle sources.
package expo.modules.errorrecovery;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class ErrorRecoveryPackage implements org.unimodules.core.interfaces.Package {
}
