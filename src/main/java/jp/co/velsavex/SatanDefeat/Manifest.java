/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package jp.co.velsavex.SatanDefeat;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "jp.co.velsavex.SatanDefeat.permission.C2D_MESSAGE";
    }
}
