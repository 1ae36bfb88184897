// Stand-in for Expo's KeepAwakePackage; Expo's modules are served only as Gradle sources.
package expo.modules.keepawake;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class KeepAwakePackage implements org.unimodules.core.interfaces.Package {
}
