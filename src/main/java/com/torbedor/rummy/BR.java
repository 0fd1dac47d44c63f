/*
 * Maps each binding variable name to a fixed integer id, numbered upward from zero in ASCII order
 * of the names.
 */
package com.torbedor.rummy;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int clickable = 2;
    public static final int drawerItem = 3;
    public static final int groupItem = 4;
    public static final int source = 5;
    /**
     * viewModel, view_model and viewmodel are separate names, so each keeps its own id.
     */
    public static final int viewModel = 6;
    public static final int view_model = 7;
    public static final int viewmodel = 8;
    public static final int vm = 9;
}
