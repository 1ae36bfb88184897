/*
 * Builds the Expo module package list once, when the application object is constructed, and hands
 * out that same list; each start runs the storage migration after the platform's own onCreate.
 */
package com.calsara.thedonut;

import android.app.Application;

import com.calsara.thedonut.generated.BasePackageList;

import java.util.List;

public class MainApplication extends Application {
    private final List<org.unimodules.core.interfaces.Package> mPackages = new BasePackageList().getPackageList();

    // The Expo module packages for the React Native host.
    public List<org.unimodules.core.interfaces.Package> getPackages() {
        return mPackages;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AsyncStorageMigration.migrate(this);
    }
}
