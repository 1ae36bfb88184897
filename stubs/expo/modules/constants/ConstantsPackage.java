// Stand-in for Expo's ConstantsPackage; Expo's modules are served only as Gradle sources.
package expo.modules.constants;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class ConstantsPackage implements org.unimodules.core.interfaces.Package {
}
