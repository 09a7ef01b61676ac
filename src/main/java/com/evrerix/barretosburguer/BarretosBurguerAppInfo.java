/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Each getter
 * returns a constant literal and the constructor keeps nothing, so every instance reports the same
 * values and no state is shared or changed between calls.
 */
package com.evrerix.barretosburguer;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Holds the application's properties
 */
public final class BarretosBurguerAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The TiApplication argument is neither stored nor read, so the values below never depend on
     * the running application.
     */
    public BarretosBurguerAppInfo(TiApplication app)
    {
    }

    @Override
    public String getDeployType()
    {
        return "production";
    }

    @Override
    public String getId()
    {
        return "com.evrerix.barretosburguer";
    }

    @Override
    public String getName()
    {
        return "Barretos Burguer";
    }

    @Override
    public String getVersion()
    {
        return "10.4.6";
    }

    @Override
    public String getPublisher()
    {
        return "apppublisher";
    }

    @Override
    public String getUrl()
    {
        return "http://www.appmaker.example";
    }

    @Override
    public String getCopyright()
    {
        return "2016 by apppublisher";
    }

    @Override
    public String getDescription()
    {
        return "undefined";
    }

    @Override
    public String getIcon()
    {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled()
    {
        // Both this and isFullscreen give a fixed false, so the answer cannot be switched at
        // runtime.
        return false;
    }

    @Override
    public String getGUID()
    {
        return "YOUR_APP_GUID";
    }

    @Override
    public boolean isFullscreen()
    {
        return false;
    }

    @Override
    public String getBuildType()
    {
        return "";
    }
}
