// Stand-in for Expo's ImageLoaderPackage; Expo's modules are served only as Gradle sources.
package expo.modules.imageloader;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class ImageLoaderPackage implements org.unimodules.core.interfaces.Package {
}
