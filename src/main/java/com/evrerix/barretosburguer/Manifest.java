/*
 * Holds the app's custom Android permission names as string constants, each prefixed with the
 * application id.
 */
package com.evrerix.barretosburguer;

/**
 * Permission name constants of the application.
 */
public final class Manifest {
public static final class permission {
	public static final String C2D_MESSAGE = "com.evrerix.barretosburguer.permission.C2D_MESSAGE";
	public static final String MAPS_RECEIVE = "com.evrerix.barretosburguer.permission.MAPS_RECEIVE";
}
}
