// Stand-in for Expo's module package interface; Expo's modules are served only as Gradle sources.
package org.unimodules.core.interfaces;

/**
 * Declares no methods, unlike Expo's interface, which lists the module factory methods.
 */
public interface Package {
}
