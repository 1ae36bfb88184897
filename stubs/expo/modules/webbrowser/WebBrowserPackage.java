// Stand-in for Expo's WebBrowserPackage; Expo's modules are served only as Gradle sources.
package expo.modules.webbrowser;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class WebBrowserPackage implements org.unimodules.core.interfaces.Package {
}
