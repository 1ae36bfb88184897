// Stand-in for Expo's SQLitePackage; Expo's modules are served only as Gradle sources.
package expo.modules.sqlite;

/**
 * Empty, unlike Expo's class, which supplies this package's modules or views.
 */
public class SQLitePackage implements org.unimodules.core.interfaces.Package {
}
