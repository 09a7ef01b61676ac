package com.evrerix.barretosburguer;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor, as onCreate installs it. The encrypted assets are the app's hidden
 * resources: this holds no key and no data, and decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
