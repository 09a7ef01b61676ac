/*
 * Holds custom permission name strings as compile-time constants inside a nested permission class.
 */
package ti.modules.titanium.ui;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.example.foodapp.permission.C2D_MESSAGE"; 
    public static final String MAPS_RECEIVE="com.example.foodapp.permission.MAPS_RECEIVE"; 
  }
}
