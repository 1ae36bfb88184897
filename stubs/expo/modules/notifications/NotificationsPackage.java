// Stand-in for Expo's NotificationsPackage; Expo's modules are served only as Gradle sources.
package expo.modules.notifications;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class NotificationsPackage implements org.unimodules.core.interfaces.Package {
}
