/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package zoel.kalender_jawa_hijriah;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="zoel.kalender_jawa_hijriah.permission.C2D_MESSAGE";
    }
}
