// Stand-in for Expo's FontLoaderPackage; Expo's modules are served only as Gradle sources.
package expo.modules.font;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class FontLoaderPackage implements org.unimodules.core.interfaces.Package {
}
