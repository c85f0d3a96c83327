/*
 * Holds the package's C2D_MESSAGE permission name as a constant.
 */
package br.com.mirimex.colportagem;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="br.com.mirimex.colportagem.permission.C2D_MESSAGE";
    }
}
