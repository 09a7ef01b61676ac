package com.evrerix.barretosburguer;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Titanium root activity class
 */
public final class BarretosBurguerActivity extends TiRootActivity
{
    // nothing required here
}
