// Stand-in for Expo's FileSystemPackage; Expo's modules are served only as Gradle sources.
package expo.modules.filesystem;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class FileSystemPackage implements org.unimodules.core.interfaces.Package {
}
